/*
 * Groups engine views by narrowing the model type to engine stock; it adds no drawing.
 */
package w16cs350.view.stock.engine;

import w16cs350.model.stock.engine.A_ModelStockEngine;
import w16cs350.view.stock.A_ViewStock;

public abstract class A_ViewStockEngine<_MODEL_ extends A_ModelStockEngine<?>> 
extends A_ViewStock<_MODEL_> {

}
