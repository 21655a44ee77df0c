/*
 * Marker subtype of I_Colocatable that adds no members, a sibling of I_ColocatableFixed.
 */
package w16cs350.model;

public interface I_ColocatableMovable<_MODEL_ extends A_Model<?>> extends I_Colocatable<_MODEL_> {
	/* NOP */
}
