/*
 * Scores the latitude, longitude and world-coordinate types by running fixed checks and printing
 * one success or fail line per check. test() runs four groups in order: degree-minute-second and
 * NMEA conversions, add and subtract, distance, bearing and target calculations, then
 * null-argument handling. Each check goes through compare or testNull, which bump the shared
 * attempted and earned counters, and test() packs those counters into a ScoreBundle at the end.
 * Expected values are fixed doubles, so compare accepts any result within 0.0001 of them.
 */
package w16cs350.datatype.test;

import w16cs350.datatype.A_LatitudeLongitude;
import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;

public class TestCoordinatesLatLon 
{
	/**
	 * Equals the number of checks the four groups make: 19 in testNMEA, 8 in testAddSubtract, 17
	 * in testCoordinates and 13 in testNulls.
	 */
	private static final int POINTS_AVAILABLE = 57;

	/**
	 * Both counters live on the instance and are never reset, so calling test() twice on one
	 * object adds the second run's points to the first.
	 */
	private int _pointsAttempted = 0;
	private int _pointsEarned = 0;

	
	/**
	 * Counts one attempt and awards one point when the actual value is within an absolute 0.0001
	 * of the expected one; any other difference prints both values. Integer expectations such as
	 * 47 are widened to double, so a result like 47.00005 still passes, while a NaN result fails
	 * because any comparison with NaN is false.
	 */
	private void compare( final String description , final double valueExpected , final double valueActual  )
	{
	   // test output: don't change
       System.out.print( description + ": ");
       _pointsAttempted++;

       final double delta = Math.abs( valueExpected - valueActual );
       if( delta < 0.0001 )
       {
    	   System.out.println("success");
    	   _pointsEarned++;
       }
       else
       {
    	   System.out.println("fail: expected " + valueExpected + "; got " + valueActual );
       }
       // test output: don't change
	   
	}// compare


	

