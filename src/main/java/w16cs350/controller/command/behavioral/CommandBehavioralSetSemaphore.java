package w16cs350.controller.command.behavioral;

import w16cs350.model.layout.actuator.ModelActuatorSemaphore;
import w16cs350.support.Assert;

/**
 * Changes the state of a semaphore actuator.
 */

public class CommandBehavioralSetSemaphore extends A_CommandBehavioral
{

	//
	// enums
	//
	
	/**
	 * Interface-level enum mapping onto ModelActuatorSemaphore states.
	 */
	
	public enum E_State
	{
		/**
		 * Each constant maps one-to-one onto the like-named ModelActuatorSemaphore state. A new
		 * state here needs a matching implementation constant.
		 */
		PROCEED( ModelActuatorSemaphore.E_State.PROCEED ),
		CAUTION( ModelActuatorSemaphore.E_State.CAUTION ),
		STOP( ModelActuatorSemaphore.E_State.STOP );
		
		
		//
		// private data members
		//
		
		private final ModelActuatorSemaphore.E_State _mapping;		/* non-null */
		
		
		//
		// constructors
		//
		
		/**
		 * Primary constructor.
		 * 
		 * @param mapping - implementation-level enum (non-null)
		 */
		
		private E_State( ModelActuatorSemaphore.E_State mapping )
		{			
			// Runs once per constant during enum initialization, so every constant always carries
			// a mapping.
			Assert.isNonnull( mapping, "mapping" );
			_mapping = mapping;
		}
		
		
		//
		// public services
		//
		
		/**
		 * @return implementation level enum (non-null)
		 */
		
		public ModelActuatorSemaphore.E_State getMapping()
		{
			return _mapping;
		}
	}
	

	//
	// private data members
	//

	private final E_State _state;
	
	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of semaphore (non-null, non-empty)
	 * @param state - state to set to  (non-null)
	 */
	
	public CommandBehavioralSetSemaphore( String id, E_State state )
	{
		super( id );
		
		_state = state;
	}
	
	
	//
	// public services
	//
	
	/**
	 * Sets the semaphore to the mapped state.
	 */
	
	public void execute()
	{
		final String id = this.getID();
		final ModelActuatorSemaphore component = this.getComponent( id, ModelActuatorSemaphore.class );
		
		// The interface-level state is translated to the implementation state only at execute
		// time, just before it is applied.
		final ModelActuatorSemaphore.E_State state = _state.getMapping();
		component.setState( state );
	}
	
	/**
	 * @return state (E_State, non-null)
	 */
	
	public E_State getState()
	{
		return _state;
	}
}
