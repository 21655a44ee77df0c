/*
 * Records the movable components that colocation events report over this sensor. The base class's
 * update_ then publishes them as occupants and sets the triggered flag from whether any were
 * found.
 */
package w16cs350.model.layout.sensor;

import w16cs350.model.I_Colocatable;
import w16cs350.model.I_ColocatableMovable;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelSensorOccupancy extends A_ModelSensor<ModelSensorOccupancy> {

	public ModelSensorOccupancy(String id, A_View<ModelSensorOccupancy> view, TrackSegmentLocator locator,
			double range) {
		super(id, view, locator, range);
	}

	@Override
	public void acceptColocationEvent_(I_Colocatable<?> component) {
		// Every event is logged, but only movable components are recorded, each once per check.
		Assert.isNonnull(component, "component");
		System.out.println("<I_Colocated> S.O " + this + " :: " + component);
		if (component instanceof I_ColocatableMovable) {
			// addOccupant drops repeats within one check, so a component reported twice still
			// counts once.
			addOccupant(component);
		}
	}
}
