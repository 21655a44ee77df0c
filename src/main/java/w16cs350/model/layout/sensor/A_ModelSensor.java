package w16cs350.model.layout.sensor;

import java.util.ArrayList;
import java.util.List;

import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.A_Model;
import w16cs350.model.I_Colocatable;
import w16cs350.model.layout.actuator.I_ColocatableSensor;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

/**
 * Base for track-mounted sensors. The position always comes from the locator, and the range
 * doubles as the colocation size.
 */
public abstract class A_ModelSensor<_MODEL_ extends A_ModelSensor<?>> extends A_Model<_MODEL_> implements
		I_ColocatableSensor<_MODEL_> {
	
	private final TrackSegmentLocator _locator;
	private final double _range;
	private boolean _isTriggered = false;
	/**
	 * Movable stock that the colocation check under way has found over the sensor, each once.
	 */
	private final List<I_Colocatable<?>> _occupantsFound = new ArrayList<>();
	/**
	 * Movable stock that the latest complete colocation check found over the sensor.
	 */
	private List<I_Colocatable<?>> _occupants = new ArrayList<>();

	public A_ModelSensor(String id, A_View<_MODEL_> view, TrackSegmentLocator locator, double range) {
		super(id, view);
		Assert.isNonnull(locator, "locator");
		// A zero or negative range is rejected, so getSize_ is always positive.
		Assert.isPositive(range, "range");
		_locator = locator;
		_range = range;
	}

	/**
	 * Records a component that a colocation event reports over the sensor; a repeat is ignored.
	 */
	protected void addOccupant(I_Colocatable<?> component) {
		if (!_occupantsFound.contains(component)) {
			_occupantsFound.add(component);
		}
	}

	@Override
	public CoordinatesWorld getCoordinates_() {
		TrackSegmentLocator locator = getTrackSegmentLocator();
		CoordinatesWorld coordinates = locator.getCoordinates();
		return coordinates;
	}

	public List<I_Colocatable<?>> getOccupants() {
		return _occupants;
	}

	public double getRange() {
		return _range;
	}

	@Override
	public double getSize_() {
		return _range;
	}

	public TrackSegmentLocator getTrackSegmentLocator() {
		return _locator;
	}

	public boolean isTriggered() {
		return _isTriggered;
	}
	
	/**
	 * This setter overload is the only place the flag changes; update_ sets it from the occupants.
	 */
	public void isTriggered(boolean isTriggered) {
		_isTriggered = isTriggered;
	}

	/**
	 * The colocation checks run after the component updates, so each update reports what the
	 * previous tick's check found and starts collecting afresh.
	 */
	@Override
	public void update_() {
		super.update_();
		_occupants = new ArrayList<>(_occupantsFound);
		_occupantsFound.clear();
		isTriggered(!_occupants.isEmpty());
	}
}
