/*
 * Models a track piece with one line segment, built from a world reference plus start and end
 * offsets and always reported as the active segment. Unlike ModelTrackEnd, it passes false as the
 * third constructor argument.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeLine;
import w16cs350.view.A_View;

/**
 * Defines a model of a straight track object.
 */
public class ModelTrackStraight extends A_ModelTrackFixed<ModelTrackStraight> {
	
	private final ShapeLine _segment;

	public ModelTrackStraight(
			String id, 
			A_View<ModelTrackStraight> view,
			CoordinatesWorld reference, 
			CoordinatesDelta deltaStart, 
			CoordinatesDelta deltaEnd) {
		super(id, view, false);
		_segment = new ShapeLine(reference, deltaStart, deltaEnd);
		addSegment(_segment);
	}
	
	@Override
	public ShapeLine getSegmentActive() {
		return _segment;
	}

}
