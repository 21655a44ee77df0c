package w16cs350.controller.command.behavioral;

import w16cs350.model.stock.engine.A_ModelStockEngine;

/**
 * Forces direction on provided engine.
 */

public class CommandBehavioralForceDirection extends A_CommandBehavioral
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
	
	public CommandBehavioralForceDirection( String id, boolean isForwardElseBackward )
	{
		super( id );
		
		// True means forward, false means backward.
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
		
		// Calls forceDirection, not setDirection as CommandBehavioralSetDirection does. The flag
		// is passed unchanged.
		component.forceDirection( _isForwardElseBackward );
	}
	
	/**
	 * @return true if forward, false if backwards
	 */
	
	public boolean isForwardElseBackward()
	{
		return _isForwardElseBackward;
	}
}
