package w16cs350.controller.command;

import java.util.Optional;

import w16cs350.controller.ActionProcessor;
import w16cs350.controller.Controller;
import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.timing.Clock;
import w16cs350.controller.timing.Time;
import w16cs350.datatype.A_Shape;
import w16cs350.model.A_Model;
import w16cs350.model.I_Colocatable;
import w16cs350.model.I_Updateable;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;

/**
 * Base class for all commands.  Commands
 * are sent to the program to modify the
 * program state in response to some user interface
 * or time based event.
 */

public abstract class A_Command
{

	//
	// enums
	//

	/**
	 * Defines requested execution mode of command:
	 * 
	 * IMMEDIATE - execute as soon as possible
	 * SEQUENTIAL - execute sequentially after previously queued commands
	 * SCHEDULED - execute at a predetermined point in time
	 */
	public static enum E_ExecutionMode
	{
		IMMEDIATE,
		SEQUENTIAL,
		SCHEDULED
	}
	
	
	//
	// private data members
	//
	
	//
	// Set when action executed via interaction between
	// program main loop and your command.
	//
	
	private ActionProcessor _actionProcessor;
	
	
	//
	// Set when the command must be executed at some future time.
	//
	
	private Time _timeDelta = null;			/* non-null */
	/**
	 * Stays empty until setTimeTrigger is called. While empty, service always returns false.
	 */
	private Optional<Time> _timeTrigger = Optional.empty();
	
	/**
	 * Fixed at construction. service asserts when the mode is IMMEDIATE.
	 */
	private final E_ExecutionMode _executionMode;
	
	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.  _timeDelta will be initialized to 0 and
	 * the execution mode to SEQUENTIAL.
	 */
	
	public A_Command()
	{
		// A zero delta means the first decrement with any positive elapsed time triggers, because
		// the result is at or below zero.
		_timeDelta = new Time( 0.0 );
		_executionMode = E_ExecutionMode.SEQUENTIAL;
	}
	
	/**
	 * Secondary constructor.  _timeDelta will be initialized to 0.
	 * 
	 * @param executionMode - how to execute this command
	 */
	
	public A_Command( E_ExecutionMode executionMode )
	{
		_timeDelta = new Time( 0.0 );
		_executionMode = executionMode;
	}
	
	/**
	 * Secondary constructor.
	 * 
	 * @param deltaTime - amount of time *relative to previously queued scheduled commands*
	 * to elapse before this command is executed (non-null)
	 */
	
	public A_Command( Time deltaTime )
	{
		// Goes through the mutator so that a null delta asserts here rather than later in
		// decrement.
		setTimeDelta( deltaTime );
		_executionMode = E_ExecutionMode.SEQUENTIAL;
	}
	
	
	//
	// protected services
	//
	
	/**
	 * Called by derived classes to add a primary component
	 * to the program.
	 */
	
	protected void addComponent( A_Model<?> component )
	{
		// Requires bindActionProcessor to have been called first, since the controller is reached
		// only through the bound processor.
		final CommandLineInterface commandLineInterface = _actionProcessor.getCommandLineInterface();
		final Controller controller = commandLineInterface.getController();
		
		controller.addComponent( component );
	}
	
	/**
	 * Called by derived classes to add a colocatable primary component
	 * to the program.
	 */
	
	protected void addComponentColocatable( I_Colocatable<? extends A_Model<?>> component )
	{
		final CommandLineInterface commandLineInterface = _actionProcessor.getCommandLineInterface();
		final Controller controller = commandLineInterface.getController();
		
		controller.addComponentColocatable( component );
	}
	
	/**
	 * @param processor - reference to neighbor (non-null)
	 */
	
	public void bindActionProcessor( ActionProcessor processor )
	{
		Assert.isNonnull( processor, "processor" );
		
		// Binding happens once. A second bind asserts, even with the same processor.
		Assert.isTrue( _actionProcessor == null, "already bound" );
		_actionProcessor = processor;
	}
	
	/**
	 * @param timeElapsed - time elapsed since previous call
	 * 
	 * @return true if triggered, false otherwise
	 */
	
	public boolean decrement( Time timeElapsed )
	{
		Assert.isNonnull( timeElapsed, "timeElapsed" );
		// Zero or negative elapsed time asserts, so each call strictly lowers the remaining delta.
		Assert.isPositive( timeElapsed.getValue(), "timeElapsed" );
		
		_timeDelta = _timeDelta.subtract( timeElapsed );
		
		// Reaching exactly zero counts as triggered, and so does overshooting below zero. A delta
		// of 5.0 decremented by 2.0 leaves 3.0 and is not triggered; a further 3.0 leaves 0.0 and
		// triggers.
		boolean isTriggered = ( _timeDelta.getValue() <= 0.0 );
		return isTriggered;
	}
	
	/**
	 * Called by program to execute command, based on previously
	 * assigned inputs.
	 */
	
	public abstract void execute();
	  
	/**
	 * @return reference to bound neighbor (asserts if not bound)
	 */
	
