package w16cs350.controller.command.behavioral;

import w16cs350.controller.Controller;

/**
 * Enables or disables collisions.
 */

public class CommandBehavioralSetCollisions extends A_CommandBehavioral
{
	//
	// private data members
	//
	
	private final boolean _isCollisionEnabled;
	

	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param isCollisionEnabled - true to enable collisions, false to suppress them
	 */
	
	public CommandBehavioralSetCollisions( boolean isCollisionEnabled )
	{
		// This command acts on the controller, not on a component. A fixed placeholder id
		// satisfies the base-class id check.
		super( "<none>" );
		
		_isCollisionEnabled = isCollisionEnabled;
	}
	
	
	//
	// public services
	//
	
	/*
	 * @see w16cs350.controller.command.A_Command#execute()
	 */
	
	public void execute()
	{
		final Controller controller = this.getActionProcessor().getCommandLineInterface().getController();
		
		// The controller takes a suppression flag, so the enable flag is inverted: enabling
		// collisions passes false.
		controller.isCollisionSuppressed( !_isCollisionEnabled );
	}
	
	/**
	 * @return true if collisions will be enabled, false otherwise
	 */
	
	public boolean isCollisionEnabled()
	{
		return _isCollisionEnabled;
	}
}
