/*
 * Abstract base for actuator views; its render only hands off to the generic view render, which
 * each subclass calls first.
 */
package w16cs350.view.layout.actuator;

import java.awt.Graphics2D;

import w16cs350.model.layout.actuator.A_ModelActuator;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;

/** Abstract actuator view. */

public abstract class A_ViewActuator<_MODEL_ extends A_ModelActuator<?>> 
extends A_View<_MODEL_> {

	@Override
	public void render(ViewEngine viewEngine, Graphics2D graphics) {
		super.render(viewEngine, graphics);
	}

}
