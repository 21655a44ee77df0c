package w16cs350.controller.timing;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import w16cs350.support.Assert;

/** This class regulates operation of the user interface and simulation using events triggered by real time-based ticks to represent simulation time.
 * Ticks are summarized into seconds and sub-seconds using the Time class.
 * The purpose of controlling the simulation using a timer instead of on-demand calls from the user interface is to separate concerns between 
 * 	the user interface and its inherent asynchronous timing, and the calls into the model simulation which should be free of influence by communication 
 * 	or asynchronous commands from the GUI.
 * Additionally, the model simulation can be run as fast as possible independent of GUI controls, which is especially beneficial for 
 * 	batch processing at the command line.
 * One major use for this class is to provide a mechanism for processing simulation steps, in order for the model to run free from user-driven asynchronous calls to control elements of the simulation.
 * In order to abstract timing as simulation steps, a clock pulse is produced at the elapsed interval and this class will call update_() methods on all registered clock listeners.
 * A clock listener thus executes its simulation step along with the other listeners, in turn, each time the clock updates.
 * Singleton pattern is used since the model simulation and user interface should be able to share the same clock instance.
 */
public class Clock {


	//------------------------------------------------------------------------
	// VARIABLES
	//------------------------------------------------------------------------

	/** Clock listeners currently notified on each update. */
	private final List<I_ClockListener> _listeners = new ArrayList<I_ClockListener>();

	/** List of listeners yet to be put into use.
	 * They will be added to the official _listeners list as the first step prior to update_ notifications in the next step of the clock.
	 * This is in order to avoid use of convoluted and error-prone synchronization methods on the main system configuration (such as Java's Collections.synchronizedList).
	 * Also, it is generally better to defer non-critical events until the system is entirely idle from any processes that are not explicitly intended to synchronize.
	 */
	private final List<I_ClockListener> _listenersToAdd = new ArrayList<I_ClockListener>();

	/** List of listeners yet to be dropped from use.
	 * They will be removed from the official _listeners list as the first step prior to update notifications in the next step of the clock.
	 * This is in order to avoid use of convoluted and error-prone synchronization methods on the main system configuration (such as Java's Collections.synchronizedList).
	 * Also, it is generally better to defer non-critical events until the system is entirely idle from any processes that are not explicitly intended to synchronize.
	 */
	private final List<I_ClockListener> _listenersToRemove = new ArrayList<I_ClockListener>();

	/** Flag indicating that the clock is enabled.  When disabled, the clock will not notify any listeners. */
	private boolean _isEnabled = true;

	/** Flag indicating that the clock is in use.  Otherwise, there is no processing of ticks since the clock hasn't started counting. */
	private boolean _isActivated = false;

	/** Timer task updater which calls the clock's update method. */
	private Updater _updater;

	/** Internal timer. */
	private Timer _timer;

	/** Real time / simulation steps per second.
	 * This determines the basic granularity for system updates in terms of simulated time. 
	 */
	private int _ticksPerRealSecond;

	/** Current system tick value.  This just represents the number of ticks since the clock began, while the seconds are summed from the simTimePerTick value in force at each tick. */
	private int _tick;

	/** Simulation time elapsed since activation, in seconds. */
	private double _time;

	/** Simulation time that elapses during a tick update. */
	private Time _simTimePerTick;


	//------------------------------------------------------------------------
	// CONSTANTS
	//------------------------------------------------------------------------

	/** Default value for real time / simulation steps per second. */
	private static final int DEFAULT_TICKS_PER_REAL_SECOND = 50;

	/** Default simulation time per tick. */
	private static final Time DEFAULT_SIM_SECONDS_PER_TICK = new Time(0.010);

	/** Format including 3 decimal places. */
	private static final Format FORMAT = new DecimalFormat("0.000");
	
	/** Conversion value for milliseconds per real-time second. */
	private static final int MILLISECONDS_PER_SECOND = 1000;


	//------------------------------------------------------------------------
	// SINGLETON PATTERN
	//------------------------------------------------------------------------
	
	/** Singleton instance. */
	private static Clock _this;

	/** Method to get singleton instance.
	 * @return the Clock instance 
	 */
	public static Clock getInstance(
	//		no parameter
		)
	{

		// The first call builds the clock with 50 ticks per real second and 0.010 simulated
		// seconds per tick. So one real second advances 0.5 simulated seconds. The timer starts
		// firing as soon as the clock is built.
		if (_this == null) {
			_this = new Clock(DEFAULT_TICKS_PER_REAL_SECOND, DEFAULT_SIM_SECONDS_PER_TICK);
		}

		return _this;
	}


