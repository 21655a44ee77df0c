package w16cs350.controller.command.behavioral;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.datatype.A_Shape;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.support.Assert;

/**
 * Forces position (segment + location) of provided stock.
 */

public class CommandBehavioralForcePosition extends A_CommandBehavioral
{
	//
	// private data members
	//

	private final TrackLocator _locator;

			
	//
	// constructors
	//
	
	/**
	 * Primary constructor.
	 * 
	 * @param idStock - id of stock to be affected
	 * @param locator - locator to be used (non-null)
	 */
	
	public CommandBehavioralForcePosition( String idStock, TrackLocator locator )
	{
		super( idStock );
		
		Assert.isNonnull( locator, "locator" );		
		_locator = locator;
	}
	
	
	//
	// public services
	//
	
	/*
	 * @see w16cs350.controller.command.A_Command#execute()
	 */
	
	public void execute()
	{
		final String idStock = this.getID();
		final String idTrack = _locator.getTrackID();
		
		// The track is resolved first because the locator's segment index refers to that track's
		// segments.
		final A_ModelTrack<?> track = this.getComponent( idTrack, A_ModelTrack.class );
		
		final int segmentIndex = _locator.getSegmentIndex();
		
		// The locator's index is passed as given. No range check happens here.
		final A_Shape segment = track.getSegment( segmentIndex );
		
		final double distance = _locator.getDistance();
		final boolean isFromAElseB = _locator.isFromAElseB();
		
		final A_ModelStock<?> component = this.getComponent( idStock, A_ModelStock.class );
		
		// A new segment locator built from track, segment, distance and end (A or B) replaces the
		// stock's position. The stock id is resolved separately from the track id.
		final TrackSegmentLocator locator = new TrackSegmentLocator( track, segment, distance, isFromAElseB );
		component.setTrackLocator( locator );
	}
	
	/**
	 * @return id of stock (non-null)
	 */
	
	public String getIDStock()
	{
		return this.getID();
	}
	
	/**
	 * @return track locator (non-null)
	 */
	
	public TrackLocator getTrackLocator()
	{
		return _locator;
	}
}
