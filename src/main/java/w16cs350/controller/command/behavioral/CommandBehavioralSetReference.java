package w16cs350.controller.command.behavioral;

import w16cs350.model.stock.engine.A_ModelStockEngine;

/**
 * Designates stock as reference stock.
 */

public class CommandBehavioralSetReference extends A_CommandBehavioral
{
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of stock associated with the engine (non-null)
	 */
	
	public CommandBehavioralSetReference( String id )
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
		final String idStock = this.getID();
		final A_ModelStockEngine<?> component = this.getComponent( idStock, A_ModelStockEngine.class );
		
		// Always passes true. This command only designates a reference stock and never clears the
		// designation.
		component.isReferenceStock( true );
	}
}
