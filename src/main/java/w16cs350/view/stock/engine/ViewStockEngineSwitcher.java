/*
 * Draws a switcher engine as the shared stock marker; render forwards every frame to renderStock.
 */
package w16cs350.view.stock.engine;

import java.awt.Graphics2D;

import w16cs350.model.stock.engine.ModelStockEngineSwitcher;
import w16cs350.view.gui.ViewEngine;

public class ViewStockEngineSwitcher extends A_ViewStockEngine<ModelStockEngineSwitcher> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		renderStock(engine, graphics);
	}
}
