/*
 * Runs the five datatype test suites in turn, prints each suite's score and then their sum. Each
 * score starts as a bundle with the suite's full points available and none attempted or earned. A
 * suite whose test() throws an Exception therefore still adds its available points to the total,
 * but no earned points. The suites share no state; each runs on its own fresh tester object, and
 * their order only affects the console output.
 */
package w16cs350.datatype.test;

public class TestAll {

  /** Run all tests
   */
  public static void main (String[] arguments) {
    // For the two suites whose code is shown, these defaults equal their own POINTS_AVAILABLE (30
    // and 15). The five defaults sum to 30+12+15+57+67 = 181 available points.
    ScoreBundle scoreAngle = new ScoreBundle(30, 0, 0);
    ScoreBundle scoreCoordinatesScreen = new ScoreBundle(12, 0, 0);
    ScoreBundle scoreCoordinatesDelta = new ScoreBundle(15, 0, 0);
    ScoreBundle scoreCoordinatesLatLon = new ScoreBundle(57, 0, 0);
    ScoreBundle scoreShapes = new ScoreBundle(67, 0, 0);

    final TestAngle testAngle = new TestAngle();
    // Only Exception is caught here; an Error thrown by a suite ends main before any results are
    // printed.
    try {
      scoreAngle = testAngle.test();
    } catch (Exception exception) {
      System.out.println("failed, cannot test: " + exception);
    }

    final TestCoordinatesScreen testCoordinatesScreen = new TestCoordinatesScreen();
    try {
      scoreCoordinatesScreen = testCoordinatesScreen.test();
    } catch (Exception exception) {
      System.out.println("failed, cannot test: " + exception);
    }

    final TestCoordinatesDelta testCoordinatesDelta = new TestCoordinatesDelta();
    try {
      scoreCoordinatesDelta = testCoordinatesDelta.test();
    } catch (Exception exception) {
      System.out.println("failed, cannot test: " + exception);
    }

    final TestCoordinatesLatLon testCoordinatesLatLon = new TestCoordinatesLatLon();
    try {
      scoreCoordinatesLatLon = testCoordinatesLatLon.test();
    } catch (Exception exception) {
      System.out.println("failed, cannot test: " + exception);
    }

    final TestShapes testShapes = new TestShapes();
    try {
      scoreShapes = testShapes.test();
    } catch (Exception exception) {
      System.out.println("failed, cannot test: " + exception);
    }

    // Each add call returns a new bundle whose three counts are the field-by-field sums, so the
    // chain totals available, attempted and earned across all five suites.
    ScoreBundle scoreTotal = scoreAngle.add(scoreCoordinatesScreen).add(scoreCoordinatesDelta).add(scoreCoordinatesLatLon).add(scoreShapes);

    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println("----------------------------------------");
    System.out.println("RESULTS scoreAngle:");
    scoreAngle.dumpResults();

    System.out.println();
    System.out.println("----------------------------------------");
    System.out.println("RESULTS scoreCoordinatesScreen:");
    scoreCoordinatesScreen.dumpResults();

    System.out.println();
    System.out.println("----------------------------------------");
    System.out.println("RESULTS scoreCoordinatesDelta:");
    scoreCoordinatesDelta.dumpResults();

    System.out.println();
    System.out.println("----------------------------------------");
    System.out.println("RESULTS scoreCoordinatesLatLon:");
    scoreCoordinatesLatLon.dumpResults();

    System.out.println();
    System.out.println("----------------------------------------");
    System.out.println("RESULTS scoreShapes:");
    scoreShapes.dumpResults();

    System.out.println();
    System.out.println("========================================");
    System.out.println("RESULTS TOTAL:");
    scoreTotal.dumpResults();
  }

}
