/*
 * Draws a tender car as the shared stock marker.
 */
package w16cs350.view.stock.car;

import java.awt.Graphics2D;

import w16cs350.model.stock.car.ModelStockCarTender;
import w16cs350.view.gui.ViewEngine;

public class ViewStockCarTender extends A_ViewStockCar<ModelStockCarTender> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		// A fixed 5.0-unit filled square marks the exact locator point under the circle.
		renderStock(engine, graphics);
	}
}
