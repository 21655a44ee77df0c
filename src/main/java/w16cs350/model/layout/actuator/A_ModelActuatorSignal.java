/*
 * Intermediate base for signal actuators; it adds nothing beyond passing id, view and locator on
 * to A_ModelActuator.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.A_View;

public abstract class A_ModelActuatorSignal<_MODEL_ extends A_ModelActuatorSignal<?>> extends A_ModelActuator<_MODEL_> {

	public A_ModelActuatorSignal(final String id, final A_View<_MODEL_> view, final TrackSegmentLocator locator) {
		super(id, view, locator);
	}

}
