/*
 * Draws an electric engine as the common stock marker, centred on the screen point of its track
 * locator.
 */
package w16cs350.view.stock.engine;

import java.awt.Graphics2D;

import w16cs350.model.stock.engine.ModelStockEngineElectric;
import w16cs350.view.gui.ViewEngine;

public class ViewStockEngineElectric extends A_ViewStockEngine<ModelStockEngineElectric> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		renderStock(engine, graphics);
	}
}
