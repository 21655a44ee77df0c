/*
 * Power model placed on track through a required locator and colocatable as a fixed power item.
 * Its coordinates come from the locator on each call, and its size is a constant 20 m. A
 * colocation event is only printed to standard output.
 */
package w16cs350.model.layout.power;

import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.I_Colocatable;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelPowerPole extends A_ModelPower<ModelPowerPole> implements I_ColocatablePower<ModelPowerPole> {
	private static final double SIZE_METERS = 20.0;
	private final TrackSegmentLocator _locator;

	public ModelPowerPole(final String id, final A_View<ModelPowerPole> view, final TrackSegmentLocator locator) {
		super(id, view);
		Assert.isNonnull(locator, "locator");
		_locator = locator;
	}

	@Override
	public void acceptColocationEvent_(final I_Colocatable<?> component) {
		// A null partner meets this check before anything is printed.
		Assert.isNonnull(component, "component");
		System.out.println("###I_Colocatable " + this + " :: " + component);
	}

	@Override
	public CoordinatesWorld getCoordinates_() {
		// This uses the getter and not the field, so a subclass that overrides
		// getTrackSegmentLocator changes the reported position too.
		final TrackSegmentLocator locator = getTrackSegmentLocator();
		final CoordinatesWorld coordinates = locator.getCoordinates();
		return coordinates;
	}

	@Override
	public double getSize_() {
		return ModelPowerPole.SIZE_METERS;
	}

	public TrackSegmentLocator getTrackSegmentLocator() {
		return _locator;
	}
}
