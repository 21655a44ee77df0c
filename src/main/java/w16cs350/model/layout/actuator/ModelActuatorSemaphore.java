/*
 * Signal actuator model holding one of three states, PROCEED, CAUTION or STOP. The state starts at
 * PROCEED and can be replaced through setState, and update_ adds nothing beyond the base.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelActuatorSemaphore extends A_ModelActuatorSignal<ModelActuatorSemaphore> {
	public enum E_State {
		PROCEED, CAUTION, STOP
	}

	private E_State _state = E_State.PROCEED;

	public ModelActuatorSemaphore(final String id, final A_View<ModelActuatorSemaphore> view, final TrackSegmentLocator locator) {
		super(id, view, locator);
	}

	public E_State getState() {
		return _state;
	}

	public void setState(final E_State state) {
		// The check runs before the assignment, so a rejected null leaves the previous state in
		// place.
		Assert.isNonnull(state, "state");
		_state = state;
	}

	@Override
	public void update_() {
		super.update_();
		/*
		 * TODO - what updates?
		 *
		 * TODO - duty cycles on lamps
		 *
		 * Avoid Tight Loop - elapsed
		 */
	}
}
