/*
 * Defines a crossing track of one straight segment built from the reference and two deltas; it is
 * joinable and never a choice point, and it always returns that line as its active segment.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeLine;
import w16cs350.view.A_View;

public class ModelTrackCrossing extends A_ModelTrackFixed<ModelTrackCrossing> {
	
	private final ShapeLine _segment;

	public ModelTrackCrossing(String id, A_View<ModelTrackCrossing> view, CoordinatesWorld reference, CoordinatesDelta deltaStart, CoordinatesDelta deltaEnd) {
		super(id, view, false);
		_segment = new ShapeLine(reference, deltaStart, deltaEnd);
		addSegment(_segment);
	}
	
	@Override
	public ShapeLine getSegmentActive() {
		return _segment;
	}
}
