package w16cs350.model.layout.track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.A_Model;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

/** Abstract class to represent all types of model tracks */
public abstract class A_ModelTrack<_MODEL_ extends A_ModelTrack<?>> extends A_Model<_MODEL_> {

	/** true if and only if this track is a point at which a locomotive can change tracks */
	private final boolean _isChoicePoint;
	/** true if and only if this track must remain inaccessible from other tracks */
	private final boolean _isUnjoinable;
	/** true if and only if this track is available; otherwise, not */
	private boolean _isAvailable;
	/** ordered list of this track's segments */
	private final List<A_Shape> _segments;
	/** map of joins from segments on this track to segments on other tracks (for use in building up an end-to-end
	 * model layout but also later for making run-time model layout train routing decisions) */
	private final Map<TrackSegmentJoin, Set<TrackSegmentJoin>> _joins;
	/** active segment index */
	private int _segmentActiveIndex;
	
	/* instance initialization block */
	{
		// This block runs before any constructor body, so subclass constructors can call
		// addSegment right after super.
		_isAvailable = true;
		_segments = new ArrayList<>();
		_joins = new HashMap<>();
	}
	
	public A_ModelTrack(String id, A_View<_MODEL_> view, boolean isChoicePoint, boolean isUnjoinable) {
		super(id, view);
		_isChoicePoint = isChoicePoint;
		_isUnjoinable = isUnjoinable;
	}

	/**
	 * Joins are keyed by this track, the segment and the end. One end may map to several targets,
	 * which is how branches appear, but adding an identical target twice fails the assert.
	 */
	public void addJoin(A_Shape fromSegment, boolean isFromSegmentFromAElseB, A_ModelTrack<?> toTrack,
			A_Shape toSegment, boolean isToSegmentFromAElseB) {
		TrackSegmentJoin source = new TrackSegmentJoin(this, fromSegment, isFromSegmentFromAElseB);
		TrackSegmentJoin target = new TrackSegmentJoin(toTrack, toSegment, isToSegmentFromAElseB);
		// ensure there is a target set
		boolean isNew = !_joins.containsKey(source);
		Set<TrackSegmentJoin> targets;
		if (isNew) {
			// new set; must add
			targets = new HashSet<TrackSegmentJoin>();
			_joins.put(source, targets);
		} else {
			// reuse existing set
			targets = _joins.get(source);
		}
		// ensure there is not already an equivalent mapping
		boolean isDuplicateTarget = targets.contains(target);
		Assert.isFalse(isDuplicateTarget, "duplicate join " + source + " to " + target);
		// fill in the join
		targets.add(target);
	}
	
	/** add a segment to this ModeTrack object */
	protected void addSegment(A_Shape segment) {
		Assert.isNonnull(segment, "segment");
		Assert.isIllegal(_segments.contains(segment), "duplicate segment");
		// append segment to array list
		_segments.add(segment);
		// register the segment index with the segment object
		int index = _segments.size();
		segment.setIndex(index);
	}
	
	public Map<TrackSegmentJoin, Set<TrackSegmentJoin>> getJoins() {
		// This is a read-only view of the live map; the target sets inside it are the same mutable
		// sets.
		return Collections.unmodifiableMap(_joins);
	}

	public Set<TrackSegmentJoin> getJoins(A_Shape segment) {
		// Returns the union of the joins at both ends as a new read-only set. It fails if neither
		// end has any join.
		Assert.isNonnull(segment, "segment");
		TrackSegmentJoin segmentJoinStart = new TrackSegmentJoin(this, segment, true);
		TrackSegmentJoin segmentJoinEnd = new TrackSegmentJoin(this, segment, false);
		Set<TrackSegmentJoin> joinsStart = _joins.get(segmentJoinStart);
		Set<TrackSegmentJoin> joinsEnd = _joins.get(segmentJoinEnd);
		Assert.isIllegal(joinsStart == null && joinsEnd == null,"unknown join " + segment);
		Set<TrackSegmentJoin> joins = new HashSet<>();
		if (joinsStart != null) {
			joins.addAll(joinsStart);
		}
		if (joinsEnd != null) {
			joins.addAll(joinsEnd);
		}
		return Collections.unmodifiableSet(joins);
	}

