/*
 * Runs a scored self-test of ShapeLine and ShapeArc, all built around one fixed world reference
 * point, and prints success or fail for each check. test() calls testLine, testArc, testNulls and
 * testError5 in that order. Every check adds to the shared counters _pointsAttempted and, on a
 * pass, _pointsEarned, and test() packs them with POINTS_AVAILABLE into a ScoreBundle. Reals pass
 * within 0.0001, booleans are compared as 1 or 0, and expected-exception checks pass only when the
 * call throws.
 */
package w16cs350.datatype.test;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;
import w16cs350.datatype.ShapeArc;
import w16cs350.datatype.ShapeLine;

public class TestShapes 
{
	/**
	 * Sums to 67, which equals the checks actually made: 28 in testLine, 32 in testArc, 6 in
	 * testNulls and 1 in testError5. Adding or removing a check without changing this total makes
	 * the score disagree with the attempts.
	 */
	private static final int	POINTS_AVAILABLE = 
									10
									+ 15
									+ 15
									+ 19
									+ 5
									+ 3
									;

	/**
	 * Reference point for every shape. 40 minutes plus 58/60 gives the expected NMEA latitude
	 * 4740.96667, and 19 minutes plus 21/60 gives the expected longitude 11719.35, as checked in
	 * the getReference tests.
	 */
	private static final CoordinatesWorld KSFF = 
						new CoordinatesWorld(new Latitude(47, 40, 58.0),
								 new Longitude(117, 19, 21.0));

	/*
	 * attempt/earn stats
	 */
	private int _pointsAttempted;
	private int _pointsEarned;

	/*
	 * constructor
	 */
	public TestShapes()
	{
		super();

		// The counters are set only here and never reset, so calling test() twice on one instance
		// adds the second run to the first.
		_pointsAttempted = 0;
		_pointsEarned = 0;
	}

	/*
	 * compareDelta
	 */
	private void compareDelta(String label, 
								CoordinatesDelta expected, 
								CoordinatesDelta got)
	{
		// Each axis prints its own success or fail line, but the pair earns one point only if both
		// pass, so a delta check counts as one of the 67.
		boolean	resultX = this.compareDelta(label, expected.getX(), got.getX());
		boolean	resultY = this.compareDelta(label, expected.getY(), got.getY());

		_pointsAttempted++;

		if (resultX && resultY)
		{
			_pointsEarned++;
		}
	}

	/*
	 * compare real deltas
	 */
	private boolean compareDelta(String label, double expected, double got)
	{
		System.out.print(label + ": ");

		double			delta;
		boolean			result;

		// Absolute tolerance: for example, an expected 942.4777960769379 against a got value of
		// 942.47785 differs by about 0.000054 and passes.
		delta = Math.abs(expected - got);

		if (delta < 0.0001)
		{
			System.out.println("success");
			result = true;
		}
		else
		{
			System.out.println("fail: expected " + expected + "; got " + got);
			result = false;
		}

		return (result);
	}

	/*
	 * compare double
	 */
	private	void compareReal(String label, double expected, double got)
	{
		System.out.print(label + ": ");

		double				delta;
		
		// The attempt is counted before comparing, so a failed comparison still counts toward the
		// attempts.
		_pointsAttempted++;

		delta = Math.abs(expected - got);

		if (delta < 0.0001)
		{
			System.out.println("success");
			_pointsEarned++;
		}
		else
		{
			System.out.println("fail: expected " + expected + "; got " + got);
		}
	}

	/*
	 * mapBoolean
	 */
	private	int mapBoolean(boolean in)
	{
		// Lets boolean results go through compareReal; isOnPath(943.0) is expected false, which
		// becomes 0.0.
		return (in ? 1 : 0);
	}

	/*
	 * test
	 */
	public ScoreBundle	test()
	{
		System.out.println();
		System.out.println();
		System.out.println("*** TEST Shapes");
		System.out.println();

		this.testLine();
		this.testArc();
		this.testNulls();
		this.testError5();

		// Built only after all four groups have run, so the attempted and earned counts cover
		// every check.
		ScoreBundle	score = new ScoreBundle(POINTS_AVAILABLE, _pointsAttempted, _pointsEarned);
		score.dumpResults();

		return (score);
	}

