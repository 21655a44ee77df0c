/*
 * Collects the movable components that colocation events report over this sensor, just as the
 * occupancy sensor does. The base class's update_ turns them into the occupant list and the
 * triggered flag.
 */
package w16cs350.model.layout.sensor;

import w16cs350.model.I_Colocatable;
import w16cs350.model.I_ColocatableMovable;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelSensorSpeed extends A_ModelSensor<ModelSensorSpeed> {

	public ModelSensorSpeed(String id, A_View<ModelSensorSpeed> view, TrackSegmentLocator locator,
			double range) {
		super(id, view, locator, range);
	}

	@Override
	public void acceptColocationEvent_(I_Colocatable<?> component) {
		// Every event is logged, yet only movable components are kept, each once per check.
		Assert.isNonnull(component, "component");
		// The S.S tag marks these log lines as coming from this sensor type rather than the
		// occupancy sensor's S.O.
		System.out.println("<I_Colocated> S.S " + this + " :: " + component);
		if (component instanceof I_ColocatableMovable) {
			addOccupant(component);
		}
	}
}
