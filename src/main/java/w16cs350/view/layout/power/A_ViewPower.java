/*
 * Base view for models bounded by A_ModelPower; its render adds nothing and passes straight to the
 * A_View render.
 */
package w16cs350.view.layout.power;

import java.awt.Graphics2D;

import w16cs350.model.layout.power.A_ModelPower;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;

public abstract class A_ViewPower<_MODEL_ extends A_ModelPower<?>>
	extends
	A_View<_MODEL_>
{
	@Override
	public void render(ViewEngine engine, Graphics2D graphics2D)
	{
		super.render(engine, graphics2D);
	}
}
