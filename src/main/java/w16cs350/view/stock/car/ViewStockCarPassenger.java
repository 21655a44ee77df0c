/*
 * Draws a passenger car as the shared stock marker.
 */
package w16cs350.view.stock.car;

import java.awt.Graphics2D;

import w16cs350.model.stock.car.ModelStockCarPassenger;
import w16cs350.view.gui.ViewEngine;

public class ViewStockCarPassenger extends A_ViewStockCar<ModelStockCarPassenger> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		// The marker's diameter follows the model's length, so longer cars draw larger circles.
		renderStock(engine, graphics);
	}
}
