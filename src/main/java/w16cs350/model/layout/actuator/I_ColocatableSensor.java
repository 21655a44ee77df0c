/*
 * Marker narrowing I_ColocatableFixed to models derived from A_ModelSensor, adding no members.
 */
package w16cs350.model.layout.actuator;

import w16cs350.model.I_ColocatableFixed;
import w16cs350.model.layout.sensor.A_ModelSensor;

public interface I_ColocatableSensor<_MODEL_ extends A_ModelSensor<?>> extends I_ColocatableFixed<_MODEL_> {
	/* NOP */
}
