/*
 * Signal actuator model holding one boolean that starts true. The setter isClearElseStop writes it
 * and the getter isProceedElseStop reads it, so the two names refer to the same field; update_
 * adds nothing beyond the base.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.A_View;

public class ModelActuatorSignalLight extends A_ModelActuatorSignal<ModelActuatorSignalLight> {
	private boolean _isClearElseStop = true;

	public ModelActuatorSignalLight(final String id, final A_View<ModelActuatorSignalLight> view, final TrackSegmentLocator locator) {
		super(id, view, locator);
	}

	public void isClearElseStop(final boolean isClearElseStop) {
		_isClearElseStop = isClearElseStop;
	}

	public boolean isProceedElseStop() {
		return _isClearElseStop;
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
