/*
 * Value object that names one end of one segment on a track, used to say where two pieces of track
 * meet. Equality and hashing combine the track, the segment and the end flag, so joins can serve
 * as map or set keys. The toString output reads as track id, segment and "start" or "end".
 */
package w16cs350.model.layout.track;

import w16cs350.datatype.A_Shape;
import w16cs350.support.Assert;

public class TrackSegmentJoin {

	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * attributes
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	
	private final A_ModelTrack<?> _track;	// Local
	private final A_Shape _segment;			// Local
	/**
	 * True means the join is at the A end, which toString labels "start"; false means the B end,
	 * labelled "end".
	 */
	private final boolean _isFromAElseB;
	
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * constructor
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */


	public TrackSegmentJoin(final A_ModelTrack<?> track,final A_Shape segment,final boolean isFromAElseB) {
		// Track and segment are required here, and the class offers no setters to change them
		// later.
		Assert.isNonnull(track,"track");
		Assert.isNonnull(segment,"segment");
		_track=track;
		_segment=segment;
		_isFromAElseB=isFromAElseB;
	}
	
	
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * queries
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */



	@Override
	public boolean equals(final Object object) {
		if (this==object)
			return (true);
		
		if (object==null)
			return (false);
		
		// Exact class match, so a subclass instance never equals a plain join.
		if (getClass()!=object.getClass())
			return (false);
		
		TrackSegmentJoin other=(TrackSegmentJoin)object;
		
		if (_isFromAElseB!=other._isFromAElseB)
			return (false);
		
		if (_track==null) {
			if (other._track!=null)
				return (false);
		}
		else if (!_track.equals(other._track))
			return (false);
		
		if (_segment==null) {
			if (other._segment!=null)
				return (false);
		}
		else if (!_segment.equals(other._segment))
			return (false);
		
		return (true);
	}


	public A_Shape getSegment() {
		return(_segment);
	}


	public A_ModelTrack<?> getTrack() {
		return(_track);
	}


	@Override
	public int hashCode() {
		final int prime=31;
		int result=1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
		// changes the hash.
		result=(prime*result)+(_isFromAElseB?1231:1237);
		result=(prime*result)+((_track==null)?0:_track.hashCode());
		result=(prime*result)+((_segment==null)?0:_segment.hashCode());
		return (result);
	}


	public boolean isFromAElseB() {
		return (_isFromAElseB);
	}

	
	@Override
	public String toString() {
		// Example: a track with id T1, its segment s, joined at the A end, prints as "T1#s.start".
		return (_track.getID_()+"#"+_segment+"."+(_isFromAElseB?"start":"end"));
	}

}
