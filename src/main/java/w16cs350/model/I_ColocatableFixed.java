/*
 * Marker subtype of I_Colocatable that adds no members; it only narrows the type.
 */
package w16cs350.model;

public interface I_ColocatableFixed<_MODEL_ extends A_Model<?>> extends I_Colocatable<_MODEL_> {
	/* NOP */
}
