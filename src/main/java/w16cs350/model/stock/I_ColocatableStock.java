/*
 * Marker interface that ties stock models to movable colocation, with no members of its own.
 */
package w16cs350.model.stock;

import w16cs350.model.I_ColocatableMovable;

public interface I_ColocatableStock<_MODEL_ extends A_ModelStock<?>> extends I_ColocatableMovable<_MODEL_> {

}
