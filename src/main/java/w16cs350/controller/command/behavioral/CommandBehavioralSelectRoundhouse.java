package w16cs350.controller.command.behavioral;

import w16cs350.datatype.Angle;
import w16cs350.model.layout.track.ModelTrackRoundhouse;
import w16cs350.support.Assert;

/**
 * Selects angle of turntable described in layout.
 */

public class CommandBehavioralSelectRoundhouse extends A_CommandBehavioral
{
	//
	// private data members
	//

	private final Angle _angle;					/* non-null */
	private final boolean _isClockwise;
	
	
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param id - id of roundhouse (managed as a track component in the layout) (non-null, non-empty)
	 * @param angle - angle of turntable (non-null)
	 * @param isClockwise - direction to rotate in
	 */
	
	public CommandBehavioralSelectRoundhouse( String id, Angle angle, boolean isClockwise )
	{
		super( id );
		
		// The angle must be present. The rotation direction is a plain flag and has no default.
		Assert.isNonnull( angle, "angle" );		
		_angle = angle;
		
		_isClockwise = isClockwise;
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
		final ModelTrackRoundhouse component = this.getComponent( id, ModelTrackRoundhouse.class );
		
		// Angle and direction go in one call. True selects clockwise, false counterclockwise.
		component.setTurntableAngleTarget( _angle, _isClockwise );
	}
	
	/**
	 * @return angle of turntable (non-null)
	 */
	
	public Angle getAngle()
	{
		return _angle;
	}
	
	/**
	 * @return direction to rotate (true for clockwise, false for counterclockwise)
	 */
	
	public boolean isClockwise()
	{
		return _isClockwise;
	}
}
