/*
 * Holds the full list of tracks in a layout and, during construction, links each segment endpoint
 * to nearby endpoints on other tracks. The constructor wraps the given list as read-only and then
 * calls joinTracksAll, which runs joinTrack once per track. Each call records joins on the source
 * track only, so a linked pair gets a join from each side. Endpoints count as linked when they are
 * closer than 5.0 m. Construction fails with a RuntimeException if a segment end finds no partner
 * on a track that is not unjoinable.
 */
package w16cs350.model.layout.track;

import java.util.Collections;
import java.util.List;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.A_Model;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

/**
 * Defines a model of a complete track layout, which is comprised of a collection of tracks.
 */
public class ModelTrackLayout extends A_Model<ModelTrackLayout> {

	private final static boolean LOG_JOINS = false;
	
	private final static boolean SUPPRESS_UNJOIN_ERROR = false;
	
	private final List<A_ModelTrack<?>> _tracks;
	
	/**
	 * Constructor.
	 * 
	 * @param id		Track layout ID.
	 * @param view		Layout view.
	 * @param tracks	Defines the complete set of layout tracks.
	 */
	public ModelTrackLayout(
			String id,
			A_View<ModelTrackLayout> view,
			List<A_ModelTrack<?>> tracks) {
		super(id, view);
		Assert.isNonnull(tracks, "tracks");
		// The list is wrapped, not copied, so it must be fully populated before this line, because
		// joining reads it immediately after.
		_tracks = Collections.unmodifiableList(tracks);
		joinTracksAll();
	}
	
	/**
	 * Returns a view of the layout tracks.
	 * 
	 * @return view of layout tracks
	 */
	public List<A_ModelTrack<?>> getTracks() {
		return _tracks;
	}
	
	/**
	 * The test is strict: endpoints 4.9 m apart are near, but endpoints 5.0 m apart are not. Both
	 * arguments must be non-null.
	 */
	private boolean isNear(CoordinatesWorld coordinates1, CoordinatesWorld coordinates2) {
		Assert.isNonnull(coordinates1, "coordinates1");
		Assert.isNonnull(coordinates2, "coordinates2");
		double distanceMeters = coordinates1.calculateDistanceMeters(coordinates2);
		boolean isNear = (distanceMeters < 5.0);
		return isNear;
	}
	
	private void joinTrack(A_ModelTrack<?> trackSource) {
		Assert.isNonnull(trackSource, "trackSource");
	    
		List<A_Shape> segmentsSource = trackSource.getSegments();
	    for (A_Shape segmentSource : segmentsSource) {
	    	CoordinatesWorld coordinatesSourceStart = segmentSource.getWorldStart();
	    	CoordinatesWorld coordinatesSourceEnd = segmentSource.getWorldEnd();
	    	boolean isJoinedStart = false;
	    	boolean isJoinedEnd = false;
	    	// Compares against the segments of every other track, so segments within the same
	    	// track are never joined here.
	    	for (A_ModelTrack<?> trackTarget : _tracks) {
	    		if (!trackTarget.equals(trackSource)) {
	    		    List<A_Shape> segmentsTarget = trackTarget.getSegments();
	    		    for (A_Shape segmentTarget : segmentsTarget) {
	    		    	CoordinatesWorld coordinatesTargetStart = segmentTarget.getWorldStart();
	    		    	CoordinatesWorld coordinatesTargetEnd = segmentTarget.getWorldEnd();
	    		    	// at most one join per target segment
	    		    	if (isNear(coordinatesSourceStart, coordinatesTargetStart)) {
	    		    		trackSource.addJoin(segmentSource, true, trackTarget, segmentTarget, true);
	    		    		isJoinedStart = true;
	    		    	} else if (isNear(coordinatesSourceStart, coordinatesTargetEnd)) {
	    		    		trackSource.addJoin(segmentSource, true, trackTarget, segmentTarget, false);
	    		    		isJoinedStart = true;
	    		    	} else if (isNear(coordinatesSourceEnd, coordinatesTargetStart)) {
	    		    		trackSource.addJoin(segmentSource, false, trackTarget, segmentTarget, true);
	    		    		isJoinedEnd = true;
	    		     	} else if (isNear(coordinatesSourceEnd, coordinatesTargetEnd)) {
	    		    		trackSource.addJoin(segmentSource, false, trackTarget, segmentTarget, false);
	    		    		isJoinedEnd = true;
	    		    	}
	    		    }
	    		}
	    	}
	    	// Both ends of a segment must be joined somewhere unless its track reports
	    	// isUnjoinable. For example, a lone straight with no neighbour within 5.0 m of its end
	    	// aborts the layout constructor.
	    	if (!isJoinedStart && !trackSource.isUnjoinable()) {
	    		throw new RuntimeException("track " + trackSource.getID_() + " start " + segmentSource
	    				+ " not joined");
	    	}
	    	if (!isJoinedEnd && !trackSource.isUnjoinable()) {
	    		throw new RuntimeException("track " + trackSource.getID_() + " end " + segmentSource
	    				+ " not joined");
	    	}
	    }
	}
	
	/**
	 * Joins all layout tracks within the infrastructure.
	 */
	private void joinTracksAll() {
		for (A_ModelTrack<?> track : _tracks) {
			joinTrack(track);
		}
	}
	
	@Override
	public void update_() {
		super.update_();
	}

}
