package w16cs350.controller.command.behavioral;

import w16cs350.model.layout.actuator.ModelActuatorSignalLight;

/**
 * Changes the state of a signal light actuator.
 */

public class CommandBehavioralSetSignalLight extends A_CommandBehavioral
{

	//
	// private data members
	//
	
	private final boolean _isProceedElseStop;
	
	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of signal light (non-null, non-empty)
	 * @param isProceedElseStop - true for proceed, false for stop
	 */
	
	public CommandBehavioralSetSignalLight( String id, boolean isProceedElseStop )
	{
		super( id );
		_isProceedElseStop = isProceedElseStop; 
	}
	
	
	//
	// public services
	//
	
	/**
	 * Sets the signal light to clear or stop.
	 */
	
	public void execute()
	{
		final String id = this.getID();
		final ModelActuatorSignalLight component = this.getComponent( id, ModelActuatorSignalLight.class );
		
		// The actuator names its states clear and stop, so proceed here corresponds to clear. True
		// means proceed, false means stop.
		component.isClearElseStop( _isProceedElseStop );
	}
	
	/**
	 * @return true for proceed, false for stop
	 */
	
	public boolean isProceedElseStop()
	{
		return _isProceedElseStop;
	}
}
