package w16cs350.model.layout.track;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;
import w16cs350.support.I_Identifiable;
import w16cs350.view.A_View;

/**
 * Defines an ordered set of track segments.
 */
public class ModelTrackRoute extends A_ModelTrackFixed<ModelTrackRoute> {
	
	/**
	 * Names one segment of one track and the direction in which the route travels it.
	 */
	public static class ModelTrackRouteSpecifier {
		
		private final A_ModelTrack<?> _track;
		private final A_Shape _segment;
		private final boolean _isFromAElseB;
		
		public ModelTrackRouteSpecifier(
				A_ModelTrack<?> track, 
				A_Shape segment,
				boolean isFromAElseB) {
			Assert.isNonnull(track, "track");
			Assert.isNonnull(segment, "segment");
			List<A_Shape> segments = track.getSegments();
			// The segment must belong to the given track, or the specifier is rejected.
			Assert.isIllegal(!segments.contains(segment), "segment " + segment 
					+ " not present in track " + track);
			_track = track;
			_segment = segment;
			_isFromAElseB = isFromAElseB;
		}
		
		public A_Shape getSegment() {
			return _segment;
		}
		
		public A_ModelTrack<?> getTrack() {
			return _track;
		}
		
		public boolean isFromAElseB() {
			return _isFromAElseB;
		}
		
		@Override
		public String toString() {
			String string = new StringBuilder()
					.append("[")
					.append(_track)
					.append(":")
					.append(_segment)
					.append("]")
					.toString();
			return string;
		}
		
	}
	
	public static ModelTrackRouteSpecifier build(A_ModelTrack<?> track, A_Shape segment,
			boolean isFromAElseB) {
		return new ModelTrackRouteSpecifier(track, segment, isFromAElseB);
	}
	
	/**
	 * Defines a marker along the path of a route, specified by a distance from the start.
	 */
	public class TrackMarker implements I_Identifiable {
		
		private final String _id;
		private final double _distance;
		
		public TrackMarker(String id, double distance) {
			Assert.isID(id, "id");
			_id = id;
			_distance = distance;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null) {
				return false;
			}
			if (getClass() != object.getClass()) {
				return false;
			}
			TrackMarker other = (TrackMarker) object;
			if (!getOuterType().equals(other.getOuterType())) {
				return false;
			}
			if (_id == null) {
				if (other._id != null) {
					return false;
				}
			} else if (!_id.equals(other._id)) {
				return false;
			}
			return true;
		}

		public double getDistance() {
			return _distance;
		}