	/** get the proposed joins for a segment
	 * 
	 * Defaults to throwing a DerailmentException if the track is manifestly ill-connected. To change this default,
	 * simply pass 'true' in the doesOverrunReporting array.  That will cause this method to return
	 * 'null' upon line overrun, which must be processed by the caller until some indication that
	 * the overrun has been properly handled occurs.
	 * 
	 * @param segment whose joins are to be searched
	 * @param isFromAElseB true for join from segment to segment.A else segment.B
	 * @param doesOverrunReporting optionally true to cause overrun reporting
	 */
	public Set<TrackSegmentJoin> getJoins(A_Shape segment, boolean isFromAElseB, boolean... doesOverrunReporting) {
		Assert.isNonnull(segment, "segment");
		// At most one flag is accepted; an empty varargs array means no overrun reporting.
		Assert.isIllegal(doesOverrunReporting.length > 1, "doesOverrunReporting");
		// get any existing entry relating to the current segment
		TrackSegmentJoin segmentJoin = new TrackSegmentJoin(this, segment, isFromAElseB);
		Set<TrackSegmentJoin> joins = _joins.get(segmentJoin);
		// any joins found?
		if (joins == null) {
			// With no join, a true flag returns null. Otherwise handleJoinFailure may supply a
			// substitute, and its default null raises DerailmentException.
			if (doesOverrunReporting.length == 1) {
				if (doesOverrunReporting[0]) {
					// indicate failure; caller will handle
					return null;
				}
			}
			// special processing, possibly reporting derailment and returning appropriate special trackSegmentJoin
			TrackSegmentJoin specialJoin = handleJoinFailure(isFromAElseB);
			Assert.isFalse(specialJoin == null, new DerailmentException("no next track from " + segmentJoin + " isFromAElseB=" + isFromAElseB));
			// create a new join set with this anonymous connection
			joins = new HashSet<>();
			joins.add(specialJoin);
		}
		// return the join set
		return Collections.unmodifiableSet(joins);
	}
	
	public CoordinatesWorld getNearestEnd(A_Shape segment, double distance) {
		Assert.isNonnull(segment, "segment");
		Assert.isNonnegative(distance, "distance");
		// A tie goes to the start: with length 10, distance 5 gives the world start and 5.1 gives
		// the end.
		double lengthHalf = segment.getLength() / 2;
		boolean isNearestStart = distance <= lengthHalf;
		CoordinatesWorld coordinates = isNearestStart ? segment.getWorldStart() : segment.getWorldEnd();
		return coordinates;
	}
	
	/** Get next active segment for this track, along with previous segment identity
	 * 
	 * Written to change any static switches it discovers along the way so that the next connected
	 * component segment is accessed, as proposed, automatically.
	 * 
	 * @param isFromAElseB joining from segment A (position 0) if true else from segment B (position end)
	 * @param doesOverrunReporting optional true to force overrun reporting -- see code
	 * @return next segment with join description, else null for overrun reporting if so directed
	 */
	public TrackSegmentJoin getNextSegment(boolean isFromAElseB, boolean... doesOverrunReporting) {
		// Exactly one candidate must match: either its track's active segment is the proposed one,
		// or its track is multiple-static. Two matches fail the assert; none raises
		// DerailmentException.
		Assert.isIllegal(doesOverrunReporting.length > 1, "doesOverrunReporting");
		TrackSegmentJoin joinSelected = null;
		// get the currently active segment; must be segment from which join is to be made
		A_Shape fromSegmentActive = getSegmentActive();
		// get possible joins
		Set<TrackSegmentJoin> toJoins = getJoins(fromSegmentActive, isFromAElseB, doesOverrunReporting);
		// toJoins is null only when the overrun flag is true, because getJoins otherwise returns a
		// set or throws.
		if (toJoins == null) {
			if (doesOverrunReporting.length == 1) {
				if (doesOverrunReporting[0]) {
					// indicate failure; caller will handle
					return null;
				}
			}
		}
		for (TrackSegmentJoin toJoin: toJoins) {
			// get join info
			A_ModelTrack<?> toTrack = toJoin.getTrack();
			A_Shape toSegmentProposed = toJoin.getSegment();
			A_Shape toSegmentActive = toTrack.getSegmentActive();
			// is this join proposed, or is the next track (toTrack) a multipe static?
			boolean isJoinConnected = toSegmentProposed == toSegmentActive;
			boolean isMultipleStatic = toTrack.isMultipleStatic();
			if (isJoinConnected || isMultipleStatic) {
				// active join requested or static location; should be only one such
				Assert.isFalse(joinSelected != null, "inconsistent join to tracks " + toTrack.getID_());
				joinSelected = toJoin;
				// As a side effect, a multiple-static target such as a crossover is switched to
				// the proposed segment so the train continues onto it.
				if (isMultipleStatic) {
					// automatically connection to the proposed track
					toTrack.setSegmentActive(toSegmentProposed);
				}
			}
		}
		// ensure method selects a join to return, unless overruns are being allowed
		Assert.isFalse(joinSelected == null, new DerailmentException("no join from " + this.getID_() + "; bad reverse switch state?"));
		return  joinSelected;
	}
	
