/*
 * Defines a fixed bridge made of one straight segment that is joinable and never a choice point,
 * and that returns this line as active directly instead of through the base class's active index.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeLine;
import w16cs350.view.A_View;

public class ModelTrackBridgeFixed extends A_ModelTrackBridge<ModelTrackBridgeFixed> {
	
	private final ShapeLine _segment;

	public ModelTrackBridgeFixed(String id, A_View<ModelTrackBridgeFixed> view, CoordinatesWorld reference, CoordinatesDelta deltaStart, CoordinatesDelta deltaEnd) {
		super(id, view);
		_segment = new ShapeLine(reference, deltaStart, deltaEnd);
		// addSegment gives this only line the index 1.
		addSegment(_segment);
	}
	
	@Override
	public ShapeLine getSegmentActive() {
		return _segment;
	}
}
