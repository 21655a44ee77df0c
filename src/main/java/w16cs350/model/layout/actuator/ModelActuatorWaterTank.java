/*
 * Actuator model that is also colocatable: its position is read from its track locator on each
 * call and its size is a constant 10 m. It carries a water on-or-off flag. A colocation event is
 * only printed to standard output.
 */
package w16cs350.model.layout.actuator;

import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.I_Colocatable;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelActuatorWaterTank extends A_ModelActuator<ModelActuatorWaterTank>
		implements I_ColocatableActuator<ModelActuatorWaterTank> {
	private static final double SIZE_METERS = 10.0;
	/**
	 * Defaults to false, so water reads as off until it is set.
	 */
	private boolean _isOnElseOff;

	public ModelActuatorWaterTank(final String id, final A_View<ModelActuatorWaterTank> view, final TrackSegmentLocator locator) {
		super(id, view, locator);
	}

	@Override
	public void acceptColocationEvent_(final I_Colocatable<?> component) {
		// A null partner meets this check before anything is printed.
		Assert.isNonnull(component, "component");
		System.out.println("###I_Colocatable " + this + " :: " + component);
	}

	@Override
	public CoordinatesWorld getCoordinates_() {
		final TrackSegmentLocator locator = getTrackSegmentLocator();
		// Coordinates are read from the locator on every call and not cached, so they follow
		// whatever the locator reports.
		final CoordinatesWorld coordinates = locator.getCoordinates();
		return coordinates;
	}

	@Override
	public double getSize_() {
		return ModelActuatorWaterTank.SIZE_METERS;
	}

	public boolean isWaterOnElseOff() {
		return _isOnElseOff;
	}

	public void isWaterOnElseOff(final boolean isOnElseOff) {
		_isOnElseOff = isOnElseOff;
	}

	@Override
	public void update_() {
		super.update_();
		/* TODO - what updates? */
	}
}
