package w16cs350.model.layout.track;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeArc;
import w16cs350.datatype.ShapeLine;
import w16cs350.view.A_View;

/**
 * Defines a model of a turnout-style track switch.
 */
public class ModelTrackSwitchTurnout extends A_ModelTrackSwitch<ModelTrackSwitchTurnout> {

	private final ShapeLine _segmentStraight;
	private final ShapeArc _segmentTurnout;

	/**
	 * This form places the arc's origin by a delta relative to the reference.
	 */
	public ModelTrackSwitchTurnout(
			String id, 
			A_View<ModelTrackSwitchTurnout> view,
			CoordinatesWorld reference, 
			CoordinatesDelta delta1Start, 
			CoordinatesDelta delta1End,
			CoordinatesDelta delta2Start, 
			CoordinatesDelta delta2End,
			CoordinatesDelta delta2Origin) {
		super(id, view);
		_segmentStraight = new ShapeLine(reference, delta1Start, delta1End);
		_segmentTurnout = new ShapeArc(reference, delta2Start, delta2End, delta2Origin);
		// The straight segment is added before the turnout segment, in both constructors.
		addSegment(_segmentStraight);
		addSegment(_segmentTurnout);
	}
	
	/**
	 * This form gives the arc's origin as a distance instead of a delta.
	 */
	public ModelTrackSwitchTurnout(
			String id, 
			A_View<ModelTrackSwitchTurnout> view,
			CoordinatesWorld reference, 
			CoordinatesDelta delta1Start, 
			CoordinatesDelta delta1End,
			CoordinatesDelta delta2Start, 
			CoordinatesDelta delta2End,
			double distanceOrigin) {
		super(id, view);
		_segmentStraight = new ShapeLine(reference, delta1Start, delta1End);
		_segmentTurnout = new ShapeArc(reference, delta2Start, delta2End, distanceOrigin);
		addSegment(_segmentStraight);
		addSegment(_segmentTurnout);
	}
	
	public ShapeLine getSegmentStraight() {
		return _segmentStraight;
	}
	
	public ShapeArc getSegmentTurnout() {
		return _segmentTurnout;
	}
	
	/**
	 * Returns whether the first segment or second segment is currently active in the switch, where
	 * 1 = straight and 2 = turnout.
	 * 
	 * @return	Whether the first segment is currently active.
	 */
	@Override
	public boolean isSegment1Else2() {
		return isSegmentStraightElseTurnout();
	}
	
	/**
	 * Sets whether the first segment or second segment is currently active in the switch, where
	 * 1 = straight and 2 = turnout.
	 * 
	 * @param	isSegmentStraightElseTurnout	Whether the first segment is to be active.
	 */
	@Override
	public void isSegment1Else2(boolean isSegmentStraightElseTurnout) {
		// Switches by making one of the two segments active. The other segment stays in the track.
		A_Shape segment = isSegmentStraightElseTurnout ? _segmentStraight : _segmentTurnout;
		setSegmentActive(segment);
	}

	/**
	 * Returns whether the straight or turnout shape is currently active in the switch.
	 * 
	 * @return	Whether the straight shape is currently active.
	 */
	public boolean isSegmentStraightElseTurnout() {
		A_Shape segmentActive = getSegmentActive();
		if (segmentActive == _segmentStraight) {
			return true;
		} else if (segmentActive == _segmentTurnout) {
			return false;
		}
		// Reached only when the active segment is neither the straight nor the turnout segment of
		// this switch.
		throw new RuntimeException();
	}

	/**
	 * Sets whether the straight or turnout shape is currently active in the switch.
	 * 
	 * @param	isSegmentStraightElseTurnout	Whether the straight is to be active.
	 */
	public void isSegmentStraightElseTurnout(boolean isSegmentStraightElseTurnout) {
		// Same as isSegment1Else2(boolean), where straight is segment 1.
		isSegment1Else2(isSegmentStraightElseTurnout);
	}
	
}
