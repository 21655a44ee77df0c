/*
 * Marker narrowing I_ColocatableFixed to actuator models, adding no members.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.I_ColocatableFixed;

public interface I_ColocatableActuator<_MODEL_ extends A_ModelActuator<?>> extends I_ColocatableFixed<_MODEL_> {
	/* NOP */
}
