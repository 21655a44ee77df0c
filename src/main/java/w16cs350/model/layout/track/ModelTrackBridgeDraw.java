/*
 * Models a drawbridge with one straight segment whose angle moves a fixed step toward a raised or
 * level target on each update_. setTargetState only sets the goal; update_ advances the angle,
 * reports the motion state and controls availability, so the track closes as soon as raising
 * starts and reopens only once fully down.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeLine;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelTrackBridgeDraw extends A_ModelTrackBridge<ModelTrackBridgeDraw> {

	public enum E_State { DOWN, UP, GOING_DOWN, GOING_UP };
	
	public static final Angle ANGLE_DELTA = new Angle(0.01); // amount per update
	public static final Angle ANGLE_TARGET_LEVEL = new Angle(0.02); // treat .02 or lower as level
	
	public final Angle _angleTargetRaised;
	public Angle _angleCurrent = new Angle(0.0);
	private final ShapeLine _segment;
	
	// 		true for bridge up else down
	private boolean _isTargetUpElseDown;
	
	private E_State _state = E_State.DOWN;

	public ModelTrackBridgeDraw(String id, A_View<ModelTrackBridgeDraw> view, CoordinatesWorld reference, CoordinatesDelta deltaStart, CoordinatesDelta deltaEnd,
			Angle angleRaised) {
		super(id, view);
		Assert.isNonnull(angleRaised, "angleRaised");
		// Rejects a raised angle whose value exceeds 90; exactly 90 is accepted.
		Assert.isFalse(angleRaised.getValue() > 90, "angleRaised " + angleRaised + " > 90");
		_angleTargetRaised = angleRaised;
		_segment = new ShapeLine(reference, deltaStart, deltaEnd);
		addSegment(_segment);
	}
	
	public Angle getAngleCurrent() {
		return _angleCurrent;
	}
	
	public Angle getAngleRaised() {
		return _angleTargetRaised;
	}
	
	@Override
	public ShapeLine getSegmentActive() {
		return _segment;
	}

	public E_State getState() {
		return _state;
	}
	
	/** get true for bridge up, false for bridge down */
	public boolean getTargetState() {
		return _isTargetUpElseDown;
	}
	
	/**
	 * @param isUpElseDown true for bridge up else down
	 */
	public void setTargetState(boolean isUpElseDown) {
		_isTargetUpElseDown = isUpElseDown;
	}
	
	@Override
	public void update_() {
		super.update_();
		if (_isTargetUpElseDown) {
			// Raising steps by 0.01 and clamps once the angle is no longer below the target: with
			// a target of 0.015, updates give 0.01 and 0.02 (GOING_UP), then the third clamps to
			// 0.015 and reports UP.
			if (_angleCurrent.compareTo(_angleTargetRaised) < 0) {
				_angleCurrent = _angleCurrent.add(ANGLE_DELTA);
				_state = E_State.GOING_UP;
			} else {
				_angleCurrent = _angleTargetRaised;
				_state = E_State.UP;
			}
			isAvailable(false);
		} else {
			// Lowering ends once the angle is at or under 0.02 and snaps to exactly zero, so it
			// never steps below level; only then is the track available again.
			if (_angleCurrent.compareTo(ANGLE_TARGET_LEVEL) > 0) {
				_angleCurrent = _angleCurrent.subtract(ANGLE_DELTA);
				_state = E_State.GOING_DOWN;
			} else {
				_angleCurrent = Angle.ANGLE_000;
				_state = E_State.DOWN;
				isAvailable(true);
			}
		}
	}
}
