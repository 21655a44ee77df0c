package w16cs350.controller.command.behavioral;

import w16cs350.model.layout.actuator.ModelActuatorWaterTank;

/**
 * Enables or disables water tank.
 */

public class CommandBehavioralSelectWaterTank extends A_CommandBehavioral
{
	//
	// private data members
	//
	
	private final boolean _isOnElseOff;
	

	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of water tank (non-null)
	 * @param isOnElseOff - true for on, false for off
	 */
	
	public CommandBehavioralSelectWaterTank( String id, boolean isOnElseOff )
	{
		super( id );
		
		_isOnElseOff = isOnElseOff;
	}
	
	
	//
	// public services
	//
	
	/*
	 * @see w16cs350.controller.command.A_Command#execute()
	 */
	
	public void execute()
	{
		final String id = getID();
		final ModelActuatorWaterTank component = this.getComponent( id, ModelActuatorWaterTank.class );
		
		// isWaterOnElseOff takes the flag as an argument to set the tank. True turns water on,
		// false turns it off.
		component.isWaterOnElseOff( _isOnElseOff );		
	}
	
	/**
	 * @return true if on, false if off
	 */
	
	public boolean isOnElseOff()
	{
		return _isOnElseOff;
	}
}
