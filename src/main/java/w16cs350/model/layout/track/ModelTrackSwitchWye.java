/*
 * Models a wye switch as two arc segments that share one world reference point, both registered
 * with the parent switch. The route is set by which arc is the parent's active segment, and the
 * boolean accessor pair maps true to the first arc and false to the second.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeArc;
import w16cs350.view.A_View;

public class ModelTrackSwitchWye
extends A_ModelTrackSwitch<ModelTrackSwitchWye> {

	private final ShapeArc _segment1;
	private final ShapeArc _segment2;
	

	/**
	 * Each arc's start, end and origin are offsets from the shared reference point.
	 */
	public ModelTrackSwitchWye(
			final String id,
			final A_View<ModelTrackSwitchWye> view,
			final CoordinatesWorld reference,
			final CoordinatesDelta delta1Start,
			final CoordinatesDelta delta1End,
			final CoordinatesDelta delta1Origin,
			final CoordinatesDelta delta2Start,
			final CoordinatesDelta delta2End,
			final CoordinatesDelta delta2Origin) {
		super(id,view);
		_segment1=new ShapeArc(reference, delta1Start, delta1End, delta1Origin);
		_segment2=new ShapeArc(reference, delta2Start, delta2End, delta2Origin);
		// Both arcs are registered so the parent switch can make either one active.
		addSegment(_segment1);
		addSegment(_segment2);
	}
	
	
	
	
/**
 * Same as the other constructor, except each arc's origin is given as a distance rather than an
 * offset.
 */
public ModelTrackSwitchWye(
		final String id,
		final A_View<ModelTrackSwitchWye> view,
		final CoordinatesWorld reference,
		final CoordinatesDelta delta1Start,
		final CoordinatesDelta delta1End,
		final double distance1Origin,
		final CoordinatesDelta delta2Start,
		final CoordinatesDelta delta2End,
		final double distance2Origin) {
	super(id,view);
	_segment1=new ShapeArc(reference, delta1Start, delta1End, distance1Origin);
	_segment2=new ShapeArc(reference, delta2Start, delta2End, distance2Origin);
	addSegment(_segment1);
	addSegment(_segment2);
}
	

public ShapeArc getSegment1() {
	return (_segment1);
}

public ShapeArc getSegment2() {
	return (_segment2);
}




	@Override
	public boolean isSegment1Else2() {
		A_Shape segmentActive=getSegmentActive();
		
		// The active segment is compared by identity with the two arcs that this object created.
		if (segmentActive==_segment1)
			return (true);
		
		if (segmentActive==_segment2)
			return(false);
				
		// Reached only if the parent's active segment is neither of this switch's arcs.
		throw (new RuntimeException());
	}




	@Override
	public void isSegment1Else2(boolean isSegment1Else2) {
		A_Shape segment=(isSegment1Else2?_segment1:_segment2);
		setSegmentActive(segment);
	}
}
