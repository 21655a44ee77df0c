/*
 * Two straight segments share one reference point and are indexed 1 and 2 in the order added. With
 * no override of getSegmentActive, the base active index starts at 0, the first line.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeLine;
import w16cs350.view.A_View;

public class ModelTrackCrossover extends A_ModelTrackFixed<ModelTrackCrossover> {
	
	private final ShapeLine _segment1, _segment2;

	public ModelTrackCrossover(String id, A_View<ModelTrackCrossover> view, CoordinatesWorld reference,
			CoordinatesDelta delta1Start, CoordinatesDelta delta1End,
			CoordinatesDelta delta2Start, CoordinatesDelta delta2End) {
		super(id, view, false);
		_segment1 = new ShapeLine(reference, delta1Start, delta1End);
		_segment2 = new ShapeLine(reference, delta2Start, delta2End);
		addSegment(_segment1);
		addSegment(_segment2);
	}
	
	public ShapeLine getSegment1() {
		return _segment1;
	}
	
	public ShapeLine getSegment2() {
		return _segment2;
	}
	
	/**
	 * Because this is true, getNextSegment in A_ModelTrack accepts a join onto either line
	 * whichever is active, then makes the joined line active, so trains pass through with no
	 * switching.
	 */
	@Override
	public boolean isMultipleStatic() {
		return true;
	}
}
