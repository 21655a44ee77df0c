package w16cs350.controller.command.behavioral;

import w16cs350.model.stock.engine.A_ModelStockEngine;

/**
 * Changes direction of provided engine.
 */

public class CommandBehavioralSetDirection extends A_CommandBehavioral
{
	//
	// private data members
	//

	private final boolean _isForwardElseBackward;

	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of stock associated with the engine (non-null)
	 * @param isForwardElseBackward - true for forward, false for backward
	 */
	
	public CommandBehavioralSetDirection( String id, boolean isForwardElseBackward )
	{
		super( id );
		
		_isForwardElseBackward = isForwardElseBackward;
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
		
		// Calls setDirection, not forceDirection as CommandBehavioralForceDirection does. True
		// means forward, false backward.
		component.setDirection( _isForwardElseBackward );
	}
	
	/**
	 * @return true if forward, false if backwards
	 */
	
	public boolean isForwardElseBackward()
	{
		return _isForwardElseBackward;
	}
}
