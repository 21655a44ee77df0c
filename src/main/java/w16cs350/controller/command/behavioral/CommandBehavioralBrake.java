package w16cs350.controller.command.behavioral;

import w16cs350.model.stock.engine.A_ModelStockEngine;

/**
 * Brakes on provided engine.
 */

public class CommandBehavioralBrake extends A_CommandBehavioral
{
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of stock associated with the engine (non-null)
	 */
	
	public CommandBehavioralBrake( String id )
	{
		super( id );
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
		// The id must name an engine, because the lookup is typed to A_ModelStockEngine.
		final A_ModelStockEngine<?> component = this.getComponent( id, A_ModelStockEngine.class );
		
		component.brake();
	}
}
