/*
 * Checks Angle against fixed expected values and scores one point per check. compare handles
 * numeric checks with a 0.0001 tolerance, while the testError methods score a point when the call
 * throws any RuntimeException. Both paths update the shared _pointsAttempted and _pointsEarned
 * counters. test() runs every check once and packs the counters into a ScoreBundle, so it fits one
 * call per instance: a second call keeps counting from the first, passes 30 attempts, and makes
 * the ScoreBundle constructor throw.
 */
package w16cs350.datatype.test;

import w16cs350.datatype.Angle;

public class TestAngle {
  /**
   * Must be at least the number of checks test() makes. Here 8 constants, 5 normalize, 4
   * reciprocate, 4 add, 5 subtract and 4 error cases give exactly 30; if attempts exceeded this,
   * ScoreBundle would throw IllegalArgumentException.
   */
  private static final int POINTS_AVAILABLE = 30;

  private int _pointsAttempted = 0;

  private int _pointsEarned = 0;

  /** Compare two values as double
   * @param description is not null
   * @param valueExpected is the expected value
   * @param valueActual is the actual value
   */
  private void compare (String description, double valueExpected, double valueActual) {
    System.out.print(description + ": ");

    _pointsAttempted += 1;

    final double delta = Math.abs(valueExpected - valueActual);
    // The tolerance is absolute and ignores wrap-around, so an actual 359.99995 against an
    // expected 0.0 counts as a failure.
    if ( delta < 0.0001 ) {
      System.out.println("success");
      _pointsEarned += 1;
    } else {
      System.out.println("fail: expected " + valueExpected + "; got " + valueActual);
    }
  }

  /** Execute all tests
   */
  public ScoreBundle test () {
    System.out.println();
    System.out.println();
    System.out.println("*** TEST Angle");
    System.out.println();

    testConstantAngles(Angle.ANGLE_000, 0.0);
    testConstantAngles(Angle.ANGLE_045, 45.0);
    testConstantAngles(Angle.ANGLE_090, 90.0);
    testConstantAngles(Angle.ANGLE_135, 135.0);
    testConstantAngles(Angle.ANGLE_180, 180.0);
    testConstantAngles(Angle.ANGLE_225, 225.0);
    testConstantAngles(Angle.ANGLE_270, 270.0);
    testConstantAngles(Angle.ANGLE_315, 315.0);

    testNormalize();
    testReciprocate();
    testAdd();
    testSubtract();

    testError1();
    testError2();
    testError3();
    testError4();

    final ScoreBundle score = new ScoreBundle(POINTS_AVAILABLE, _pointsAttempted, _pointsEarned);
    score.dumpResults();
    return score;
  }

  /** Test addition of angles
   */
  private void testAdd () {
    System.out.println();

    compare("add 0+0", 0.0, Angle.ANGLE_000.add(Angle.ANGLE_000).getValue());
    compare("add 45+90", 135.0, Angle.ANGLE_045.add(Angle.ANGLE_090).getValue());
    // 180+225 = 405 must come back as 45, and 180+180 must give 0, so add is expected to reduce
    // its result modulo 360, with 360 becoming 0.
    compare("add 180+225", 45.0, Angle.ANGLE_180.add(Angle.ANGLE_225).getValue());
    compare("add 180+180", 0.0, Angle.ANGLE_180.add(Angle.ANGLE_180).getValue());
  }

  /** Test the given constant angle
   * @param angle is not null
   * @param angleExpected is a valid angle in degrees
   */
  private void testConstantAngles (Angle angle, double angleExpected) {
    final double angleActual = angle.getValue();
    // The cast truncates the expected degrees for the label, so 45.0 prints as "ANGLE_45".
    compare("compare constant ANGLE_"+(int) angleExpected, angleExpected, angleActual);
  }

  /** Test invalid angle
   */
  private void testError1 () {
    System.out.println();

    System.out.print("test new Angle(-5): ");

    _pointsAttempted += 1;

    // Success means the constructor rejects -5 with some RuntimeException; if it completes
    // normally, "fail" is printed and no point is earned.
    try {
      new Angle(-5.0);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }

  }

  /** Test invalid angle
   */
  private void testError2 () {
    System.out.print("test new Angle(365): ");

    _pointsAttempted += 1;

    try {
      new Angle(365.0);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test add illegal addend
   */
  private void testError3 () {
    System.out.print("test add(null): ");

    _pointsAttempted += 1;

    try {
      Angle.ANGLE_000.add(null);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test subtract illegal subtrahend
   */
  private void testError4 () {
    System.out.print("test subtract(null): ");

    _pointsAttempted += 1;

    try {
      Angle.ANGLE_000.subtract(null);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test angle normalization
   */
  private void testNormalize () {
    System.out.println();

    compare("normalize 45", 45.0, Angle.normalize(45.0));
    // -45 must map to 315, and 1450 = 4×360 + 10 must map to 10, so normalize is expected to fold
    // any value into one turn; 720 must give 0 rather than 360.
    compare("normalize -45", 315.0, Angle.normalize(-45.0));
    compare("normalize 370", 10.0, Angle.normalize(370.0));
    compare("normalize 720", 0.0, Angle.normalize(720.0));
    compare("normalize 1450", 10.0, Angle.normalize(1450.0));
  }

  /** Test angle reciprocation
   */
  private void testReciprocate () {
    System.out.println();

    // The reciprocal is the opposite direction, 180 degrees around and wrapped: for example 315 +
    // 180 = 495 becomes 135.
    compare("reciprocate 45", 225.0, new Angle(45.0).reciprocate().getValue());
    compare("reciprocate 315", 135.0, new Angle(315.0).reciprocate().getValue());
    compare("reciprocate 0", 180.0, new Angle(0.0).reciprocate().getValue());
    compare("reciprocate 180", 0.0, new Angle(180.0).reciprocate().getValue());
  }

  /** Test subtraction of angles
   */
  private void testSubtract () {
    System.out.println();

    compare("subtract 0-0", 0.0, Angle.ANGLE_000.subtract(Angle.ANGLE_000).getValue());
    // 45 − 90 = −45 must wrap to 315 rather than stay negative.
    compare("subtract 45-90", 315.0, Angle.ANGLE_045.subtract(Angle.ANGLE_090).getValue());
    compare("subtract 90-45", 45.0, Angle.ANGLE_090.subtract(Angle.ANGLE_045).getValue());
    compare("subtract 180-225", 315.0, Angle.ANGLE_180.subtract(Angle.ANGLE_225).getValue());
    compare("subtract 180-180", 0.0, Angle.ANGLE_180.subtract(Angle.ANGLE_180).getValue());
  }
}