	public A_Shape getSegment(int segmentIndex) {
		// Valid range is 1 to size. The active index and setSegmentActive(int) are 0-based
		// instead.
		Assert.isPositive(segmentIndex, "segmentIndex");
		Assert.isTrue(segmentIndex <= _segments.size(), "no segment " + segmentIndex);
		return _segments.get(segmentIndex - 1);
	}

	/**
	 * @return the active shape; do not modify in place
	 */
	public A_Shape getSegmentActive() {
		// The active index starts at 0, so this fails on a track with no segments.
		Assert.isFalse(_segmentActiveIndex >= _segments.size(), "xxx " + _segmentActiveIndex);
		A_Shape segment = _segments.get(_segmentActiveIndex);
		return segment;
	}
	
	public List<A_Shape> getSegments() {
		// Returns the live list; changes made through it skip addSegment's duplicate check and
		// index registration.
		return _segments;
	}
	
	/**
	 * get a track position corresponding to the given track-relative distance; this method will wander
	 * across linear joins; it will not change any choice points
	 * between branches automatically, though it attempts no path consistency
	 * 
	 * @param distance from start of current segment; negative to measure from join
	 * @param doesOverrunReporting optional true to allow overrun reporting (i.e., return 'null' rather than throw)
	 * @return TrackSegmentLocator for the given state; null for overrun reporting if so directed
	 */
	public TrackSegmentLocator getTrackPosition(double distance, boolean isFromAElseB, boolean...doesOverrunReporting) {
		Assert.isIllegal(doesOverrunReporting.length > 1, "doesOverrunReporting");
		TrackSegmentLocator locator = null;
		// start by finding the current segment on this ModelTrack object
		A_Shape segmentCurrent = getSegmentActive();
		double segmentOldLength = segmentCurrent.getLength();
		// is the given distance within the current segment?
		boolean isOnPath = segmentCurrent.isOnPath(distance);
		boolean isOldFromAElseB = isFromAElseB;
		// In range, the locator stays on this segment. Otherwise the overshoot past the exit end
		// is carried onto the joined segment.
		if (isOnPath) {
			// distance is same-segment, so no segment difference, point is on current segment
			locator = new TrackSegmentLocator(this, segmentCurrent, distance, isOldFromAElseB);
		} else {
			// compute the distance off of the old segment from old join
			double distanceOffOldSegment = 0;
			boolean isOldJoinedAtAElseB;
			// Coming from A with length 10, distance 13 leaves by B with 3 off, and distance -2
			// leaves by A with 2 off.
			if (isOldFromAElseB) {
				// coming from A
				isOldJoinedAtAElseB = distance < 0;
				if (isOldJoinedAtAElseB) {
					distanceOffOldSegment = Math.abs(distance);
				} else {
					distanceOffOldSegment = distance - segmentOldLength;
				}
			} else {
				// coming from B
				isOldJoinedAtAElseB = distance >= segmentOldLength;
				if (isOldJoinedAtAElseB) {
					distanceOffOldSegment = distance - segmentOldLength;
				} else {
					distanceOffOldSegment = Math.abs(distance);
				}
			}
			// get the new segment and join information
			TrackSegmentJoin join = getNextSegment(isOldJoinedAtAElseB, doesOverrunReporting);
			// when doesOverrunReporting is true, return null upon overrun
			if (join == null) {
				if (doesOverrunReporting.length == 1) {
					if (doesOverrunReporting[0]) {
						// indicate failure; caller will handle
						return null;
					}
				}
			}
			// new join if either unknown or proper value; so use it
			boolean isNewJoinedAtAElseB = join.isFromAElseB();
			// get the ACTUAL segment numbers to use from this point in the track train breakdown
			A_Shape segmentNew = join.getSegment();
			double segmentNewLength = segmentNew.getLength();
			// if track directionality forward, then new and old isFromAElseB match
			boolean isNewSameDirection = isNewJoinedAtAElseB ^ isOldJoinedAtAElseB;
			// get underlying track's version of same-position {forward, reverse}
			boolean isNewFromAorB = isNewSameDirection ? isOldFromAElseB : !isOldFromAElseB;
			// compute the distance into the new segment; depends on direction
			double distanceIntoNewSegment;
			// Example: coming from A, leaving by A with 2 off onto a segment of length 8 gives 6;
			// leaving by B with 3 off gives 3.
			if (isOldFromAElseB) {
				// coming from A
				if (isOldJoinedAtAElseB) {
					// position distanceOffOldSegment is measured from end of old; must flip to arrive at distance from start of new
					distanceIntoNewSegment = segmentNewLength - distanceOffOldSegment;
				} else {
					// position distanceOffOldSegment IS distance from start
					distanceIntoNewSegment = distanceOffOldSegment;
				}
			} else {
				// coming from B
				if (isOldJoinedAtAElseB) {
					// position distanceOffOldSegment IS distance from start
					distanceIntoNewSegment = distanceOffOldSegment;
				} else {
					// position distanceOffOldSegment is measured from end of old; must flip to arrive at distance from start of new
					distanceIntoNewSegment = segmentNewLength - distanceOffOldSegment;
				}
			}
			// transition to new track and extract its location
			A_ModelTrack<?> track = join.getTrack();
			// Entering an unavailable track, such as a raised drawbridge, raises
			// DerailmentException.
			Assert.isFalse(!track.isAvailable(), new DerailmentException("track " + track.getID_() + " not available"));
			// The recursion lets an overshoot longer than the next segment continue across further
			// joins.
			locator = track.getTrackPosition(distanceIntoNewSegment, isNewFromAorB, doesOverrunReporting);
		}
		return locator;
	}

