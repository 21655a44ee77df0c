package w16cs350.controller.command.behavioral;

import w16cs350.model.layout.track.ModelTrackBridgeDraw;

/**
 * Selects position of bridge described in layout.
 */

public class CommandBehavioralSelectBridge extends A_CommandBehavioral
{
	//
	// private data members
	//

	private final boolean _isUpElseDown;
	
	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of bridge (managed as a track component in the layout) (non-null, non-empty)
	 * @param isUpElseDown - true for up, false for down
	 */
	
	public CommandBehavioralSelectBridge( String id, boolean isUpElseDown )
	{
		super( id );
		
		_isUpElseDown = isUpElseDown;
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
		// The bridge lives in the layout as a track component. It is looked up as a
		// ModelTrackBridgeDraw.
		final ModelTrackBridgeDraw component = this.getComponent( id, ModelTrackBridgeDraw.class );
		
		// Only the target state is set: true requests up, false down.
		component.setTargetState( _isUpElseDown );
	}
	
	/**
	 * @return true if up, false if down
	 */
	
	public boolean isUpElseDown()
	{
		return _isUpElseDown;
	}
}