	public ActionProcessor getActionProcessor()
	{
		validateActionProcessor();
		return _actionProcessor;
	}
	
	/**
	 * @return reference to bound neighbor's commandLineInterface attribute
	 * (asserts if not bound)
	 */
	
	public CommandLineInterface getCommandLineInterface()
	{
		validateActionProcessor();
		
		final CommandLineInterface commandLineInterface = _actionProcessor.getCommandLineInterface();
		return commandLineInterface;
	}
	
	/**
	 * Returns reference to primary component.
	 * 
	 * @param id - id of component (must be non-null, non-empty)
	 * 
	 * @return reference to component (non-null)
	 */
	
	protected I_Updateable getComponent( String id )
	{
		final CommandLineInterface commandLineInterface = _actionProcessor.getCommandLineInterface();
		final Controller controller = commandLineInterface.getController();

		final I_Updateable component = controller.getComponent( id );		
		return component;
	}

	/**
	 * @param id - id of component (must be non-null, non-empty)
	 * @param klass - expected class of component (non-null)
	 * 
	 * @return reference to component (non-null)
	 */
	
	protected <_TYPE_ extends I_Updateable> _TYPE_ getComponent( String id, Class<_TYPE_> klass )
	{
		final CommandLineInterface commandLineInterface = _actionProcessor.getCommandLineInterface();
		final Controller controller = commandLineInterface.getController();

		final _TYPE_ component = controller.getComponent( id, klass );
		
		return component;
	}
	
	/**
	 * @param locator - track id, segment index, distance and end (non-null)
	 * 
	 * @return the segment locator on the track that the locator names (non-null)
	 */
	
	protected TrackSegmentLocator getTrackSegmentLocator( TrackLocator locator )
	{
		final A_ModelTrack<?> track = getComponent( locator.getTrackID(), A_ModelTrack.class );
		final A_Shape segment = track.getSegment( locator.getSegmentIndex() );
		
		return new TrackSegmentLocator( track, segment, locator.getDistance(), locator.isFromAElseB() );
	}
	
	/**
	 * @return delta time approperiate for the command that will be invoked
	 */
	
	public Time getDeltaTime()
	{
		return _timeDelta;
	}
	
	/**
	 * @return execution mode for this command
	 */
	
	public E_ExecutionMode getExecutionMode()
	{
		return _executionMode;
	}
	
	/**
	 * Helper to process output from within processor.
	 * 
	 * @param message - message to be processed by processor
	 */
	
	public void processOutput( String message )
	{
		validateActionProcessor();
		_actionProcessor.processOutput( message );
	}
	
	/**
	 * Called periodically by application event loop to
	 * determine if event is triggered or not.
	 * 
	 * Not applicable (asserts false) if used for
	 * immediate command.
	 * 
	 * @return true if triggered, false otherwise
	 */
	
	public boolean service()
	{
		// Applies only to SEQUENTIAL and SCHEDULED commands.
		Assert.isFalse( _executionMode == E_ExecutionMode.IMMEDIATE, "cannot service immediate command" );
		
		boolean isTriggered = false;
		
		// Without an absolute trigger this always returns false. The relative delta is consumed
		// only through decrement.
		final boolean hasTimeTrigger = _timeTrigger.isPresent();
		
		if ( hasTimeTrigger )
		{
			final Clock clock = Clock.getInstance();
			final Time time = clock.getTime();
			
			final Time timeTrigger = _timeTrigger.get();
			
			// Fires at the trigger time or at any later clock reading, so a check that runs late
			// still triggers.
			if ( time.compareTo( timeTrigger ) >= 0 )
			{
				isTriggered = true;
			}
		}
		
		return isTriggered;
	}
	
	/**
	 * Mutator, non-null
	 */
	
	protected void setTimeDelta( Time deltaTime )
	{
		Assert.isNonnull( deltaTime, "deltaTime" );
		_timeDelta = deltaTime;
	}
	
	/**
	 * @param time - absolute point inside application scope to be used as a trigger (non-null)
	 */
	
	protected void setTimeTrigger( Time time )
	{
		Assert.isNonnull( time, "time" );
		
		// An absolute trigger can be set at most once per command.
		Assert.isFalse( _timeTrigger.isPresent(), "trigger time already set" );
		
		// The delta is pushed to Double.MAX_VALUE so decrement effectively never reaches zero.
		// That leaves the absolute time as the only trigger.
		setTimeDelta( new Time( Double.MAX_VALUE ) );
		_timeTrigger = Optional.of( time );
	}
	

	//
	// public services (Object)
	//
	
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		
		sb.append( this.getClass().getSimpleName() );
		sb.append( "{deltaTime=" );
		sb.append( _timeDelta );
		sb.append( "}" );
		
		return sb.toString();
	}
	
	//
	// private methods
	//
	
	/**
	 * Helper for assertions post-binding.
	 */
	
	private void validateActionProcessor()
	{
		// Asserts if bindActionProcessor has not run yet.
		Assert.isNonnull( _actionProcessor, "action processor not bound" );		
	}
}
