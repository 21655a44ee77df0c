/*
 * Manual test drivers for the datatype and view classes. Each doTest method builds a few
 * latitudes, longitudes, world or delta coordinates, angles, shapes or a view engine, calls one
 * operation on them, and prints inputs and results to standard output to be checked by eye. The
 * tests share no state and can run in any order; main chooses which one runs. doTest3 reports only
 * mismatches, and doTest12 and doTest16 print nothing themselves, so for those two only an
 * exception shows a problem.
 */
package w16cs350.test;

import java.util.List;

import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;
import w16cs350.datatype.ShapeArc;
import w16cs350.datatype.ShapeLine;
import w16cs350.view.gui.ViewEngine;
import w16cs350.view.gui.ViewFrame;

public class TestPrimitives
{
    /**
     * Only doTest17 runs; edit the call below to run a different test.
     */
    public static void main(String[] arguments)
    {
        TestPrimitives test = new TestPrimitives();
        test.doTest17();
    }

    /**
     * Round-trips a latitude and a longitude through their NMEA number form: each is converted
     * with convertToNMEA, rebuilt with the one-argument constructor, and printed at every step so
     * the rebuilt value can be compared with the original.
     */
    public void doTest1()
    {
        Latitude latitudeOrig;
        Longitude longitudeOrig;

        double latitudeNMEA;
        double longitudeNMEA;

        Latitude latitudeNew;
        Longitude longitudeNew;

        // test latitude

        latitudeOrig = new Latitude(47, 40, 58.0);

        System.out.println("\nlatitude      = " + latitudeOrig);

        latitudeNMEA = latitudeOrig.convertToNMEA();
        System.out.println("latitudeNMEA  = " + latitudeNMEA);

        latitudeNew = new Latitude(latitudeNMEA);
        System.out.println("latitudeNew   = " + latitudeNew);

        // test longitude

        longitudeOrig = new Longitude(117, 19, 21.0);
        System.out.println("\nlongitude     = " + longitudeOrig);

        longitudeNMEA = longitudeOrig.convertToNMEA();
        System.out.println("longitudeNMEA = " + longitudeNMEA);

        longitudeNew = new Longitude(longitudeNMEA);
        System.out.println("longitudeNew  = " + longitudeNew);
    }