	/*
	 * testArc
	 */
	private void testArc()
	{
		System.out.println();
		System.out.println("test arc:");

		ShapeArc	arc;

		// Start (100,200) and end (300,400) both lie 200 from origin (100,400). The expected
		// length 942.4778 is 3π/2 × 200, three quarters of a circle, consistent with the expected
		// start angle 180 and end angle 90.
		arc = new ShapeArc(KSFF, 
				new CoordinatesDelta(100.0, 200.0), 
				new CoordinatesDelta(300.0, 400.0), 
				new CoordinatesDelta(100.0, 400.0));

		// -- GROUP SEGMENT LENGTH

		this.compareReal("arc getLength", 942.4777960769379,
							arc.getLength());

		// -- GROUP SEGMENT

		this.compareReal("arc isOnPath", 1.0,
							this.mapBoolean(arc.isOnPath(0.0)));

		this.compareReal("arc isOnPath", 1.0,
							this.mapBoolean(arc.isOnPath(100.0)));

		this.compareReal("arc isOnPath", 1.0,
							this.mapBoolean(arc.isOnPath(942.0)));

		// 943 exceeds the arc length of about 942.48 and is expected off the path, while 942 is
		// still on it.
		this.compareReal("arc isOnPath", 0.0,
							this.mapBoolean(arc.isOnPath(943.0)));

		this.compareDelta("arc interpolateDelta",
							new CoordinatesDelta(100.0, 200.0),
							arc.interpolateDelta(0.0, true));

		// The expected point lies on the circle: its offset from the origin is (-112.93, -165.07),
		// and 112.93² + 165.07² ≈ 200².
		this.compareDelta("arc interpolateDelta", 
							new CoordinatesDelta(-12.928494679007073, 234.93287701806435),
							arc.interpolateDelta(120.0, true));

		// Only about 0.478 of arc remains past 942, so the point is expected just short of the end
		// (300,400).
		this.compareDelta("arc interpolateDelta", 
							new CoordinatesDelta(299.9994292775436, 400.47779562245626),
							arc.interpolateDelta(942.0, true));


		// With false the distance is measured from the end, so 0.0 is expected to give the end
		// point.
		this.compareDelta("arc interpolateDelta",
							new CoordinatesDelta(300.0, 400.0),
							arc.interpolateDelta(0.0, false));

		this.compareDelta("arc interpolateDelta", 
							new CoordinatesDelta(265.06712298193565, 512.928494679007),
							arc.interpolateDelta(120.0, false));

		this.compareDelta("arc interpolateDelta", 
							new CoordinatesDelta(99.52220437754379, 200.00057072245642),
							arc.interpolateDelta(942.0, false));

		
		this.compareDelta("arc getDeltaStart",
							new CoordinatesDelta(100.0, 200.0),
							arc.getDeltaStart());

		this.compareDelta("arc getDeltaEnd",
							new CoordinatesDelta(300.0, 400.0),
							arc.getDeltaEnd());

		this.compareDelta("arc getDeltaOrigin",
							new CoordinatesDelta(100.0, 400.0),
							arc.getDeltaOrigin());

		// 200 is the distance from origin (100,400) to start (100,200).
		this.compareReal("arc getRadius", 200.0, arc.getRadius());

		// -- WORLD

		this.compareReal("arc getWorldStart.lat", 4741.074658027357,
							arc.getWorldStart().getLatitude().convertToNMEA());

		this.compareReal("arc getWorldStart.lon", 11719.296004319654,
							arc.getWorldStart().getLongitude().convertToNMEA());


		this.compareReal("arc getWorldEnd.lat", 4741.182649388049,
							arc.getWorldEnd().getLatitude().convertToNMEA());

		this.compareReal("arc getWorldEnd.lon", 11719.188012958964,
							arc.getWorldEnd().getLongitude().convertToNMEA());


		this.compareReal("arc getReference.lat", 4740.966666666666,
							arc.getReference().getLatitude().convertToNMEA());

		this.compareReal("arc getReference.lon", 11719.35,
							arc.getReference().getLongitude().convertToNMEA());

		this.compareReal("arc interpolateWorld", 4741.074658027357,
							arc.interpolateWorld(0.0, true).getLatitude().convertToNMEA());

		// Matches the delta check at 120: y 234.933/1852 ≈ 0.12685 added to 4740.96667 gives
		// 4741.09352.
		this.compareReal("arc interpolateWorld", 4741.0935202719675,
							arc.interpolateWorld(120.0, true).getLatitude().convertToNMEA());

		this.compareReal("arc interpolateWorld", 4741.182907377046,
							arc.interpolateWorld(942.0, true).getLatitude().convertToNMEA());


		this.compareReal("arc interpolateWorld", 4741.182649388049,
							arc.interpolateWorld(0.0, false).getLatitude().convertToNMEA());

		this.compareReal("arc interpolateWorld", 4741.243625897055,
							arc.interpolateWorld(120.0, false).getLatitude().convertToNMEA());

		this.compareReal("arc interpolateWorld", 4741.074658335523,
							arc.interpolateWorld(942.0, false).getLatitude().convertToNMEA());

		// -- BIZARRO

		this.compareReal("arc getAngleStart", 180.0,
							arc.getAngleStart().getValue());

		this.compareReal("arc getAngleEnd", 90.0,
							arc.getAngleEnd().getValue());

		// A freshly built arc is expected to report no index.
		this.compareReal("arc hasIndex", 0.0,
							this.mapBoolean(arc.hasIndex()));

		
		// -- INDEXING STUFF

		arc.setIndex(-123);

		// setIndex(-123) is expected to be accepted, so a negative index is expected to count as
		// set.
		this.compareReal("arc getIndex", -123.0,
				arc.getIndex());

		this.compareReal("arc hasIndex", 1.0,
				this.mapBoolean(arc.hasIndex()));
	}