	/**
	 * Runs the groups after the header lines so their output sits under one heading, then hands
	 * the totals to a ScoreBundle, calls dumpResults on it and returns it.
	 */
	public ScoreBundle test() 
	{
		System.out.println();
		System.out.println();
		System.out.println("*** TEST A_LatitudeLongitude, Latitude, Longitude, CoordinatesWorld" );
		System.out.println();

		this.testNMEA();
		this.testAddSubtract();
		this.testCoordinates();
		this.testNulls();
		
		// return score
		final ScoreBundle score = new ScoreBundle( POINTS_AVAILABLE , _pointsAttempted , _pointsEarned );
		score.dumpResults();
		return( score );
		
	} // test
	
	
	
	
	public void testAddSubtract()
	{
		final CoordinatesWorld KSFF = new CoordinatesWorld(new Latitude(47,40,58.0) , new Longitude(117,19,21.0));
		// DELTA holds 1°2'3" latitude, the same offset as lat2 below, and 4°5'6" longitude, which
		// differs from lon2.
		final CoordinatesWorld DELTA = CoordinatesWorld.build(1, 2, 3.0, 4, 5, 6.0);

		// test add and subtract lat
		final Latitude lat1 = new Latitude( 47 , 40 , 58.0 );
		final Latitude lat2 = new Latitude( 1 , 2 , 3.0 );
		// 47°40'58" plus 1°2'3" is 48°43'01", and NMEA form (degrees*100 plus minutes plus
		// seconds/60) gives 4800 + 43 + 1/60 = 4843.01667.
		this.compare( "test Latitude.add" , 4843.016666666666 , lat1.add( lat2 ).convertToNMEA() );
		this.compare( "test Latitude.subtract" , 4638.916666666666 , lat1.subtract( lat2 ).convertToNMEA() );
		
		// test add and subtract lon
		final Longitude lon1 = new Longitude( 117 , 19 , 21.0 );
		final Longitude lon2 = new Longitude( 1 , 2 , 3.0 );
		this.compare( "test Longitude.add" , 11821.4 , lon1.add( lon2 ).convertToNMEA() );
		// 117°19'21" minus 1°2'3" is 116°17'18", giving 11617.3; the trailing ...001 is
		// floating-point noise well inside the tolerance.
		this.compare( "test Longitude.subtract" , 11617.300000000001 , lon1.subtract( lon2 ).convertToNMEA() );

		// test add and subtract - latitude
		this.compare( "test CoordinatesWorld.addLat" , 4843.016666666666 , KSFF.add(DELTA).getLatitude().convertToNMEA() );
		// These reuse the Latitude.add and subtract expectations because DELTA's latitude equals
		// lat2.
		this.compare( "test CoordinatesWorld.subtractLat" , 4638.916666666666 , KSFF.subtract(DELTA).getLatitude().convertToNMEA() );
		// test add and subtract - longitude
		this.compare( "test CoordinatesWorld.addLon" , 12124.45 , KSFF.add(DELTA).getLongitude().convertToNMEA() );
		// Longitude differs from the Longitude tests because DELTA's longitude is 4°5'6":
		// 117°19'21" plus it is 121°24'27" or 12124.45, minus it is 113°14'15" or 11314.25.
		this.compare( "test CoordinatesWorld.subtractLon" , 11314.25 , KSFF.subtract(DELTA).getLongitude().convertToNMEA() );
		
		
	} // testAddSubtract
	
	
	
	
	public void testCoordinates()
	{
		final CoordinatesWorld KSFF = new CoordinatesWorld(new Latitude(47,40,58.0) , new Longitude(117,19,21.0));
		final CoordinatesWorld KGEG = new CoordinatesWorld(new Latitude(47,37,8.0) , new Longitude(117,32,14.0));
		final CoordinatesWorld DELTA = CoordinatesWorld.build(1, 2, 3.0, 4, 5, 6.0);
		// Confirms build puts its first three arguments in the latitude and the last three in the
		// longitude: 1°2'3" reads as 102.05 and 4°5'6" as 405.1.
		this.compare( "test CoordinatesWorld.buildLat" , 102.05 , DELTA.getLatitude().convertToNMEA() );
		this.compare( "test CoordinatesWorld.buildLon" , 405.1 , DELTA.getLongitude().convertToNMEA() );

		
		// test statics
		this.compare( "test CoordinatesWorld.convertMetersToNauticalMiles" , 6.665766738660907 , CoordinatesWorld.convertMetersToNauticalMiles( 12345.0 ) );

		// test bearing
		this.compare( "test CoordinatesWorld.calculateBearing" , 253.43004531030988 , KSFF.calculateBearing(KGEG).getValue() );
		// The reverse bearing is exactly 180 degrees less than 253.43..., and the distance checks
		// below expect the same value in both directions.
		this.compare( "test CoordinatesWorld.calculateBearing" , 73.43004531030988 , KGEG.calculateBearing(KSFF).getValue() );
		
		this.compare( "test CoordinatesWorld.calculateDistanceMeters" , 24893.713110921606 , KSFF.calculateDistanceMeters(KGEG) );
		this.compare( "test CoordinatesWorld.calculateDistanceMeters" , 24893.713110921606 , KGEG.calculateDistanceMeters(KSFF) );
		
		// 24893.71 meters divided by 1852 meters per nautical mile gives 13.4415, the same ratio
		// as the earlier check where 12345 meters became 12345/1852 = 6.6658.
		this.compare( "test CoordinatesWorld.calculateDistanceNauticalMiles" , 13.441529757517065 , KSFF.calculateDistanceNauticalMiles( KGEG ) );
		this.compare( "test CoordinatesWorld.calculateDistanceNauticalMiles" , 13.441529757517065 , KGEG.calculateDistanceNauticalMiles( KSFF ) );
		
		// Feeding the forward bearing and distance back from KSFF must land on KGEG: 4737.1333 is
		// 47°37'08" and 11732.2333 is 117°32'14".
		this.compare( "test CoordinatesWorld.calculateTargetLat" , 4737.133333333333 , KSFF.calculateTarget( new Angle(253.43004531030988) , 24893.713110921606 ).getLatitude().convertToNMEA() );
		this.compare( "test CoordinatesWorld.calculateTargetLon" , 11732.233333333334 , KSFF.calculateTarget( new Angle(253.43004531030988) , 24893.713110921606 ).getLongitude().convertToNMEA() );

		// A negative distance moves the opposite way, to the mirror of KGEG about KSFF: latitude
		// 47°40'58" plus the 3'50" gap gives 47°44'48" or 4744.8, and longitude 117°19'21" minus
		// the 12'53" gap gives 117°06'28" or 11706.4667.
		this.compare( "test CoordinatesWorld.calculateTargetLat" , 4744.799999999999 , KSFF.calculateTarget( new Angle(253.43004531030988) , -24893.713110921606 ).getLatitude().convertToNMEA() );
		this.compare( "test CoordinatesWorld.calculateTargetLon" , 11706.466666666667 , KSFF.calculateTarget( new Angle(253.43004531030988) , -24893.713110921606 ).getLongitude().convertToNMEA() );

		// At 1852 meters per minute, the 2000-meter second component raises the latitude value by
		// 2000/1852 = 1.0799 minutes (4740.9667 to 4742.0466) and the 1000-meter first component
		// lowers the longitude value by 1000/1852 = 0.54 minutes (11719.35 to 11718.81).
		this.compare( "test CoordinatesWorld.calculateTargetLat" , 4742.046580273578 , KSFF.calculateTarget( new CoordinatesDelta(1000.0,2000.0) ).getLatitude().convertToNMEA() );
		this.compare( "test CoordinatesWorld.calculateTargetLon" , 11718.810043196545 , KSFF.calculateTarget( new CoordinatesDelta(1000.0,2000.0) ).getLongitude().convertToNMEA() );
		
		// Negating both components reverses both shifts by the same amounts, giving 4739.8868 and
		// 11719.89.
		this.compare( "test CoordinatesWorld.calculateTargetLat" , 4739.8867530597545 , KSFF.calculateTarget( new CoordinatesDelta(-1000.0,-2000.0) ).getLatitude().convertToNMEA() );
		this.compare( "test CoordinatesWorld.calculateTargetLon" , 11719.889956803456 , KSFF.calculateTarget( new CoordinatesDelta(-1000.0,-2000.0) ).getLongitude().convertToNMEA() );

	} // testCoordinates
	
	

	
	public void testNMEA()
	{
		final Latitude lat1 = new Latitude( 47 , 40 , 58.0 );
		final Latitude lat2 = new Latitude( 57 , 50 , 48.0 );
		
		final Longitude lon1 = new Longitude( 117 , 19 , 21.0 );
		final Longitude lon2 = new Longitude( 107 , 9 , 11.0 );

		
		// test NMEA as converter and NMEA as wrapper
		this.compare( "test Latitude.convertToNMEA" , 4740.966666666666 , lat1.convertToNMEA() );
		this.compare( "test Longitude.convertToNMEA" , 11719.35 , lon1.convertToNMEA() );
		
		// The static converter must agree with the instance one, and it is given 117 degrees under
		// a Latitude label, so it is expected to accept longitude-sized degrees.
		this.compare( "test Latitude.convertToNMEA static" , 4740.966666666666 , A_LatitudeLongitude.convertToNMEA(47 ,40 , 58.0) );
		this.compare( "test Latitude.convertToNMEA static" , 11719.35 , A_LatitudeLongitude.convertToNMEA(117 ,19 , 21.0) );
		
		// The split functions undo the packing: 4740.9667 yields 47, 40 and 58, so the seconds
		// must be recovered from the fractional minutes to within 0.0001.
		this.compare( "test Latitude.convertToDegrees" , 47 , A_LatitudeLongitude.convertToDegrees(4740.966666666666) );
		this.compare( "test Latitude.convertToMinutes" , 40 , A_LatitudeLongitude.convertToMinutes(4740.966666666666) );
		this.compare( "test Latitude.convertToSeconds" , 58 , A_LatitudeLongitude.convertToSeconds(4740.966666666666) );
		
		this.compare( "test Longitude.convertToDegrees" , 117 , A_LatitudeLongitude.convertToDegrees(11719.35) );
		this.compare( "test Longitude.convertToMinutes" , 19 , A_LatitudeLongitude.convertToMinutes(11719.35) );
		this.compare( "test Longitude.convertToSeconds" , 21 , A_LatitudeLongitude.convertToSeconds(11719.35) );
		
		// One nautical mile per minute of arc: 10°20'30" is 10*60 + 20 + 30/60 = 620.5.
		this.compare( "test convertToNauticalMiles" , 620.5 , A_LatitudeLongitude.convertToNauticalMiles( 10 , 20 , 30.0 ) );

		// The gap 57°50'48" minus 47°40'58" is 10°09'50", or 609.8333 nautical miles, and times
		// 1852 that gives 1129411.33 meters.
		this.compare( "test Latitude.calculateDistanceMeters" , 1129411.3333333344 , lat1.calculateDistanceMeters( lat2 ) );
		// The longitude gap 10°10'10" is 610.1667 nautical miles, or 1130028.67 meters; the
		// expectation scales longitude minutes exactly like latitude minutes.
		this.compare( "test Longitude.calculateDistanceMeters" , 1130028.6666666688 , lon1.calculateDistanceMeters( lon2 ) );
		
		// The getters must return the constructor parts unchanged.
		this.compare( "test Latitude.getDegrees" , 47 , lat1.getDegrees() );
		this.compare( "test Latitude.getMinutes" , 40 , lat1.getMinutes() );
		this.compare( "test Latitude.getSeconds" , 58 , lat1.getSeconds() );
		
		this.compare( "test Longitude.getDegrees" , 117 , lon1.getDegrees() );
		this.compare( "test Longitude.getMinutes" , 19 , lon1.getMinutes() );
		this.compare( "test Longitude.getSeconds" , 21 , lon1.getSeconds() );

		
	} // testNMEA

	
	/**
	 * Counts an attempt, and a point only when the caller reports success; the label was printed
	 * with println beforehand, so the result appears on its own line, unlike compare's output.
	 */
	private void testNull( final boolean isSuccess )
	{
		_pointsAttempted++;

		if( isSuccess )
		{
			System.out.println("success");
			_pointsEarned++;
		}
		else
		{
			System.out.println("fail");
		}
		
	} // testNull
	
	
	
