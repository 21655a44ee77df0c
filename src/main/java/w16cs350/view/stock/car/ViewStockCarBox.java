package w16cs350.view.stock.car;

import java.awt.Graphics2D;

import w16cs350.model.stock.car.ModelStockCarBox;
import w16cs350.view.gui.ViewEngine;

public class ViewStockCarBox extends A_ViewStockCar<ModelStockCarBox> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		// Box cars use the shared circle, square and ID drawing.
		renderStock(engine, graphics);
	}
}
