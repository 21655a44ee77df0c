package w16cs350.controller.command;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;

/**
 * An immutable class for the key parts of a point locator:
 * 
 * reference: an arbitrary point
 * deltaStart, deltaEnd: offsets relative to the reference.
 */

public class PointLocator
{

	//
	// private data members
	//
	
	private final CoordinatesWorld _reference;			/* non-null */
	/**
	 * Both deltas are offsets from _reference, not from each other.
	 */
	private final CoordinatesDelta _deltaStart;			/* non-null */
	private final CoordinatesDelta _deltaEnd;			/* non-null */
	

	//
	// constructors
	//

	/**
	 * Primary constructor, immutable.
	 * 
	 * @param reference - arbitrary point (non-null)
	 * @param deltaStart - delta from reference (non-null)
	 * @param deltaEnd - delta from reference (non-null)
	 */

	public PointLocator( CoordinatesWorld reference, CoordinatesDelta deltaStart, CoordinatesDelta deltaEnd )
	{
		// All three parts must be present. The fields are final and never reassigned, so these
		// checks hold for the object's whole lifetime.
		Assert.isNonnull( reference, "reference" );
		Assert.isNonnull( deltaStart, "deltaStart" );
		Assert.isNonnull( deltaEnd, "deltaEnd" );
		
		_reference = reference;
		_deltaStart = deltaStart;
		_deltaEnd = deltaEnd;
	}


	//
	// public services
	//

	public CoordinatesDelta getDeltaEnd()
	{
		return _deltaEnd;
	}
	
	public CoordinatesDelta getDeltaStart()
	{
		return _deltaStart;
	}

	public CoordinatesWorld getReference()
	{
		return _reference;
	}
	
	//
	// public services (Object)
	//

	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		
		sb.append( "PointLocator[" );
		sb.append( "reference=" );
		sb.append( _reference );
		sb.append( " deltaStart=" );
		sb.append( _deltaStart );
		sb.append( " deltaEnd=" );
		sb.append( _deltaEnd );
		sb.append( "]" );
		
		return sb.toString();
	}

}
