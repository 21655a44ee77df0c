package w16cs350.controller.command.behavioral;

import w16cs350.model.layout.track.A_ModelTrackSwitch;

/**
 * Selects position of switch described in layout.
 */

public class CommandBehavioralSelectSwitch extends A_CommandBehavioral
{
	//
	// private data members
	//

	private final boolean _isPrimaryElseSecondary;
	
	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of switch (managed as a track component in the layout) (non-null, non-empty)
	 * @param isPrimaryElseSecondary - true for primary, false for secondary
	 */
	
	public CommandBehavioralSelectSwitch( String id, boolean isPrimaryElseSecondary )
	{
		super( id );
		
		_isPrimaryElseSecondary = isPrimaryElseSecondary;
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
		final A_ModelTrackSwitch<?> component = this.getComponent( id, A_ModelTrackSwitch.class );
		
		// isSegment1Else2 takes the flag as an argument to set the switch. Primary maps to segment
		// 1 and secondary to segment 2.
		component.isSegment1Else2( _isPrimaryElseSecondary );
	}
	
	/**
	 * @return true if primary, false if secondary
	 */
	
	public boolean isPrimaryElseSecondary()
	{
		return _isPrimaryElseSecondary;
	}
}