	//------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------

	/** Constructor.
	 * @param ticksPerSecond the number of ticks per second
	 * @param simTimePerTick the number of simulated seconds elapsed per tick
	 */
	private Clock(int ticksPerSecond, Time simTimePerTick)
	{

		// The updater and timer must exist before setTicksPerRealSecond, which cancels and
		// replaces both. That call also starts the timer, so updates begin before simTimePerTick
		// is set.
		_updater = new Updater();
		_timer = new Timer();
		setTicksPerRealSecond(ticksPerSecond);
		setSimTimePerTick(simTimePerTick);
	}


	//---
	//------------------------------------------------------------------------
	// PROPERTY ACCESS (canned)
	//------------------------------------------------------------------------

	/** Get the duration of each tick in seconds.
	 * @return the number of simulated seconds elapsed during each tick
	 */
	public Time getSimTimePerTick(
		// 		no parameters
		)
	{
		return _simTimePerTick;
	}


	//---
	/** Get the current tick value.
	 * @return the tick
	 */
	public int getTick(
	//		no parameters
		)
	{
		return _tick;
	}


	//---
	/** Get the number of updates or steps per second.
	 * @return the ticks per second value
	 */
	public int getTicksPerRealSecond(
	//		no parameters
		)
	{
		return _ticksPerRealSecond;
	}


	//---
	/** Query whether the clock has been activated.
	 * @return true if activated
	 */
	public boolean isActivated(
	//		no parameters
		)
	{
		return _isActivated;
	}


	//---
	/** Get the enabled flag.
	 * @return the enabled flag
	 */
	public synchronized boolean isEnabled(
	//		no parameters
		)
	{
		return _isEnabled;
	}


	//---
	/** Set the enabled flag.
	 * @param isEnabled the new enabled flag
	 */
	public synchronized void isEnabled(boolean isEnabled)
	{
		_isEnabled = isEnabled;
	}


	//---
	//------------------------------------------------------------------------
	// SIGNALS
	//------------------------------------------------------------------------

	/** Register a clock listener to be notified by this clock.
	 * @param listener the listener to register
	 */
	public synchronized void registerListener(I_ClockListener listener) {
		Assert.isNonnull(listener, "listener");
		// A listener already active, or still pending in _listenersToAdd, is a duplicate.
		boolean isDuplicate = _listeners.contains(listener) || _listenersToAdd.contains(listener);

		if(isDuplicate) {
			throw new ClockException("duplicate clock listener " + listener);
		}

		// Registration takes effect at the start of the next update. Until then the listener is
		// not called, and hasListener returns false for it.
		_listenersToAdd.add(listener);
	}


	//---
	/** Tell the clock to give a notification to all of its registered clock listeners.
	 */
	public synchronized void forceUpdate()
	{

		//***** Increment tick
		if (_isActivated) {
			// Before activate(), the tick stays at 0, but listeners are still notified on every
			// update.
			_tick++;
			_time += _simTimePerTick.getValue();
		}

		//***** Update all the clock listeners
		updateListeners();

	}


	//---
	/** Turn on the clock.
	 */
	public synchronized void activate(
	//		no parameters
		)
	{
		// Every call resets the tick to 0, so activating again restarts simulated time from zero.
		_tick = 0;
		_time = 0;
		_isActivated = true;
	}


	//---
	/** Set the simulation time per tick.
	 * @param simTimePerTick simulation time per tick in seconds
	 */
	public void setSimTimePerTick(final Time simTimePerTick)
	{
		// Only null is rejected. The Time object is stored, not copied, so any later change to its
		// value, such as decrement, changes the time added by later ticks.
		Assert.isNonnull(simTimePerTick, "simTimePerTick");
		_simTimePerTick = simTimePerTick;
	}


	//---
	/** Set the number of steps per second.
	 * @param ticksPerRealSecond the number of ticks per second
	 */
	public void setTicksPerRealSecond(int ticksPerRealSecond)
	{
		// The rate must be 1 to 1000 per second, so the timer period is at least one whole
		// millisecond.
		Assert.isTrue(
				ticksPerRealSecond >= 1 && ticksPerRealSecond <= MILLISECONDS_PER_SECOND,
				"ticksPerRealSecond " + ticksPerRealSecond
			);
		
		_ticksPerRealSecond = ticksPerRealSecond;

		// The period is rounded to whole milliseconds. For example, 50 gives 20 ms, 7 gives 143 ms
		// (about 6.99 ticks per second) and 3 gives 333 ms.
		long period = Math.round((double) MILLISECONDS_PER_SECOND / _ticksPerRealSecond);
		if (period == 0) {
			period = 1;
		}

		// A cancelled Timer or TimerTask cannot be scheduled again, so both are replaced. The new
		// timer fires at once, then at a fixed rate, and runs late firings back to back to catch
		// up.
		_timer.cancel();
		_updater.cancel();
		_timer = new Timer();
		_updater = new Updater();
		_timer.scheduleAtFixedRate(_updater, 0, period);
	}


