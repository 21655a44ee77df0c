/*
 * Draws a flatbed car as the shared stock marker.
 */
package w16cs350.view.stock.car;

import java.awt.Graphics2D;

import w16cs350.model.stock.car.ModelStockCarFlatbed;
import w16cs350.view.gui.ViewEngine;

public class ViewStockCarFlatbed extends A_ViewStockCar<ModelStockCarFlatbed> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		// Without this override, A_ViewStock.render would run only the base render and draw no
		// marker.
		renderStock(engine, graphics);
	}
}
