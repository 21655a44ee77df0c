package w16cs350.controller.command.behavioral;

import w16cs350.controller.command.A_Command;
import w16cs350.support.Assert;

/**
 * Base class for behavioral commands.
 */

public abstract class A_CommandBehavioral extends A_Command
{
	//
	// private body data members
	//
	
	private final String _id;			/* non-null, non-empty */
	
	
	//
	// constructors
	//
	
	/**
	 * Primary constructor
	 * 
	 * @param id - id associated with component  (non-null, non-empty)
	 */
	
	public A_CommandBehavioral( String id )
	{
		// Every behavioral command needs a valid id. Commands not tied to a single component pass
		// a fixed placeholder instead.
		Assert.isID( id, "id" );
		_id = id;
	}
	
	
	//
	// public services
	//
	
	/**
	 * @return id associated with command (non-null, non-empty)
	 */
	
	public String getID()
	{
		return _id;
	}
}
