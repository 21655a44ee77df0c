package w16cs350.model.layout.sensor;

import java.util.ArrayList;
import java.util.List;

import w16cs350.model.I_Colocatable;
import w16cs350.model.I_ColocatableMovable;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelSensorOccupancy extends A_ModelSensor<ModelSensorOccupancy> {

	private final List<I_Colocatable<?>> _occupants = new ArrayList<>();
	
	public ModelSensorOccupancy(String id, A_View<ModelSensorOccupancy> view, TrackSegmentLocator locator,
			double range) {
		super(id, view, locator, range);
	}

	@Override
	public void acceptColocationEvent_(I_Colocatable<?> component) {
		// Every event is logged, but only movable components are recorded. A repeated event for
		// the same component appends it again.
		Assert.isNonnull(component, "component");
		System.out.println("<I_Colocated> S.O " + this + " :: " + component);
		if (component instanceof I_ColocatableMovable) {
			_occupants.add(component);
		}
	}
}
