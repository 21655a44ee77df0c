package w16cs350.controller.command.structural;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.datatype.A_Shape;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.support.Assert;

/**
 * This command is given to explicitly position a model stock onto a model track.
 */
public class CommandStructuralLocate extends A_CommandStructural {

	//------------------------------------------------------------------------
	// VARIABLES
	//------------------------------------------------------------------------

	/** ID of the stock to locate. */
	private final String _idStock;

	/** Track locator for the stock. */
	private final TrackLocator _locator;


	//------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------

	/** Constructor.
	 * @param id the stock ID
	 * @param locator describes where to position the stock
	 */
	public CommandStructuralLocate(
			final String id,
			final TrackLocator locator
		)
	{

		//***** Assertions
		Assert.isID(id, "id");
		// The locator is only checked for null here. Its track ID, segment index, distance and end
		// flag are resolved against the layout only when execute runs.
		Assert.isNonnull(locator, "locator");

		//***** Properties
		_idStock = id;
		_locator = locator;

	}


	//------------------------------------------------------------------------
	// PROPERTY ACCESS (canned)
	//------------------------------------------------------------------------

	/** Get the stock ID of this command.
	 * @return ID
	 */
	public String getIDStock(
//			no parameters
		)
	{
		return _idStock;
	}


	//---
	/** Get the track locator for this command.
	 * @return locator
	 */
	public TrackLocator getLocator(
//			no parameters
		)
	{
		return _locator;
	}


	//------------------------------------------------------------------------
	// ACTIONS
	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see w16cs350.controller.command.A_Command#execute()
	 */
	@Override
	public void execute(
//			no parameters
		)
	{

		//TODO handle undo/redo in TrackLocator?

		//***** Handle to state values
		final String idTrack       = _locator.getTrackID();
		final double distance      = _locator.getDistance();
		final int segmentIndex     = _locator.getSegmentIndex();
		final boolean isFromAElseB = _locator.isFromAElseB();

		//***** Components of the target loci
		final A_ModelTrack<?> track = getComponent(idTrack, A_ModelTrack.class);
		// The segment is picked by index on the track just resolved, so the locator's index must
		// be valid for that track. The track is resolved before the stock.
		final A_Shape segment = track.getSegment(segmentIndex);

		//***** Model stock whose position will be set
		final A_ModelStock<?> component = getComponent(_idStock, A_ModelStock.class);

		//***** Do/redo for positioning the model stock
		final TrackSegmentLocator trackSegmentLocator =
				new TrackSegmentLocator(
						track,
						segment,
						distance,
						isFromAElseB
					);
		// The distance and the A-else-B flag are passed to TrackSegmentLocator unchanged. No undo
		// or redo is recorded, so this position replaces the old one with nothing kept to restore
		// it.
		component.positionStock(trackSegmentLocator);
		//TODO undo/redo?

	}

}
