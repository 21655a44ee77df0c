/*
 * Defines a curved track of a single arc segment that is joinable and never a choice point, and
 * that returns the arc as its active segment directly instead of through the base class's active
 * index.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeArc;
import w16cs350.view.A_View;

public class ModelTrackCurve extends A_ModelTrackFixed<ModelTrackCurve> {
	
	private final ShapeArc _segment;

	public ModelTrackCurve(String id, A_View<ModelTrackCurve> view, CoordinatesWorld reference,  CoordinatesDelta deltaStart,
			CoordinatesDelta deltaEnd, CoordinatesDelta deltaOrigin) {
		super(id, view, false);
		_segment = new ShapeArc(reference, deltaStart, deltaEnd, deltaOrigin);
		addSegment(_segment);
	}

	/**
	 * Differs from the other constructor only in the arc's last argument, a double here and a
	 * CoordinatesDelta there, each passed unchanged to ShapeArc.
	 */
	public ModelTrackCurve(String id, A_View<ModelTrackCurve> view, CoordinatesWorld reference,  CoordinatesDelta deltaStart,
			CoordinatesDelta deltaEnd, double distanceOrigin) {
		super(id, view, false);
		_segment = new ShapeArc(reference, deltaStart, deltaEnd, distanceOrigin);
		addSegment(_segment);
	}
	
	
	@Override
	public ShapeArc getSegmentActive() {
		return _segment;
	}
}
