package w16cs350.controller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.controller.command.A_Command;
import w16cs350.controller.timing.Clock;
import w16cs350.controller.timing.I_ClockListener;
import w16cs350.controller.timing.Time;
import w16cs350.support.Assert;

/**
 * Class ActionProcessor coordinates the fulfillment of all Action objects.
 */
public class ActionProcessor
	implements I_ClockListener
{

	//
	// ATTRIBUTES
	//
	
	private final CommandLineInterface		_commandLine;
	/**
	 * Sequential commands run one at a time, oldest first; only the head of the queue counts down.
	 */
	private final Queue<A_Command> 			_commandsSequential;
	/**
	 * Scheduled commands are serviced every tick; a slot that has fired is set to null rather than
	 * removed.
	 */
	private final List<A_Command>			_commandsScheduled;
	private final Clock						_clock;
	
	//
	// CONSTRUCTOR
	//
	
	/**
	 * Constructor
	 * 
	 * @param commandLine the parent CLI
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public ActionProcessor(CommandLineInterface commandLine)
	{
		_commandsSequential	= new LinkedList<>();
		_commandsScheduled	= new ArrayList<>();
		_clock				= Clock.getInstance();
		
		Assert.isNonnull(commandLine, "commandLine");
		
		_commandLine = commandLine;
		
		// Registered last, so every field is set before the clock can call update_.
		_clock.registerListener(this);
	}
	
	//
	// ACCESSORS
	//
	
	/**
	 * Sets the attached controller as committed.
	 */
	public void commit()
	{
		_commandLine.getController()
					.commit();
	}
	
	/**
	 * Force immediate execution of the given action even if the controller has not committed.
	 * <p>
	 * <b>NOTE:</b> this ignores the action's execution mode.
	 * 
	 * @param command the action
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void forceExecution(A_Command command)
	{
		Assert.isNonnull(command, "command");
		
		// The processor is bound before execute so the command can reach it while running.
		command.bindActionProcessor(this);
		command.execute();
	}
	
	/**
	 * Returns the parent command line interface.
	 * 
	 * @return the interface
	 */
	public CommandLineInterface getCommandLineInterface()
	{
		return _commandLine;
	}

	/**
	 * Returns <code>true</code> if the controller is committed to generate output, or
	 * <code>false</code> otherwise.
	 * 
	 * @return committed state of controller
	 */
	public boolean isCommitted()
	{
		return _commandLine.getController()
						   .isCommitted(); 
	}
	
	/**
	 * Processes the given output in a platform-specific way.
	 * 
	 * @param output the string to be output
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void processOutput(String output)
	{
		_commandLine.processOutput(output);
	}
	
	/**
	 * Schedules an action for execution according to its execution mode.
	 * 
	 * @param command the action
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void schedule(A_Command command)
	{
		Assert.isNonnull(command, "command");
		
		// Bound here as well as in forceExecution, so the command is bound whatever its mode.
		command.bindActionProcessor(this);
		
		A_Command.E_ExecutionMode mode = command.getExecutionMode();
		
		switch (mode)
		{
			case IMMEDIATE:
			{
				// IMMEDIATE runs at once, even before the controller is committed.
				forceExecution(command);
				
				break;
			}
			
			case SCHEDULED:
			{
				_commandsScheduled.add(command);
				
				break;
			}
			
			case SEQUENTIAL:
			{
				_commandsSequential.add(command);
				
				break;
			}
				
			default:
			{
				Assert.fail(mode.toString());
			}
		}
	}
	
	//
	// I_ClockListener Interface
	//
	
	@Override
	public void update_()
	{
		updateCommands();
	}
	
	private void updateCommands()
	{
		// Process sequential actions
		
		if (! _commandsSequential.isEmpty())
		{
			A_Command	command = _commandsSequential.peek();
			
			// The head command is counted down by one tick of simulated time, not by real time.
			Time timeElapsed = _clock.getSimTimePerTick();
			
			boolean isTriggered = command.decrement(timeElapsed);
			
			if (isTriggered)
			{
				// Removed before execute, so a command that schedules another sequential one puts
				// it behind the rest.
				_commandsSequential.poll();
	
				command.execute();
			}
		}
		
		// Process scheduled actions
		
		for (int iCommand = 0; iCommand < _commandsScheduled.size(); iCommand++)
		{
			A_Command	command = _commandsScheduled.get(iCommand);
			
			if (command != null)
			{
				boolean isTriggered = command.service();
				
				if (isTriggered)
				{
					// Nulling the slot keeps the indices steady while the loop runs.
					_commandsScheduled.set(iCommand, null);
					
					command.execute();
				}
			}
		}
	}
	
}