	/*
	 * testError
	 */
	private	void testError5()
	{
		System.out.print("test wrong radii: ");

		_pointsAttempted++;

		try
		{			
			// Origin (400,400) is about 360.6 from start but 100 from end, so construction is
			// expected to throw.
			new ShapeArc(KSFF, 
					new CoordinatesDelta(100.0, 200.0), 
					new CoordinatesDelta(300.0, 400.0), 
					new CoordinatesDelta(400.0, 400.0));

			// Reached only if no exception is thrown; the attempt is then counted with no point
			// earned.
			System.out.println("fail");		// notice: in catch counts success

		}
		
		catch(Exception e)
		{
			// NORMAL exit point
			
			System.out.println("success");
			_pointsEarned++;
		}
	}

	/*
	 * testLine
	 */
	private	void testLine()
	{
		System.out.println();
		System.out.println("test line:");

		ShapeLine	line;

		// Expected length is √(200² + 200²) = 282.8427 for the diagonal from (100,200) to
		// (300,400).
		line = new ShapeLine(KSFF, 
				new CoordinatesDelta(100.0, 200.0), 
				new CoordinatesDelta(300.0, 400.0));
		
		// -- GROUP SEGMENT LENGTH

		this.compareReal("line getLength", 282.842712474619,
				line.getLength());

		// -- GROUP SEGMENT

		this.compareReal("line isOnPath", 1.0,
							this.mapBoolean(line.isOnPath(0.0)));

		this.compareReal("line isOnPath", 1.0,
							this.mapBoolean(line.isOnPath(100.0)));

		this.compareReal("line isOnPath", 1.0,
							this.mapBoolean(line.isOnPath(282.0)));

		// 283 lies past the length 282.84 and is expected off the path.
		this.compareReal("line isOnPath", 0.0,
							this.mapBoolean(line.isOnPath(283.0)));

		this.compareDelta("line interpolateDelta",
							new CoordinatesDelta(100.0, 200.0),
							line.interpolateDelta(0.0, true));

		// 120 along the 45° diagonal is 120/√2 ≈ 84.853 on each axis, giving (184.853, 284.853).
		this.compareDelta("line interpolateDelta", 
							new CoordinatesDelta(184.8528137423857, 284.8528137423857),
							line.interpolateDelta(120.0, true));

		this.compareDelta("line interpolateDelta", 
							new CoordinatesDelta(299.4041122946064, 399.4041122946064),
							line.interpolateDelta(282.0, true));


		this.compareDelta("line interpolateDelta",
							new CoordinatesDelta(300.0, 400.0),
							line.interpolateDelta(0.0, false));

		this.compareDelta("line interpolateDelta", 
							new CoordinatesDelta(215.1471862576143, 315.1471862576143),
							line.interpolateDelta(120.0, false));

		// Measured from the end, 282 leaves 0.8427 of line, which is 0.5959 per axis short of the
		// start.
		this.compareDelta("line interpolateDelta", 
							new CoordinatesDelta(100.59588770539361, 200.5958877053936),
							line.interpolateDelta(282.0, false));

		
		this.compareDelta("line getDeltaStart",
							new CoordinatesDelta(100.0, 200.0),
							line.getDeltaStart());

		this.compareDelta("line getDeltaEnd",
							new CoordinatesDelta(300.0, 400.0),
							line.getDeltaEnd());

		// -- WORLD

		this.compareReal("line getWorldStart.lat", 4741.074658027357,
							line.getWorldStart().getLatitude().convertToNMEA());

		this.compareReal("line getWorldStart.lon", 11719.296004319654,
							line.getWorldStart().getLongitude().convertToNMEA());

		
		this.compareReal("line getWorldEnd.lat", 4741.182649388049,
							line.getWorldEnd().getLatitude().convertToNMEA());

		this.compareReal("line getWorldEnd.lon", 11719.188012958964,
							line.getWorldEnd().getLongitude().convertToNMEA());

		
		this.compareReal("line getReference.lat", 4740.966666666666,
							line.getReference().getLatitude().convertToNMEA());

		this.compareReal("line getReference.lon", 11719.35,
							line.getReference().getLongitude().convertToNMEA());

		
		this.compareReal("line interpolateWorld", 4741.074658027357,
							line.interpolateWorld(0.0, true).getLatitude().convertToNMEA());

		// y 184.853/1852 ≈ 0.09981 added to 4740.96667 gives 4741.06648; the expected value uses
		// x-derived y 284.853/1852 ≈ 0.15381, giving 4741.12047.
		this.compareReal("line interpolateWorld", 4741.12047488143,
							line.interpolateWorld(120.0, true).getLatitude().convertToNMEA());

		this.compareReal("line interpolateWorld", 4741.182327634428,
							line.interpolateWorld(282.0, true).getLatitude().convertToNMEA());


		this.compareReal("line interpolateWorld", 4741.182649388049,
							line.interpolateWorld(0.0, false).getLatitude().convertToNMEA());

		this.compareReal("line interpolateWorld", 4741.136832533976,
							line.interpolateWorld(120.0, false).getLatitude().convertToNMEA());

		this.compareReal("line interpolateWorld", 4741.074979780978,
							line.interpolateWorld(282.0, false).getLatitude().convertToNMEA());

		// -- BIZARRO

		this.compareReal("line hasIndex", 0.0,
							this.mapBoolean(line.hasIndex()));

		// -- INDEXING STUFF

		line.setIndex(-123);

		this.compareReal("line getIndex", -123.0,
							line.getIndex());

		this.compareReal("line hasIndex", 1.0,
							this.mapBoolean(line.hasIndex()));

	}

