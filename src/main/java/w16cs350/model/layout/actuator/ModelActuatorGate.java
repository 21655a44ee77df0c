/*
 * Actuator model holding one up-or-down flag, read and written through the overloaded isUpElseDown
 * pair. Its update_ adds nothing to the base.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.A_View;

public class ModelActuatorGate extends A_ModelActuator<ModelActuatorGate> {
	/**
	 * Starts true, so a new gate reads as up until it is set otherwise.
	 */
	private boolean _isUpElseDown = true;

	public ModelActuatorGate(final String id, final A_View<ModelActuatorGate> view, final TrackSegmentLocator locator) {
		super(id, view, locator);
	}

	public boolean isUpElseDown() {
		return _isUpElseDown;
	}

	public void isUpElseDown(final boolean isUpElseDown) {
		_isUpElseDown = isUpElseDown;
	}

	@Override
	public void update_() {
		super.update_();
		/* TODO - what updates? */
	}

}