	/**
	 * Hook for subclasses: a non-null join becomes the sole candidate when no join exists. The
	 * default null leads to DerailmentException.
	 */
	protected TrackSegmentJoin handleJoinFailure(boolean isFromAElseB) {
		// do nothing by default
		return null;
	}
	
	/** predicate for use in determining if the track is available */
	public boolean isAvailable() {
		return _isAvailable;
	}
	
	/**
	 * Only subclasses change availability, and getTrackPosition refuses to enter an unavailable
	 * track.
	 */
	protected void isAvailable(boolean isAvailable) {
		_isAvailable = isAvailable;
	}
	
	/** predicate for asking if this track is a choice point at which a locomotive may change tracks */
	public boolean isChoicePoint() {
		return _isChoicePoint;
	}
	
	public boolean isOnTrack(double distance) {
		// Checks only the active segment, not the other segments of this track.
		A_Shape segment = getSegmentActive();
		return segment.isOnPath(distance);
	}
	
	/**
	 * @return true if and only if this track must remain inaccessible from other tracks
	 */
	public boolean isUnjoinable() {
		return _isUnjoinable;
	}
	
	protected void removeSegment(A_Shape segment) {
		Assert.isNonnull(segment, "segment");
		Assert.isIllegal(!_segments.contains(segment), "unknown segment");
		_segments.remove(segment);
	}
	
	public void setSegmentActive(A_Shape segment) {
		Assert.isNonnull(segment, "segment");
		int index = Integer.MIN_VALUE;
		for (int iSegment=0; iSegment<_segments.size(); iSegment++) {
			A_Shape segment2 = _segments.get(iSegment);
			// Matching is by identity, not equals; MIN_VALUE marks the segment as not found.
			if (segment2 == segment) {
				index = iSegment;
				break;
			}
		}
		Assert.isIllegal(index < 0, "unknown segment: " + segment);
		_segmentActiveIndex = index;
	}

	public void setSegmentActive(int index) {
		// 0-based, unlike getSegment(int).
		Assert.isIllegal(index < 0 || index >= _segments.size(), "segment " + index);
		_segmentActiveIndex = index;
	}
}
