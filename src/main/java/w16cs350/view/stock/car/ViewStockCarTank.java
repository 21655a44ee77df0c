package w16cs350.view.stock.car;

import java.awt.Graphics2D;

import w16cs350.model.stock.car.ModelStockCarTank;
import w16cs350.view.gui.ViewEngine;

public class ViewStockCarTank extends A_ViewStockCar<ModelStockCarTank> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		// Tank cars draw the same way as every other stock view.
		renderStock(engine, graphics);
	}
}