    /**
     * Walks a straight line from delta (100,100) to (0,0) in steps of 1 and prints each
     * interpolated x,y.
     */
    public void doTest10()
    {
        CoordinatesWorld reference = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));
        CoordinatesDelta deltaSource = new CoordinatesDelta(100.0, 100.0);
        CoordinatesDelta deltaTarget = new CoordinatesDelta(0.0, 0.0);
        ShapeLine line = new ShapeLine(reference, deltaSource, deltaTarget);

        CoordinatesDelta deltaInterpolated;
        int iDistance = 100;

        // Distances run from 0 through 100 inclusive, 101 rows, whatever the line's length.
        for (iDistance = 0; iDistance <= 100; iDistance++)
        {
            // This test passes false as the second argument and doTest11 passes true, so comparing
            // their outputs shows what the flag changes.
            deltaInterpolated = line.interpolateDelta(iDistance, false);
            // Rounding keeps floating-point noise out of the table, e.g. 99.99999999 prints as
            // 100.0.
            System.out.println(round(deltaInterpolated.getX()) + "," + round(deltaInterpolated.getY()));
        }
    }

    /**
     * Prints one NMEA row per unit of distance along a line from a reference constant out to delta
     * (-10000, 1000), turning each interpolated delta into a world position with calculateTarget.
     */
    public void doTest11()
    {
        CoordinatesWorld reference = CoordinatesWorld.KGEG;
        CoordinatesDelta deltaSource = new CoordinatesDelta(0.0, 0.0);
        CoordinatesDelta deltaTarget = new CoordinatesDelta(-10000.0, 1000.0);
        ShapeLine line = new ShapeLine(reference, deltaSource, deltaTarget);

        CoordinatesDelta deltaInterpolated;
        CoordinatesWorld worldInterpolated;
        boolean isHeaderRow = true;

        // The int counter is compared with the double length, so rows stop at the largest whole
        // distance not above the length; doTest13 loops the same way.
        for (int iDistance = 0; iDistance <= line.getLength(); iDistance++)
        {
            deltaInterpolated = line.interpolateDelta(iDistance, true);
            worldInterpolated = reference.calculateTarget(deltaInterpolated);

            // only the first row carries the header
            System.out.println(worldInterpolated.toStringNMEA(isHeaderRow));
            isHeaderRow = false;
        }
    }

    /**
     * Builds an arc whose endpoints (0,10) and (10,0) both lie 10 from the origin delta,
     * interpolates once at 15.7 and keeps no result, so the test only shows whether the call
     * throws.
     */
    public void doTest12()
    {
        CoordinatesWorld reference = new CoordinatesWorld(new Latitude(0, 0, 0.0), new Longitude(0, 0, 0.0));

        CoordinatesDelta deltaStart = new CoordinatesDelta(0.0, 10.0);
        CoordinatesDelta deltaEnd = new CoordinatesDelta(10.0, 0.0);
        CoordinatesDelta deltaOrigin = new CoordinatesDelta(0.0, 0.0);

        ShapeArc arc = new ShapeArc(reference, deltaStart, deltaEnd, deltaOrigin);

        arc.interpolateDelta(15.7, false);
    }

    /**
     * Same NMEA table as doTest11, but along an arc from (1000,0) to (0,1000) around the origin
     * delta, anchored at another reference constant.
     */
    public void doTest13()
    {
        CoordinatesWorld reference = CoordinatesWorld.KSFF;
        CoordinatesDelta deltaStart = new CoordinatesDelta(1000.0, 0.0);
        CoordinatesDelta deltaEnd = new CoordinatesDelta(0.0, 1000.0);
        CoordinatesDelta deltaOrigin = new CoordinatesDelta(0.0, 0.0);
        ShapeArc arc = new ShapeArc(reference, deltaStart, deltaEnd, deltaOrigin);
        CoordinatesDelta deltaInterpolated;
        CoordinatesWorld worldInterpolated;
        boolean isHeaderRow;

        // print table header
        isHeaderRow = true;

        for (int iDistance = 0; iDistance <= arc.getLength(); iDistance++)
        {
            deltaInterpolated = arc.interpolateDelta(iDistance, false);
            worldInterpolated = reference.calculateTarget(deltaInterpolated);
            System.out.println(worldInterpolated.toStringNMEA(isHeaderRow));
            isHeaderRow = false;
        }
    }

    /**
     * Exercises add and subtract on world coordinates at three scales: pair A differs in seconds,
     * B in minutes and C in degrees, each using 5 and 1 of that unit in both latitude and
     * longitude so the printed sums and differences are easy to check by hand.
     */
    public void doTest14()
    {
        CoordinatesWorld coordinatesA1;
        CoordinatesWorld coordinatesA2;

        CoordinatesWorld coordinatesB1;
        CoordinatesWorld coordinatesB2;

        CoordinatesWorld coordinatesC1;
        CoordinatesWorld coordinatesC2;

        coordinatesA1 = new CoordinatesWorld(new Latitude(0, 0, 5.0), new Longitude(0, 0, 5.0));
        coordinatesA2 = new CoordinatesWorld(new Latitude(0, 0, 1.0), new Longitude(0, 0, 1.0));

        coordinatesB1 = new CoordinatesWorld(new Latitude(0, 5, 0.0), new Longitude(0, 5, 0.0));
        coordinatesB2 = new CoordinatesWorld(new Latitude(0, 1, 0.0), new Longitude(0, 1, 0.0));

        coordinatesC1 = new CoordinatesWorld(new Latitude(5, 0, 0.0), new Longitude(5, 0, 0.0));
        coordinatesC2 = new CoordinatesWorld(new Latitude(1, 0, 0.0), new Longitude(1, 0, 0.0));

        System.out.println("coordinatesA1           = " + coordinatesA1);
        System.out.println("coordinatesA2           = " + coordinatesA2);
        System.out.println("coordinatesB1           = " + coordinatesB1);
        System.out.println("coordinatesB2           = " + coordinatesB2);
        System.out.println("coordinatesC1           = " + coordinatesC1);
        System.out.println("coordinatesC2           = " + coordinatesC2);

        CoordinatesWorld coordinatesASum;
        CoordinatesWorld coordinatesADifference;

        CoordinatesWorld coordinatesBSum;
        CoordinatesWorld coordinatesBDifference;

        CoordinatesWorld coordinatesCSum;
        CoordinatesWorld coordinatesCDifference;

        coordinatesASum = coordinatesA1.add(coordinatesA2);
        coordinatesADifference = coordinatesA1.subtract(coordinatesA2);

        coordinatesBSum = coordinatesB1.add(coordinatesB2);
        coordinatesBDifference = coordinatesB1.subtract(coordinatesB2);

        coordinatesCSum = coordinatesC1.add(coordinatesC2);
        coordinatesCDifference = coordinatesC1.subtract(coordinatesC2);

        System.out.println("coordinatesASum        = " + coordinatesASum);
        System.out.println("coordinatesADifference = " + coordinatesADifference);

        System.out.println("coordinatesBSum        = " + coordinatesBSum);
        System.out.println("coordinatesBDifference = " + coordinatesBDifference);

        System.out.println("coordinatesCSum        = " + coordinatesCSum);
        System.out.println("coordinatesCDifference = " + coordinatesCDifference);
    }

    /**
     * Converts one world point to screen coordinates in a 1000 by 1000 view spanning a world width
     * of 1000; the test point equals the view origin, so the output shows where the origin itself
     * lands on screen.
     */
    public void doTest15()
    {
        CoordinatesWorld coordinatesTest;
        CoordinatesWorld worldOrigin;
        CoordinatesScreen coordinatesScreen;
        CoordinatesScreen viewSize;
        ViewEngine view;
        double worldWidth;

        coordinatesTest = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));

        worldOrigin = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));
        viewSize = new CoordinatesScreen(1000, 1000);
        worldWidth = 1000;

        // The constructor takes the view name, world origin, world width and screen size, in that
        // order.
        view = new ViewEngine("view", worldOrigin, worldWidth, viewSize);

        coordinatesScreen = view.convertToCoordinatesScreen(coordinatesTest);

        System.out.println("reference         = " + coordinatesTest);
        System.out.println("worldOrigin       = " + worldOrigin);
        System.out.println("viewSize          = " + viewSize);
        System.out.println("worldWidth        = " + worldWidth);
        System.out.println("coordinatesScreen = " + coordinatesScreen);
    }

    /**
     * Samples the arc into world coordinates through the view engine with step 0.1, then converts
     * that list to screen coordinates.
     */
    public void doTest16()
    {
        // get a shape
        CoordinatesWorld reference = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));

        CoordinatesDelta deltaStart1 = new CoordinatesDelta(0.0, 0.0);
        CoordinatesDelta deltaEnd1 = new CoordinatesDelta(0.0, 100.0);

        CoordinatesDelta deltaStart = new CoordinatesDelta(0.0, 10.0);
        CoordinatesDelta deltaEnd = new CoordinatesDelta(10.0, 0.0);
        CoordinatesDelta deltaOrigin = new CoordinatesDelta(0.0, 0.0);

        ShapeArc arc = new ShapeArc(reference, deltaStart, deltaEnd, deltaOrigin);

        // get the view
        ViewEngine view;
        CoordinatesWorld worldOrigin;
        CoordinatesScreen viewSize;
        double worldWidth;
        double step;

        worldOrigin = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(
            0, 10, 0.0));
        viewSize = new CoordinatesScreen(1000, 1000);
        worldWidth = 1000;
        step = 0.1;

        view = new ViewEngine("view", worldOrigin, worldWidth, viewSize);

        List<CoordinatesWorld> coordinatesWorld;

        coordinatesWorld = view.generateCoordinatesWorld(arc, step);
        view.generateCoordinatesScreen(coordinatesWorld);
    }

    /**
     * Opens a ViewFrame titled Test around a 600 by 600 view engine; this is the test main runs.
     */
    public void doTest17()
    {
        CoordinatesWorld worldOrigin;
        CoordinatesScreen viewSize;
        ViewEngine viewEngine;
        ViewFrame frame;
        double worldWidth;

        // create engine
        worldOrigin = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));
        viewSize = new CoordinatesScreen(600, 600);
        worldWidth = 1000;
        viewEngine = new ViewEngine("view", worldOrigin, worldWidth, viewSize);

        // create frame
        frame = new ViewFrame("Test", viewEngine);
        frame.setVisible(true);
    }

    /**
     * Round-trips a point world to screen to world through one engine; the input is the view
     * origin, so worldOut can be compared directly with worldIn to see whether the two conversions
     * undo each other.
     */
    public void doTest18()
    {
        CoordinatesWorld worldIn;
        CoordinatesWorld worldOrigin;
        CoordinatesWorld worldOut;
        CoordinatesScreen screen;
        CoordinatesScreen viewSize;
        ViewEngine viewEngine;
        double worldWidth;

        // create engine
        worldOrigin = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));
        viewSize = new CoordinatesScreen(1000, 1000);
        worldWidth = 1000;
        viewEngine = new ViewEngine("view", worldOrigin, worldWidth, viewSize);

        // world to screen
        worldIn = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));
        screen = viewEngine.convertToCoordinatesScreen(worldIn);

        // screen to world
        worldOut = viewEngine.convertToCoordinatesWorld(screen);

        System.out.println("worldOrigin = " + worldOrigin);
        System.out.println("worldIn     = " + worldIn);
        System.out.println("screen      = " + screen);
        System.out.println("worldOut    = " + worldOut);
    }

    /**
     * Prints the distance between the origin and a point one minute away in both latitude and
     * longitude, in nautical miles and in meters, so the two units can be cross-checked.
     */
    public void doTest2()
    {
        Latitude sourceLatitude;
        Longitude sourceLongitude;
        CoordinatesWorld coordinates1;
        Latitude targetLatitude;
        Longitude targetLongitude;
        CoordinatesWorld coordinates2;
        double distanceNM;
        double distanceM;

        // source at the origin
        sourceLatitude = new Latitude(0, 0, 0.0);
        sourceLongitude = new Longitude(0, 0, 0.0);

        coordinates1 = new CoordinatesWorld(sourceLatitude, sourceLongitude);

        // one minute target
        targetLatitude = new Latitude(0, 1, 0.0);
        targetLongitude = new Longitude(0, 1, 0.0);

        coordinates2 = new CoordinatesWorld(targetLatitude, targetLongitude);

        System.out.println("coordinates1 = " + coordinates1);
        System.out.println("coordinates2 = " + coordinates2);

        // calculate distance between the two points
        distanceNM = coordinates1.calculateDistanceNauticalMiles(coordinates2);
        distanceM = coordinates1.calculateDistanceMeters(coordinates2);

        System.out.println("distanceNM   = " + distanceNM);
        System.out.println("distanceM    = " + distanceM);

    }

    /**
     * Exhaustive latitude round trip: 91 degree values (0 to 90) times 60 minutes times 600 tenths
     * of a second is 3,276,000 latitudes, each converted to NMEA, rebuilt and compared with
     * equals.
     */
    public void doTest3()
    {
        Latitude latitudeIn;
        double latitudeNMEA;
        Latitude latitudeOut;
        boolean isEqual;

        // loop through all possible latitudes
        for (int degrees = 0; degrees <= 90; degrees++)
        {
            // The degree value is printed as a progress marker, since the inner loops run 36,000
            // times per degree.
            System.out.println(degrees);
            for (int minutes = 0; minutes < 60; minutes++)
            {
                for (int tenths = 0; tenths < 600; tenths++)
                {
                    // Counted in whole tenths, so no rounding error builds up in the seconds.
                    final double seconds = tenths / 10.0;

                    // create original
                    latitudeIn = new Latitude(degrees, minutes, seconds);

                    // convert to NMEA
                    latitudeNMEA = latitudeIn.convertToNMEA();

                    // convert back
                    latitudeOut = new Latitude(latitudeNMEA);

                    // hope it worked
                    isEqual = latitudeIn.equals(latitudeOut);
                    if (!isEqual)
                    {
                        // A mismatch line gives the loop inputs, both latitudes and both seconds
                        // values, seconds being the finest field.
                        System.out.println(degrees + "." +
                            minutes + "." +
                            seconds + ": " +
                            latitudeIn + " " +
                            latitudeOut + "  " +
                            latitudeIn.getSeconds() + "/" + latitudeOut.getSeconds());
                    }
                }
            }
        }
    }

    /**
     * Reaches the target by a bearing and a distance of one nautical mile, using Angle 0.0 as the
     * bearing; doTest5 reaches a target from the same start by a delta instead.
     */
    public void doTest4()
    {
        CoordinatesWorld source;
        CoordinatesWorld target;

        // start at 50 degrees 10 minutes latitude and longitude
        source = new CoordinatesWorld(new Latitude(50, 10, 0.0), new Longitude(50, 10, 0.0));

        // travel north one nautical mile
        target = source.calculateTarget(new Angle(0.0), CoordinatesWorld.METERS_PER_NAUTICAL_MILE);

        System.out.println("source = " + source);
        System.out.println("target = " + target);
    }

    /**
     * The delta is one nautical mile in x and zero in y, so comparing this output with doTest4
     * shows how a delta's x axis relates to a bearing of 0.
     */
    public void doTest5()
    {
        CoordinatesWorld source;
        CoordinatesWorld target;

        // start at 50 degrees 10 minutes latitude and longitude
        source = new CoordinatesWorld(new Latitude(50, 10, 0.0), new Longitude(50, 10, 0.0));

        // travel one nautical mile by a delta
        target = source.calculateTarget(new CoordinatesDelta(CoordinatesWorld.METERS_PER_NAUTICAL_MILE, 0.0));

        System.out.println("source = " + source);
        System.out.println("target = " + target);
    }

    public void doTest6()
    {
        CoordinatesWorld source;
        CoordinatesWorld target;
        Angle bearing;

        // source
        source = new CoordinatesWorld(new Latitude(0, 10, 0.0), new Longitude(0, 10, 0.0));

        // target one minute further
        target = new CoordinatesWorld(new Latitude(0, 11, 0.0), new Longitude(0, 11, 0.0));

        System.out.println("source  = " + source);
        System.out.println("target  = " + target);

        // calculate bearing
        bearing = source.calculateBearing(target);

        System.out.println("bearing = " + bearing);
    }

    /**
     * Prints Angle.subtract for 0 minus 90, 90 minus 0, 90 minus 135, 135 minus 90 and 0 minus 1;
     * the paired orders and the last case show how a result below zero is reported.
     */
    public void doTest7()
    {
        Angle angle1;
        Angle angle2;
        Angle angle3;
        Angle angle4;

        angle1 = new Angle(0.0);
        angle2 = new Angle(90.0);
        angle3 = new Angle(135.0);
        angle4 = new Angle(1.0);

        System.out.println(angle1.subtract(angle2));
        System.out.println(angle2.subtract(angle1));
        System.out.println(angle2.subtract(angle3));
        System.out.println(angle3.subtract(angle2));
        System.out.println(angle1.subtract(angle4));
    }

    /**
     * Prints the bearing between two deltas that differ only in x, by -1.
     */
    public void doTest8()
    {
        CoordinatesDelta source;
        CoordinatesDelta target;
        Angle bearing;

        source = new CoordinatesDelta(1.0, 1.0);
        target = new CoordinatesDelta(0.0, 1.0);

        // calculate bearing
        bearing = source.calculateBearing(target);

        System.out.println("source  = " + source);
        System.out.println("target  = " + target);
        System.out.println("bearing = " + bearing);

    }

    /**
     * Prints the delta reached by going 10 along Angle 45 from (0,0).
     */
    public void doTest9()
    {
        CoordinatesDelta source;
        CoordinatesDelta target;

        // create source
        source = new CoordinatesDelta(0.0, 0.0);

        target = source.calculateTarget(new Angle(45.0), 10.0);

        System.out.println("source = " + source);
        System.out.println("target = " + target);
    }

    /**
     * round to four decimal places.
     *
     * @param value value to round
     * @return value rounded to four decimal places
     */
    private double round(double value)
    {
        // Scales up, rounds with Math.round, then scales back: 1.23456 becomes 12345.6, then
        // 12346, then 1.2346.
        value = value * 10000.0;
        return Math.round(value) / 10000.0;
    }
}