		@Override
		public String getID_() {
			return _id;
		}
		
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((_id == null) ? 0 : _id.hashCode());
			return result;
		}
		
		@Override
		public String toString() {
			String string = new StringBuilder()
					.append("Marker [_id=")
					.append(_id)
					.append(", _distance=")
					.append(_distance)
					.append("]")
					.toString();
			return string;
		}
		private ModelTrackRoute getOuterType() {
			return ModelTrackRoute.this;
		}
		
	}

	/**
	 * The list wrapper is read-only, but changes made through the caller's list still show through
	 * it.
	 */
	private final List<ModelTrackRouteSpecifier> _specifiers; // unmodifiable view
	private final Map<String, TrackMarker> _markers;
	
	public ModelTrackRoute(
			String id, 
			A_View<ModelTrackRoute> view,
			List<ModelTrackRouteSpecifier> specifiers) {
		super(id, view, false);
		_markers = new HashMap<>();
		Assert.isNonnull(specifiers, "specifiers");
		// An empty route is rejected, so every route has at least one segment.
		Assert.isIllegal(specifiers.isEmpty(), "empty track specifiers");
		_specifiers = Collections.unmodifiableList(specifiers);
	}
	
	/**
	 * Defines a new track route marker with the given ID, at the given distance along the route.
	 * 
	 * @param id					Marker ID.
	 * @param distanceMeters		Marker distance along route.
	 */
	public void addMarker(String id, double distanceMeters) {
		Assert.isID(id, "id");
		// The distance is not checked against the route length, so a marker may lie beyond the
		// route's end.
		Assert.isNonnegative(distanceMeters, "distanceMeters");
		Assert.isIllegal(hasMarker(id), "duplicate marker " + id);
		TrackMarker marker = new TrackMarker(id, distanceMeters);
		_markers.put(id, marker);
	}
	
	/**
	 * Returns a marker defined in the route.
	 * 
	 * @param id		Marker ID.
	 * @return			Marker with given ID.
	 */
	public TrackMarker getMarker(String id) {
		Assert.isID(id, "id");
		// Throws for an unknown ID instead of returning null.
		Assert.isIllegal(!hasMarker(id), "unknown marker " + id);
		TrackMarker marker = _markers.get(id);
		return marker;
	}
	
	/**
	 * @return 	a collection of markers within the route
	 */
	public Collection<TrackMarker> getMarkers(){
		// Read-only live view, so later additions and removals show through it.
		return Collections.unmodifiableCollection(_markers.values());
	}
	
	/**
	 * Returns the coordinate position along the route at the given distance measured from the
	 * start of the route's first segment.
	 * 
	 * @param distanceMeters		Distance along the route at which to place a train.
	 * @return						Coordinate position for the given distance.
	 */
	public CoordinatesWorld getPosition(double distanceMeters) {
		Assert.isNonnegative(distanceMeters, "distanceMeters");
		CoordinatesWorld coordinates = null;
		// distanceBase collects the negated lengths of the segments already passed, so
		// distanceIntoSegment is the distance into the current segment. For example, with segments
		// of 100 m and 50 m, a request for 120 m tests the second segment at 20.
		double distanceBase = 0;
		for (ModelTrackRouteSpecifier specifier : _specifiers) {
			A_Shape shape = specifier.getSegment();
			double distanceIntoSegment = distanceBase + distanceMeters;
			if (shape.isOnPath(distanceIntoSegment)) {
				coordinates = specifier._segment.interpolateWorld(distanceIntoSegment, specifier._isFromAElseB);
				break;
			} else {
				distanceBase -= shape.getLength();
			}
		}
		// Throws when the distance is past every segment, so callers can check isOnRoute first.
		Assert.isIllegal(coordinates == null, "distance " + distanceMeters + " not on route");
		return coordinates;
	}
	
	public List<ModelTrackRouteSpecifier> getTrackSpecifiers() {
		return _specifiers;
	}
	
	/**
	 * Returns whether the route has been defined a track marker with the given ID.
	 * 
	 * @param id		ID of the marker to look for.
	 * @return			Whether marker has been defined on the route.
	 */
	public boolean hasMarker(String id) {
		Assert.isID(id, "id");
		return _markers.containsKey(id);
	}
	
	/**
	 * Returns whether the given distance along the path of the route falls on the route, as opposed
	 * as extending beyond its end.
	 * 
	 * @param distanceMeters		Distance along the route at which to place a train.
	 * @return						Whether the given distance falls on the route's path.
	 */
	public boolean isOnRoute(double distanceMeters) {
		Assert.isNonnegative(distanceMeters, "distanceMeters");
		double length = 0;
		for (ModelTrackRouteSpecifier specifier : _specifiers) {
			A_Shape shape = specifier.getSegment();
			length += shape.getLength();
		}
		// The comparison is strict, so a distance equal to the total length counts as off the
		// route.
		boolean isOnRoute = distanceMeters < length;
		return isOnRoute;
	}
	
	/**
	 * Removes a marker from the route.
	 * 
	 * @param id		ID of the marker to remove.
	 */
	public void removeMarker(String id) {
		Assert.isID(id, "id");
		Assert.isIllegal(!hasMarker(id), "unknown marker " + id);
		_markers.remove(id);	
	}
	
}
