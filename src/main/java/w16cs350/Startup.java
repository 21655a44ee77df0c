package w16cs350;

import w16cs350.controller.Controller;
import w16cs350.controller.cli.CommandLineInterface;

/**
 * Instantiate all the model and view stuff and start the simulator.
 */
public class Startup 
{
	//
	// ATTRIBUTES
	//
	
	private final Controller		_controller;
	
	//
	// CONSTRUCTORS
	//
	
	/**
	 * Default constructor.
	 */
	public Startup()
	{
		// Building the controller also builds its command line interface, sensor manager and view
		// frame manager, and registers it with the shared clock.
		_controller			= new Controller();
	}
	
	//
	// ACCESSORS
	//
	
	/**
	 * Returns the command line interface.
	 * 
	 * @return the command line interface
	 * @throws AssertionError if there is a problem
	 */
	public CommandLineInterface getCommandLineInterface()
	{
		return _controller.getCommandLineInterface();
	}
	
	/**
	 * Returns the controller.
	 * 
	 * @return the controller
	 * @throws AssertionError if there is a problem
	 */
	public Controller getController()
	{
		return _controller;
	}
	
	//
	// RUN
	//
	
	/**
	 * Start the simulator.
	 * <p>
	 * This reads commands until the input ends.
	 */
	public void go()
	{
		// Returns when the input ends; the program only ends when the controller's terminate
		// method calls System.exit.
		_controller.execute();
	}

}