	/**
	 * Each block calls one method with a null argument and scores success only if a
	 * RuntimeException escapes it; a normal return reaches testNull(false). Only RuntimeException
	 * and its subclasses are caught, so an Error such as AssertionError would propagate out of
	 * test().
	 */
	private void testNulls()
	{
		final CoordinatesWorld KSFF = new CoordinatesWorld(new Latitude(47,40,58.0) , new Longitude(117,19,21.0));
		final Latitude lat = new Latitude(1,2,3.0);
		final Longitude lon = new Longitude( 1,2,3.0);
		
		
		try
		{
			System.out.println("test CoordinatesWorld.calculateDistanceMeters null");
			lat.calculateDistanceMeters( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		try
		{
			System.out.println("test CoordinatesWorld.calculateDistanceNauticalMiles null");
			lat.calculateDistanceNauticalMiles( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		
		try
		{
			System.out.println("test Latitude.add null");
			lat.add( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		try
		{
			System.out.println("test Latitude.subtract null");
			lat.subtract( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

	
		
		try
		{
			System.out.println("test Longitude.add null");
			lon.add( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		try
		{
			System.out.println("test Longitude.subtract null");
			lon.subtract( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		
		
		try
		{
			System.out.println("test CoordinatesWorld.add null");
			KSFF.add( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		try
		{
			System.out.println("test CoordinatesWorld.subtract null");
			KSFF.subtract( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}


		
		
		try
		{
			System.out.println("test CoordinatesWorld.calculateBearing null");
			KSFF.calculateBearing( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		
		try
		{
			System.out.println("test CoordinatesWorld.calculateDistanceMeters null");
			KSFF.calculateDistanceMeters( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}

		
		try
		{
			System.out.println("test CoordinatesWorld.calculateDistanceNauticalMiles null");
			KSFF.calculateDistanceNauticalMiles( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}
		

		try
		{
			System.out.println("test CoordinatesWorld.calculateTarget null");
			KSFF.calculateTarget( null );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}
		
		// The two-argument calculateTarget is checked separately from the one-argument form above,
		// with a null angle and a valid distance of 1.0.
		try
		{
			System.out.println("test CoordinatesWorld.calculateTarget null,1");
			KSFF.calculateTarget( null , 1.0 );
			testNull( false );
		}
		catch( final RuntimeException exception)
		{
			testNull( true );
		}


	
	} // testNulls


} // class TestCoordinatesLatLon
