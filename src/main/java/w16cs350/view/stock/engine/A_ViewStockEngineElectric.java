/*
 * Gives electric engine views a render that sends every frame through renderStock, which also
 * calls the base render.
 */
package w16cs350.view.stock.engine;

import java.awt.Graphics2D;

import w16cs350.model.stock.engine.A_ModelStockEngineElectric;
import w16cs350.view.gui.ViewEngine;

public abstract class A_ViewStockEngineElectric<_MODEL_ extends A_ModelStockEngineElectric<?>> 
extends A_ViewStockEngine<_MODEL_> {

	//no need to override getModel, simply render
	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		renderStock(engine, graphics);
	}
}
