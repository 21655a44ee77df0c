/*
 * Marker narrowing I_ColocatableFixed to power models, adding no members.
 */
package w16cs350.model.layout.power;

import w16cs350.model.I_ColocatableFixed;

public interface I_ColocatablePower<_MODEL_ extends A_ModelPower<?>> extends I_ColocatableFixed<_MODEL_> {
	/* NOP */
}
