/*
 * Base for switch views, whose render override only passes the call to the inherited view render.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.model.layout.track.A_ModelTrackSwitch;
import w16cs350.view.gui.ViewEngine;

public abstract class A_ViewTrackSwitch <_MODEL_ extends A_ModelTrackSwitch<?>> extends A_ViewTrack<_MODEL_>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
	}

	
}
