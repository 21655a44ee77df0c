/*
 * Immutable position on a track, made of a track, one of its segments, a direction flag and a
 * nonnegative distance along that segment. It can be built directly, from the track's active
 * segment, or from a join plus a distance. Every constructor rejects a distance that is off the
 * segment's path. World coordinates are interpolated on demand, and two locators can be compared
 * only when they share track, segment and direction.
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;


public class TrackSegmentLocator {
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * attributes
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	
	private final A_ModelTrack<?> _track;	// Reference
	private final A_Shape _segment;
	private final boolean _isFromAElseB;
	/**
	 * Measured from the end chosen by _isFromAElseB, not always from A.
	 */
	private final double _distance;
	
	
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * constructors
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	
	public TrackSegmentLocator(final A_ModelTrack<?> track,final A_Shape segment,final double distance,final boolean isFromAElseB) {
		Assert.isNonnull(track,"track");
		Assert.isNonnull(segment,"segment");
		Assert.isNonnegative(distance,"distance");
		_track=track;
		_segment=segment;
		_isFromAElseB=isFromAElseB;
		_distance=distance;
		// The check runs after the fields are set, and its message reports both the bad distance
		// and the segment length.
		Assert.isIllegal(!_segment.isOnPath(distance),"distance "+distance+" not on segment length "+_segment.getLength());
	}
	
	
	
	
	// assigns track.getSegmentActive()
	public TrackSegmentLocator(final A_ModelTrack<?> track,final double distance,final boolean isFromAElseB) {
		Assert.isNonnull(track,"track");
		Assert.isNonnegative(distance,"distance");
		_track=track;
		// Takes whichever segment is active at construction time; switching the track later does
		// not change this locator.
		_segment=track.getSegmentActive();
		_isFromAElseB=isFromAElseB;
		_distance=distance;
		Assert.isIllegal(!_segment.isOnPath(distance),"distance "+distance+" not on segment length "+_segment.getLength());
	
	}
	
	
	
	

	
	/**
	 * Copies track, segment and end flag from the join, so the distance counts from the join's
	 * end.
	 */
	public TrackSegmentLocator(final TrackSegmentJoin join,double distance) {
		Assert.isNonnull(join,"join");
		Assert.isNonnegative(distance,"distance");
		_track=join.getTrack();
		_segment=join.getSegment();
		_isFromAElseB=join.isFromAElseB();
		_distance=distance;
		Assert.isIllegal(!_segment.isOnPath(distance),"distance "+distance+" not on segment length "+_segment.getLength());
	}
	
	
	
	
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * queries
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	

	
	
	
	public double calculateDistance(final TrackSegmentLocator locator) {
		Assert.isNonnull(locator,"locator");
		// References are compared rather than equals, so the locators must share the same track
		// and segment objects.
		Assert.isTrue(locator._track==_track,"different tracks");
		Assert.isTrue(locator._segment==_segment,"different segments");
		Assert.isTrue(locator._isFromAElseB==_isFromAElseB,"different directions");
		// Signed result: for example, distances 12.5 and 10.0 give 2.5 from the first locator's
		// view and -2.5 from the other's.
		final double distance=_distance-locator._distance;
		return (distance);
	}
	
	
	
	public CoordinatesWorld getCoordinates() {
		// The direction flag is passed so the distance is counted from the correct end of the
		// segment.
		return (_segment.interpolateWorld(_distance,_isFromAElseB));
	}




	public double getDistance() {
		return (_distance);
	}




	public A_Shape getSegment() {
		return (_segment);
	}




	public A_ModelTrack<?> getTrack() {
		return (_track);
	}




	public boolean isFromAElseB() {
		return _isFromAElseB;
	}

	
	@Override
	public String toString() {
		return ("TrackSegmentLocator[track="+_track.getID_()+" segment="+_segment+" isFromAElseB="+_isFromAElseB+" distance="+_distance+"]");
	}
	
	
	
}
