package w16cs350.controller;

import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.support.Assert;
import w16cs350.support.I_Identifiable;
import w16cs350.view.gui.ViewFrame;

/**
 * A ViewFrame and a model to place under track.
 */
public class ModelTrackerEntry 
implements				I_Identifiable
{
	//
	// ENUMS
	//
	
	public enum E_TrackingMode
	{
		NONE,
		MODEL_NORTH_UP,
		MODEL_TRACK_UP
	}
	
	//
	// ATTRIBUTES
	//
	
	private A_ModelStock<?>			_trackingModel;
	/**
	 * The frame is fixed for the entry's life; the tracked model and mode change.
	 */
	private final ViewFrame			_viewFrame;
	private E_TrackingMode			_trackingMode;
	private CoordinatesWorld		_coordinatesOld;
	private Angle 					_angleOld;
	
	//
	// CONSTRUCTORS
	//
	
	/**
	 * Constructor.
	 * 
	 * @param viewFrame	the view frame
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public ModelTrackerEntry(ViewFrame viewFrame)
	{
		Assert.isNonnull(viewFrame, "viewFrame");
		
		_viewFrame	 		= viewFrame;
		
		// Starts not tracking: no model, mode NONE, no previous position and angle 000.
		clearTrackingModel();
	}
	
	//
	// ACCESSORS
	//
	
	public void clearTrackingModel()
	{
		_trackingModel		= null;
		_trackingMode	 	= E_TrackingMode.NONE;
		// Dropping the old position means the first angle for a new model is not a bearing from
		// the last model's place.
		_coordinatesOld		= null;
		_angleOld			= Angle.ANGLE_000;
	}

	/**
	 * Compares two model tracker entries.
	 * 
	 * @param object the second entry
	 * 
	 * @return <b>true</b> if they are equal
	 * 
	 * @throws AssertionError if there is a problem
	 */
	@Override
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (getClass() != object.getClass())
			return false;
		
		ModelTrackerEntry other = (ModelTrackerEntry) object;
		
		if (getID_() == null)
		{
			if (other.getID_() != null)
			{
				return false;
			}
		}
		else if (! getID_().equals(other.getID_()))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns the ID of the tracked model.
	 * 
	 * @return the ID, or null while no model is tracked
	 */
	@Override
	public String getID_()
	{
		return (_trackingModel == null) ? null : _trackingModel.getID_();
	}
	
	/**
	 * @return the new track angle
	 */
	public Angle getTrackAngle()
	{
		Assert.isTrue(isTracking(), "not tracking");
		
		// Until the position changes, the last angle is kept; the first call after setting a model
		// returns 000 or the angle kept from before.
		Angle 				angle 			= _angleOld;
		TrackSegmentLocator	locator 		= _trackingModel.getTrackSegmentLocator();
		CoordinatesWorld 	coordinatesNew 	= locator.getCoordinates();
		
		// A bearing needs an earlier position and a changed position from the locator; otherwise
		// the stored angle is kept.
		if ((_coordinatesOld != null) && (! coordinatesNew.getLatitude().equals(_coordinatesOld.getLatitude())
										|| ! coordinatesNew.getLongitude().equals(_coordinatesOld.getLongitude())))
		{
			angle = _coordinatesOld.calculateBearing(coordinatesNew);
		}
		
		// Each call moves the reference point forward, so the next bearing is measured from this
		// position.
		_coordinatesOld	= coordinatesNew;
		_angleOld		= angle;
		
		return angle;
	}
	
	/**
	 * Returns the tracking mode
	 * 
	 * @return the tracking mode
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public E_TrackingMode getTrackingMode()
	{
		Assert.isTrue(isTracking(), "not tracking");
		
		return _trackingMode;
	}
	
	
	/**
	 * Returns the current tracking model.
	 * 
	 * @return the tracking model
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public A_ModelStock<?> getTrackingModel()
	{
		Assert.isTrue(isTracking(), "not tracking");
		
		return _trackingModel;
	}
	
	/**
	 * Returns the view frame.
	 * 
	 * @return the view frame
	 */
	public ViewFrame getViewFrame()
	{
		return _viewFrame;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		
		int result = 1;
		
		String id = getID_();
		
		// Hash depends only on the tracked model's ID, matching equals. A null ID gives 31 * 1 + 0
		// = 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		
		return result;
	}

	/**
	 * Returns <b>true</b> if tracking is enabled.
	 * 
	 * @return the tracking state
	 */
	public boolean isTracking()
	{
		// Tracking holds exactly when a model is set; the mode and model getters assert it.
		if (_trackingModel != null)
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Updates the tracker's tracking mode.
	 * 
	 * @param trackingMode the new tracking mode
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void setTrackingMode(E_TrackingMode trackingMode)
	{
		Assert.isNonnull(trackingMode, "mode");
		Assert.isTrue(isTracking(), "not tracking");
		
		_trackingMode = trackingMode;
	}
	
	/**
	 * Updates the tracker's tracking model and mode.
	 * 
	 * @param trackingModel the model to track
	 * @param trackingMode the new tracking mode
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void setTrackingModel(A_ModelStock<?> trackingModel, E_TrackingMode trackingMode)
	{
		Assert.isNonnull(trackingModel, "model");
		Assert.isNonnull(trackingMode, "trackingMode");
		
		// A new model drops the old position, so its first bearing is not taken from the last
		// model's place.
		if (trackingModel != _trackingModel)
		{
			_coordinatesOld	= null;
		}
		
		// The model is set before the mode, because setTrackingMode asserts that tracking is on.
		_trackingModel	= trackingModel;
		
		setTrackingMode(trackingMode);
	}
	
}
