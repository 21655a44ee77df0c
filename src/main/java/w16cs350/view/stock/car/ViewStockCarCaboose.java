/*
 * Draws a caboose as the common stock marker at its track position.
 */
package w16cs350.view.stock.car;

import java.awt.Graphics2D;

import w16cs350.model.stock.car.ModelStockCarCaboose;
import w16cs350.view.gui.ViewEngine;

public class ViewStockCarCaboose extends A_ViewStockCar<ModelStockCarCaboose> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		// The circle, square and ID all come from renderStock, and A_View.render still runs inside
		// it.
		renderStock(engine, graphics);
	}
}
