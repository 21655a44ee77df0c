/*
 * Checks CoordinatesDelta arithmetic, distance, bearing and target calculations against fixed
 * values, scoring into shared counters that test() turns into a ScoreBundle. Vector checks go
 * through the CoordinatesDelta overload of compare, which compares X and Y separately with the
 * scalar overload and awards one point only when both match. The scalar overload only prints and
 * returns a flag, so checks that call it directly, as testDistance and testBearing do, show on the
 * console but add no attempts or points. The testError methods score a point when the call throws
 * any RuntimeException.
 */
package w16cs350.datatype.test;

import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;

public class TestCoordinatesDelta {
  /**
   * Equals the scored checks: 3 add, 3 subtract, 3 target and 6 error cases. More scored checks
   * would exceed it, and ScoreBundle's constructor would throw IllegalArgumentException.
   */
  private static final int POINTS_AVAILABLE = 15;

  private int _pointsAttempted = 0;

  private int _pointsEarned = 0;


  /** Compare two values
   * @param description is not null
   * @param valueExpected is not null
   * @param valueActual is not null
   */
  private void compare (String description, CoordinatesDelta valueExpected, CoordinatesDelta valueActual) {
    // Both components are compared before scoring, so a failing X still prints the Y result; each
    // description therefore appears twice in the output.
    boolean isGoodX = compare(description, valueExpected.getX(), valueActual.getX());
    boolean isGoodY = compare(description, valueExpected.getY(), valueActual.getY());

    _pointsAttempted += 1;
    if ( isGoodX && isGoodY ) {
      _pointsEarned += 1;
    }
  }

  /** Compare two values
   * @param description is not null
   * @param valueExpected is the expected value
   * @param valueActual is the actual value
   * @return true for success, false for failure
   */
  private boolean compare (String description, double valueExpected, double valueActual) {
    // Counts nothing itself; the caller decides whether the returned flag earns a point.
    System.out.print(description + ": ");

    final double delta = Math.abs(valueExpected - valueActual);
    if ( delta < 0.0001 ) {
      System.out.println("success");
      return true;
    } else {
      System.out.println("fail: expected " + valueExpected + "; got " + valueActual);
      return false;
    }
  }

  /** Execute all tests
   */
  public ScoreBundle test () {
    System.out.println();
    System.out.println();
    System.out.println("*** TEST CoordinatesDelta");
    System.out.println();

    testAdd();
    testSubtract();
    testDistance();
    testBearing();
    testTarget();

    testError3();
    testError4();
    testError5();
    testError6();
    testError7();
    testError8();

    final ScoreBundle score = new ScoreBundle(POINTS_AVAILABLE, _pointsAttempted, _pointsEarned);
    score.dumpResults();
    return score;
  }

  /** Test adding CoordinatesDelta
   */
  private void testAdd () {
    System.out.println();

    compare("add (1,2)+(3,4)", new CoordinatesDelta(4.0, 6.0), new CoordinatesDelta(1.0, 2.0).add(new CoordinatesDelta(3.0, 4.0)));
    compare("add (-1,-2)+(3,5)", new CoordinatesDelta(2.0, 3.0), new CoordinatesDelta(-1.0, -2.0).add(new CoordinatesDelta(3.0, 5.0)));
    compare("add (-1,-2)+(-3,-5)", new CoordinatesDelta(-4.0, -7.0), new CoordinatesDelta(-1.0, -2.0).add(new CoordinatesDelta(-3.0, -5.0)));
  }

  /** Test finding bearing between two CoordinatesDelta
   */
  private void testBearing () {
    System.out.println();

    // These expectations fix the convention. From (10,20) to (30,40) is dx=20, dy=20, bearing 45;
    // from (-30,40) to (-10,20) is dx=20, dy=-20, bearing 135. So 0 points along +Y and bearings
    // grow clockwise toward +X.
    compare("bearing (10,20)&(30,40)", 45.0, new CoordinatesDelta(10.0, 20.0).calculateBearing(new CoordinatesDelta(30.0, 40.0)).getValue());
    compare("bearing (30,40)&(10,20)", 225.0, new CoordinatesDelta(30.0, 40.0).calculateBearing(new CoordinatesDelta(10.0, 20.0)).getValue());
    compare("bearing (-30,40)&(-10,20)", 135.0, new CoordinatesDelta(-30.0, 40.0).calculateBearing(new CoordinatesDelta(-10.0, 20.0)).getValue());
  }