	//---
	/** Test whether a listener is registered.
	 * @param listener the listener to test
	 * @return true if registered
	 */
	public synchronized boolean hasListener(I_ClockListener listener)
	{

		//***** Requirements
		Assert.isNonnull(listener, "listener");

		//***** Result

		boolean result = _listeners.contains(listener);
		// Pending changes are not counted. A listener just registered reads false, and one
		// scheduled for removal reads true, until the next update applies them.
		return result;

	}


	//---
	/** Remove and disconnect a clock listener.
	 * @param listener the listener
	 */
	public synchronized void unregisterListener(I_ClockListener listener)
	{

		//***** Requirements
		Assert.isNonnull(listener, "listener");

		//***** Verify
		boolean isRegistered = _listeners.contains(listener) && !_listenersToRemove.contains(listener);
		// Only active listeners can be unregistered, once. One still waiting in _listenersToAdd,
		// or already waiting for removal, is rejected here.
		if (!isRegistered) {
			throw new ClockException("unknown clock listener " + listener);
		}

		//***** Schedule removal
		_listenersToRemove.add(listener);

	}


	//---
	/** Get the current time.
	 * @return current time
	 */
	public synchronized Time getTime(
	//		no parameters
		)
	{

		// Time is accumulated tick by tick. For example, 250 ticks at 0.010 s per tick give 2.5 s.
		// Changing simTimePerTick later affects only the ticks that follow.
		final Time result = new Time(_time);
		return result;

	}
	
	
	//---
	/** Get the current time in formatted form.
	 * @return (String) the formatted current time
	 */
	public String getTimeFormatted(
	//		no parameters
		)
	{
		// This uses three decimal places, so 2.5 s comes out as 2.500.
		String result = FORMAT.format(getTime().getValue());
		return result;
	}


	//---
	/**Notify all listeners of a clock update.
	 */
	private synchronized void updateListeners(
	//		no parameters
		)
	{

		//***** Register any pending listeners
		for (I_ClockListener listener : _listenersToAdd) {
			// Pending changes are applied under the clock lock before notifying. A listener can
			// therefore call register or unregister from inside update_ without changing
			// _listeners while this method iterates over it.
			Assert.isFalse(_listeners.contains(listener), "bad listener");
			_listeners.add(listener);
		}
		_listenersToAdd.clear();

		//***** Unregister any pending listeners to be removed
		for (I_ClockListener listener : _listenersToRemove) {
			Assert.isTrue(_listeners.contains(listener), "bad listener");
			_listeners.remove(listener);
		}
		_listenersToRemove.clear();

		//***** Update all
		for (I_ClockListener listener : _listeners) {
			// Listeners run in registration order on the calling thread, which is the timer thread
			// for scheduled ticks, while the clock lock is held. A slow update_ delays later ticks
			// and blocks the other synchronized clock methods.
			listener.update_();
		}

	}


	//---
	/** Return string representation.
	 */
	@Override
	public String toString(
	//		no parameters
		)
	{
		final String result =
				this.getClass().getSimpleName() +
				"{" +
				"tick=" + _tick +
				" time=" + FORMAT.format(getTime().getValue()) +
				" ticksPerRealSecond=" + _ticksPerRealSecond +
				" simTimePerTick=" + _simTimePerTick +
				" isEnabled=" + _isEnabled +
				" listeners=" + _listeners +
				"}";
		return result;
	}


	//---
	//------------------------------------------------------------------------
	// INTERNALS
	//------------------------------------------------------------------------

	/** Private class which wraps methods invoked by the clock's timer.
	 * The Updater calls the forceUpdate() method while the clock is enabled.
	 */
	private final class Updater extends TimerTask
	{
		public Updater(
		//		no parameters 
			)
		{
		}
	
	
		@Override
		public synchronized void run(
		//		no parameters
			)
		{	
			// While disabled, timer firings are dropped, not queued: the tick does not advance,
			// and nothing is made up when the clock is enabled again. Direct calls to forceUpdate
			// ignore this flag.
			if (_isEnabled) {
				forceUpdate();
			}
		}
	
	}

}
