/*
 * Scores the screen-coordinate type with 12 checks of visibility, add, subtract, halving and null
 * arguments, printing a success or fail line for each. test() runs the groups in a fixed order;
 * every check bumps the shared attempted counter, each pass bumps the earned counter, and the
 * totals go into a ScoreBundle.
 */
package w16cs350.datatype.test;

import w16cs350.datatype.CoordinatesScreen;

public class TestCoordinatesScreen 
{
	/**
	 * Matches the checks made: two visibility, three add, three subtract, two half, and one null
	 * check each for add and subtract.
	 */
	private static final int POINTS_AVAILABLE = 12;

	private int _pointsAttempted = 0;
	private int _pointsEarned = 0;

	
	/**
	 * Passes only when both x and y are exactly equal; both arguments must be non-null because
	 * their getters are called unconditionally.
	 */
	private void compare( final String description , final CoordinatesScreen valueExpected , final CoordinatesScreen valueActual )
	{
		
	   // test output: don't change
       System.out.print( description + ": ");
       _pointsAttempted++;

       if( (valueExpected.getX() == valueActual.getX()) && (valueExpected.getY() == valueActual.getY()) )
       {
    	   System.out.println("success");
    	   _pointsEarned++;
       }
       else
       {
    	   System.out.println("fail: expected " + valueExpected.getX() + "," + valueExpected.getY() + "; got " + valueActual.getX() + "," + valueActual.getY() );
       }
       // test output: don't change
	   
	}// compare


	

	/**
	 * The counters accumulate on the instance, so a second call to test() adds to the first run's
	 * totals.
	 */
	public ScoreBundle test() 
	{
		System.out.println();
		System.out.println();
		System.out.println("*** TEST CoordinatesScreen" );
		System.out.println();

		this.testVisible();
		this.testAdd();
		this.testSubtract();
		this.testHalf();
		this.testError3();
		this.testError4();
		
		// return score
		final ScoreBundle score = new ScoreBundle( POINTS_AVAILABLE , _pointsAttempted , _pointsEarned );
		score.dumpResults();
		return( score );
		
	} // test
	

	
	
	private void testAdd()
	{
		System.out.println();
		this.compare( "add (1,2)+(3,4)" , new CoordinatesScreen(4,6) , new CoordinatesScreen(1,2).add( new CoordinatesScreen(3,4) ) );
		this.compare( "add (-1,-2)+(3,5)" , new CoordinatesScreen(2,3) , new CoordinatesScreen(-1,-2).add( new CoordinatesScreen(3,5) ) );
		this.compare( "add (-1,-2)+(-3,-5)" , new CoordinatesScreen(-4,-7) , new CoordinatesScreen(-1,-2).add( new CoordinatesScreen(-3,-5) ) );
	}
	
	/**
	 * Success is the early return from the catch; the final fail line runs only when add(null)
	 * returns normally, and an exception that is not a RuntimeException would escape test().
	 */
	private void testError3()
	{
		System.out.println();

	   // test output: don't change
       System.out.print( "test add(null): ");
       _pointsAttempted++;
       
		try
		{
			final CoordinatesScreen base = new CoordinatesScreen(0,0);
			base.add( null );
		}
		catch( final RuntimeException exception )
		{
      	   System.out.println("success");
      	   _pointsEarned++;
      	   return;
		}
		
  	   System.out.println("fail");
 
	}
	
	private void testError4()
	{
	   // test output: don't change
       System.out.print( "test subtract(null): ");
       _pointsAttempted++;
       
		try
		{
			final CoordinatesScreen base = new CoordinatesScreen(0,0);
			base.subtract( null );
		}
		catch( final RuntimeException exception )
		{
      	   System.out.println("success");
      	   _pointsEarned++;
      	   return;
		}
		
  	   System.out.println("fail");
 
	}
	
	private void testHalf()
	{
		System.out.println();
		// The expected halves round .5 upward: 3/2 = 1.5 gives 2, -1/2 = -0.5 gives 0 and -5/2 =
		// -2.5 gives -2, so plain integer division, which gives 1 for 3/2, would not match the
		// first case.
		this.compare( "half (2,3))" , new CoordinatesScreen(1,2) , new CoordinatesScreen(2,3).getHalf() );
		this.compare( "half (-1,-5))" , new CoordinatesScreen(0,-2) , new CoordinatesScreen(-1,-5).getHalf() );
	}

	
	private void testSubtract()
	{
		System.out.println();
		// Subtraction is receiver minus argument per component: (1,5)-(3,4) is (-2,1).
		this.compare( "subtract (1,5)-(3,4)" , new CoordinatesScreen(-2,1) , new CoordinatesScreen(1,5).subtract( new CoordinatesScreen(3,4) ) );
		this.compare( "subtract (-1,-2)-(3,5)" , new CoordinatesScreen(-4,-7) , new CoordinatesScreen(-1,-2).subtract( new CoordinatesScreen(3,5) ) );
		this.compare( "subtract (-1,-2)-(-3,-5)" , new CoordinatesScreen(2,3) , new CoordinatesScreen(-1,-2).subtract( new CoordinatesScreen(-3,-5) ) );
	}
	
	/**
	 * A new object must report not visible until the one-argument isVisible sets it; the setter
	 * and getter share a name and differ only by the boolean parameter.
	 */
	private void testVisible()
	{
		// test visibility (default)
		System.out.print( "Test visible default: ");
		_pointsAttempted++;
	  	final CoordinatesScreen c1 = new CoordinatesScreen(1,2);
		if( c1.isVisible() == false )
		{
	      	   System.out.println("success");
	      	   _pointsEarned++;		
		}
		else
		{
			System.out.println("fail: should default to false");
		}
		
		// test visibility (true)
		System.out.print( "Test visible set true/get: ");
		_pointsAttempted++;
	  	final CoordinatesScreen c2 = new CoordinatesScreen(3,4);
		c2.isVisible( true );
		if( c2.isVisible() == true )
		{
	      	   System.out.println("success");
	      	   _pointsEarned++;		
		}
		else
		{
			System.out.println("fail");
		}
		
		
	}
	
	
} // class TestCoordinatesScreen
