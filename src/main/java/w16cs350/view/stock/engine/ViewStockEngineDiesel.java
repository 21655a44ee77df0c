/*
 * Draws a diesel engine as the shared stock marker; it extends the engine base directly, so it
 * overrides render itself.
 */
package w16cs350.view.stock.engine;

import java.awt.Graphics2D;

import w16cs350.model.stock.engine.ModelStockEngineDiesel;
import w16cs350.view.gui.ViewEngine;

public class ViewStockEngineDiesel extends A_ViewStockEngine<ModelStockEngineDiesel> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		renderStock(engine, graphics);
	}
}
