/*
 * Groups car views by narrowing the model type to car stock; it adds no drawing.
 */
package w16cs350.view.stock.car;

import w16cs350.model.stock.car.A_ModelStockCar;
import w16cs350.view.stock.A_ViewStock;

public abstract class A_ViewStockCar<_MODEL_ extends A_ModelStockCar<?>> extends A_ViewStock<_MODEL_> {

}
