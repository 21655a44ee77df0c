/*
 * Actuator model with no state of its own; it passes id, view and locator up, and its update_ only
 * calls the base no-op.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.A_View;

public class ModelActuatorStation extends A_ModelActuator<ModelActuatorStation> {
	public ModelActuatorStation(final String id, final A_View<ModelActuatorStation> view, final TrackSegmentLocator locator) {
		super(id, view, locator);
		/* NOP */
	}

	@Override
	public void update_() {
		super.update_();
		/* TODO - what updates? */
	}

}
