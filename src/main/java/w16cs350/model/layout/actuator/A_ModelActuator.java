/*
 * Base model for actuators, adding a required TrackSegmentLocator to A_Model's id and view. The
 * locator is set once in the constructor and is then only read through its getter.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.A_Model;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public abstract class A_ModelActuator<_MODEL_ extends A_ModelActuator<?>> extends A_Model<_MODEL_> {
	private final TrackSegmentLocator _locator;

	public A_ModelActuator(final String id, final A_View<_MODEL_> view, final TrackSegmentLocator locator) {
		super(id, view);
		Assert.isNonnull(locator, "locator");
		_locator = locator;
	}

	public TrackSegmentLocator getTrackSegmentLocator() {
		return _locator;
	}

}
