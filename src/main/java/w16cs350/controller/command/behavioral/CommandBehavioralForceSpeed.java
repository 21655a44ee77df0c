package w16cs350.controller.command.behavioral;

import w16cs350.model.stock.engine.A_ModelStockEngine;
import w16cs350.support.Assert;

/**
 * Forces speed on provided engine.
 */

public class CommandBehavioralForceSpeed extends A_CommandBehavioral
{
	//
	// private data members
	//

	private final double _speed;							/* non-negative */

	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of stock associated with the engine (non-null)
	 * @param speed - target speed (non-negative)
	 */
	
	public CommandBehavioralForceSpeed( String id, double speed )
	{
		super( id );

		// Zero is accepted. A negative speed asserts at construction, not at execute.
		Assert.isNonnegative( speed, "speed" );		
		_speed = speed;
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
		final A_ModelStockEngine<?> component = this.getComponent( id, A_ModelStockEngine.class );
		
		// Calls forceSpeed, not setSpeedTarget as CommandBehavioralSetSpeed does.
		component.forceSpeed( _speed );
	}
	
	/**
	 * @return speed (non-negative)
	 */
	
	public double getSpeed()
	{
		return _speed;
	}
}
