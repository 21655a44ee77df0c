/*
 * Power point that adds an on-off flag, starting false, which is read and set through the
 * overloaded isOn pair.
 */
package w16cs350.model.layout.power;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.view.A_View;

public abstract class A_ModelPowerDistributor<_MODEL_ extends A_ModelPowerDistributor<?>>
		extends A_ModelPowerPoint<_MODEL_> {
	private boolean _isOn;

	public A_ModelPowerDistributor(final String id, final A_View<_MODEL_> view, final CoordinatesWorld reference,
			final CoordinatesDelta delta) {
		super(id, view, reference, delta);
	}

	public boolean isOn() {
		return _isOn;
	}

	public void isOn(final boolean isOn) {
		_isOn = isOn;
	}
}