  /** Test finding distance between two CoordinatesDelta
   */
  private void testDistance () {
    System.out.println();

    // Each pair differs by 20 on both axes, so the distance is sqrt(20²+20²) = sqrt(800) ≈
    // 28.28427 whichever point is the origin.
    compare("distance (10,20)&(30,40)", 28.28427, new CoordinatesDelta(10.0, 20.0).calculateDistance(new CoordinatesDelta(30.0, 40.0)));
    compare("distance (30,40)&(10,20)", 28.28427, new CoordinatesDelta(30.0, 40.0).calculateDistance(new CoordinatesDelta(10.0, 20.0)));
    compare("distance (-30,40)&(-10,20)", 28.28427, new CoordinatesDelta(-30.0, 40.0).calculateDistance(new CoordinatesDelta(-10.0, 20.0)));
  }

  /** Test illegal add()
   */
  private void testError3 () {
    System.out.println();

    System.out.print("test add(null): ");

    _pointsAttempted += 1;

    try {
      new CoordinatesDelta(0.0, 0.0).add(null);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test illegal subtract()
   */
  private void testError4 () {
    System.out.print("test subtract(null): ");

    _pointsAttempted += 1;

    try {
      new CoordinatesDelta(0.0, 0.0).subtract(null);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test illegal calculateTarget()
   */
  private void testError5 () {
    System.out.print("test calculateTarget(null,1): ");

    _pointsAttempted += 1;

    // A null bearing must raise a RuntimeException, even though the distance here is valid.
    try {
      new CoordinatesDelta(0.0, 0.0).calculateTarget(null, 1.0);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test illegal calculateTarget()
   */
  private void testError6 () {
    System.out.print("test calculateTarget(0,-1): ");

    _pointsAttempted += 1;

    try {
      // A negative distance must be rejected rather than treated as travel in the reverse
      // direction.
      new CoordinatesDelta(0.0, 0.0).calculateTarget(Angle.ANGLE_000, -1.0);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test illegal calculateDistance()
   */
  private void testError7 () {
    System.out.print("test calculateDistance(null): ");

    _pointsAttempted += 1;

    try {
      new CoordinatesDelta(0.0, 0.0).calculateDistance(null);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test illegal calculateBearing()
   */
  private void testError8 () {
    System.out.print("test calculateBearing(null): ");

    _pointsAttempted += 1;

    try {
      new CoordinatesDelta(0.0, 0.0).calculateBearing(null);
      System.out.println("fail");
    } catch ( RuntimeException exception ) {
      System.out.println("success");
      _pointsEarned += 1;
    }
  }

  /** Test subtracting CoordinatesDelta
   */
  private void testSubtract () {
    System.out.println();

    compare("subtract (1,5)-(3,4)", new CoordinatesDelta(-2.0, 1.0), new CoordinatesDelta(1.0, 5.0).subtract(new CoordinatesDelta(3.0, 4.0)));
    compare("subtract (-1,-2)-(3,5)", new CoordinatesDelta(-4.0, -7.0), new CoordinatesDelta(-1.0, -2.0).subtract(new CoordinatesDelta(3.0, 5.0)));
    compare("subtract (-1,-2)-(-3,-5)", new CoordinatesDelta(2.0, 3.0), new CoordinatesDelta(-1.0, -2.0).subtract(new CoordinatesDelta(-3.0, -5.0)));
  }

  /** Test calculation of a target CoordinatesDelta
   */
  private void testTarget () {
    // sqrt(800) to full double precision, so each target case reverses a bearing case: from
    // (10,20) at 45 degrees this distance lands on (30,40) within the 0.0001 tolerance.
    final double distance = 28.284271247461902;
    System.out.println();

    compare("target (10,20)@45," + distance, new CoordinatesDelta(30.0, 40.0), new CoordinatesDelta(10.0, 20.0).calculateTarget(Angle.ANGLE_045, distance));
    compare("target (30,40)@225," + distance, new CoordinatesDelta(10.0, 20.0), new CoordinatesDelta(30.0, 40.0).calculateTarget(Angle.ANGLE_225, distance));
    compare("target (-30,40)@135," + distance, new CoordinatesDelta(-10.0, 20.0), new CoordinatesDelta(-30.0, 40.0).calculateTarget(Angle.ANGLE_135, distance));
  }

}