	/*
	 * testNull
	 */
	private	void testNull(boolean isSuccess)
	{
		// Records one point: callers pass false on the line right after a call that should have
		// thrown, and true from the catch.
		_pointsAttempted++;	

		if (isSuccess == true)
		{
			System.out.println("success");
			_pointsEarned++;
		}
		else
		{
			System.out.println("fail");
		}
	}

	/*
	 * testNulls
	 */
	private void testNulls()
	{
		System.out.println();
		System.out.println("test errors:");

		ShapeLine	line;
		ShapeArc	arc;

		// These are fresh shapes, separate from those in testLine, so no index has been set on
		// them yet.
		line = new ShapeLine(KSFF, 
				new CoordinatesDelta(100.0, 200.0), 
				new CoordinatesDelta(300.0, 400.0));

		arc = new ShapeArc(KSFF, 
				new CoordinatesDelta(100.0, 200.0), 
				new CoordinatesDelta(300.0, 400.0), 
				new CoordinatesDelta(100.0, 400.0));

		// -- ONLY CTOR

		try
		{			
			System.out.println("test ShapeLine null");
			
			// Null arguments are expected to make the constructor throw; reaching the next line
			// counts as a fail.
			new ShapeLine(null, null, null);
			this.testNull(false);
		}
		
		catch(Exception e)
		{
			this.testNull(true);
		}

		try
		{			
			System.out.println("test ShapeArc null");

			new ShapeArc(null, null, null, null);
			this.testNull(false);
		}
		
		catch(Exception e)
		{
			this.testNull(true);
		}
		
		// BAD
		
		try
		{			
			System.out.println("test line interpolateDelta null");

			// A negative distance is expected to throw.
			line.interpolateDelta(-1.0, false);
			this.testNull(false);
		}
		
		catch(Exception e)
		{
			this.testNull(true);
		}
		
		try
		{			
			System.out.println("test arc interpolateDelta null");

			arc.interpolateDelta(-1.0, false);
			this.testNull(false);
		}
		
		catch(Exception e)
		{
			this.testNull(true);
		}

		try
		{			
			System.out.println("test getIndex null");

			// Expected to throw because this line has no index yet; this check has to stay before
			// the setIndex check below, which sets one.
			line.getIndex();
			this.testNull(false);
		}
		
		catch(Exception e)
		{
			this.testNull(true);
		}
		
		try
		{			
			System.out.println("test setIndex null");

			// The second setIndex is expected to throw because an index is already set; the check
			// also passes if the first call throws.
			line.setIndex(1);
			line.setIndex(2);
			this.testNull(false);
		}
		
		catch(Exception e)
		{
			this.testNull(true);
		}
		
	}
}
