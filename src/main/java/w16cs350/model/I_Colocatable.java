/*
 * Contract for an identifiable object with world coordinates and a size, which accepts an event
 * naming another colocatable.
 */
package w16cs350.model;

import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.I_Identifiable;

public interface I_Colocatable<_MODEL_ extends A_Model<?>> extends I_Identifiable {
	void acceptColocationEvent_(I_Colocatable<?> colocatable);

	CoordinatesWorld getCoordinates_();

	double getSize_();
}
