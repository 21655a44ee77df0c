/*
 * Models a track piece with one line segment, built from a world reference plus start and end
 * offsets, registered through addSegment and always reported as the active segment.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeLine;
import w16cs350.view.A_View;

/**
 * Defines a model of a track end object.
 */
public class ModelTrackEnd extends A_ModelTrackFixed<ModelTrackEnd> {
	
	private final ShapeLine _segment;

	public ModelTrackEnd(
			String id, 
			A_View<ModelTrackEnd> view,
			CoordinatesWorld reference, 
			CoordinatesDelta deltaStart,
			CoordinatesDelta deltaEnd) {
		super(id, view, true);
		_segment = new ShapeLine(reference, deltaStart, deltaEnd);
		addSegment(_segment);
	}

	@Override
	public ShapeLine getSegmentActive() {
		return _segment;
	}

}
