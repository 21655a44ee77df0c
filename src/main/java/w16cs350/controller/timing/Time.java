package w16cs350.controller.timing;

import java.text.DecimalFormat;
import java.text.Format;

import w16cs350.support.Assert;

/** Encapsulates a Time goal in seconds.  Provides methods to operate on times.
 *  A tick of this time corresponds to a millisecond.
 */
public class Time implements Comparable<Time>, Cloneable {


	//------------------------------------------------------------------------
	// VARIABLES
	//------------------------------------------------------------------------

	/** Initial value of time for this instance of Time. */
	private final double valueInitial;

	/** Value representing the amount of time, in seconds. */
	private double value;

	/** Flag to indicate that Time has seen a rollover (reset to initial value).
	 *  Defaults to "false" and is flipped by the decrement() method when the value reaches zero.
	 */
	private boolean hasRolledOver = false;


	//------------------------------------------------------------------------
	// CONSTANTS
	//------------------------------------------------------------------------

	/** Format including 3 decimal places. */
	private static final Format FORMAT = new DecimalFormat("0.000");

	/** Number of milliseconds making up one second. */
	private static final int MILLISECONDS_PER_SECOND = 1000;


	//------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------

	/** Constructor.
	 * @param time the time simulation goal
	 */
	public Time(double time) {
		// valueInitial is fixed here and is what decrement restores on rollover. Any double is
		// accepted, including zero and negative values.
		valueInitial = time;
		value = time;
	}


	//------------------------------------------------------------------------
	// PROPERTY ACCESS
	//------------------------------------------------------------------------

	/** Get the int clock tick for this instance.
	 * @return a Clock tick value
	 */
	public int getTick(
	//		no parameters
		)
	{
		// The value is rounded up to whole milliseconds: 0.0101 s gives 11 and 0.010 s gives 10.
		// Values above about 2147483.647 s saturate at Integer.MAX_VALUE in the int cast.
		int tick = (int) Math.ceil(value * MILLISECONDS_PER_SECOND);
		return tick;
	}

	
	//---
	/** Get this instance's time value, formatted into a string.
	 * @return String
	 */
	public String getTimeFormatted(
	//		no parameters
		)
	{
		String result = FORMAT.format(value);
		return result;
	}


	//---
	/** Get the time value.
	 * @return the time value
	 */
	public double getValue(
	//		no parameters
		)
	{
		return value;
	}

	
	//---
	/** Get this instance's initial time value.
	 * @return double
	 */
	public double getValueInitial() {
		return valueInitial;
	}


	//---
	/** Get the rollover value.
	 * @return reset flag as boolean
	 */
	public boolean hasRolledOver(
	//		no parameters 
		)
	{
		return hasRolledOver;
	}


	//------------------------------------------------------------------------
	// ACTIONS
	//------------------------------------------------------------------------

	/** Lower the time value by one internal unit toward zero.
	 * @return boolean value true if Time reached zero and was reset to its initial value
	 */
	public boolean decrement(
	//		no parameters
		)
	{
		// Each call steps down one millisecond. Repeated binary subtraction of 0.001 is inexact,
		// so the number of calls to reach zero may differ by one from value * 1000.
		value = value - 0.001;

		// A value at or below 0.001 triggers on the first call. On a trigger the value is
		// restored, not left at zero, so the countdown repeats. Nothing here clears hasRolledOver
		// once it is set.
		boolean isTriggered = value <= 0;
		if(isTriggered) {
			value = valueInitial;
			hasRolledOver = true;
		}

		return isTriggered;
	}
	
	
	//---
	/** Reset the time value to zero.
	 */
	public void preloadTrigger(
	// 	no parameters
		)
	{
		// Only the current value is changed. The next decrement takes it to -0.001, so it triggers
		// at once and restores valueInitial.
		value = 0.000;
	}
	
	
	//------------------------------------------------------------------------
	// CALCULATED PROPERTIES
	//------------------------------------------------------------------------

	/** Add the time value to another Time object to calculate a different Time.
	 * @param  time Time object to add to our value
	 * @return the sum of the times as Time
	 */
	public Time add(final Time time)
	{

		Assert.isNonnull(time,"time");
		// The sum becomes the new object's initial value, and the rollover flag is not carried
		// over.
		final double timeNew = value + time.value;
		Time result = new Time(timeNew);
		return result;

	}


	//---
	/** Clone a time.
	 * @return cloned time
	 */
	@Override
	public Time clone(
	//		no parameters
		)
	{

		Time time;
		try {
			// This is a field copy that keeps valueInitial, the current value and hasRolledOver.
			// By contrast, add and subtract start from fresh state.
			time = (Time) super.clone();
		} catch (CloneNotSupportedException exception) {
			exception.printStackTrace();
			time = null;
		}

		return time;

	}


	//---
	/** Overridden comparison method.  Does comparison by performing compareTo on value fields of two Time objects.
	 * @param  time the other time for which to compare to this one
	 * @return an integer greater than, less than, or equal to zero corresponding to a result where this time is later than, earlier than, or the same to the given time
	 */
	@Override
	public int compareTo(final Time time)
	{

		Assert.isNonnull(time, "time");
		// Only the current value is compared. A NaN value compares as 0 against everything, since
		// both tests are false.
		int result = value < time.value ? -1 : (value > time.value ? 1 : 0);
		return result;

	}


	//---
	/** Override of Object equals method provides equivalence checking for Time objects.
	 *  Two Time objects are equivalent if they contain the same value.
	 * @param object object to test
	 * @return  boolean true when other object has the same value, and other object is of the Time class
	 */
	@Override
	public boolean equals(Object object)
	{

		if (this == object) {
			return true;
		}

		if (object == null) {
			return false;
		}

		if (getClass() != object.getClass()) {
			return false;
		}

		Time other = (Time) object;

		// Only the current value decides equality, so Times with different initial values or
		// rollover flags are equal. 0.0 and -0.0 compare equal here, and NaN never equals itself
		// except by identity.
		if(value != other.value) {
			return false;
		}
		
		return true;
	}


	//---
	@Override
	public int hashCode()
	{

		int prime = 31;
		// The value is truncated after adding 31, so 2.2 and 2.9 both hash to 33, and 0.0 and -0.0
		// both hash to 31. Equal values therefore always give equal hashes.
		int result = (int) (prime + value);
		return result;
	}


	//---
	/** Check whether the value is zero.
	 * @return boolean true if value is zero
	 */
	public boolean isZero(
	//		no parameters
		)
	{
		// This is an exact comparison. A value reached by repeated decrement or subtraction may be
		// near zero without being exactly zero.
		if (value == 0.000) {
			return true;
		}

		return false;
	}


	//---
	/** Subtract the given time from this one to calculate a different Time.
	 * @param  time the time to subtract from this one
	 * @return the difference between the two times value field, returned as a new Time
	 */
	public Time subtract(final Time time)
	{

		Assert.isNonnull(time,"time");
		// Negative results are allowed, and the difference becomes the new object's initial value.
		final double timeNew = value - time.value;
		Time result = new Time(timeNew);
		return result;

	}
	

	//---
	//------------------------------------------------------------------------
	// DISPLAY
	//------------------------------------------------------------------------

	/** Gets a string representation of the time and its value attributes.
	 * @return Time string 
	 */
	@Override
	public String toString(
	//		no parameters
		)
	{
		String result = getClass().getSimpleName() +
				"{" +
				"valueInitial=" + FORMAT.format(valueInitial) +
				" value=" + FORMAT.format(value) +
				" tick=" + getTick() +
				"}";
		return result;
	}


}
