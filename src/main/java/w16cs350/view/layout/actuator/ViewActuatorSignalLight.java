/*
 * Draws an approach signal as a translucent grey square 5.0 world units wide, with a centered lamp
 * that is green for proceed and red for stop.
 */
package w16cs350.view.layout.actuator;

import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.actuator.ModelActuatorSignalLight;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

/** Implements a view of an approach signal. */

public class ViewActuatorSignalLight extends A_ViewActuator<ModelActuatorSignalLight> {

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
		ModelActuatorSignalLight model = getModel();
		TrackSegmentLocator locator = model.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld = locator.getCoordinates();
		CoordinatesScreen origin = engine.convertToCoordinatesScreen(coordinatesWorld);
		int size = engine.convertToCoordinatesScreen(5.0);
		int sizeHalf = (size / 2);
		int x = origin.getX();
		int y = origin.getY();
		int x1 = (x - sizeHalf);
		int y1 = (y - sizeHalf);
		graphics.setColor(new Color(100, 100, 100, 100));
		// The square is drawn before the lamp, so the lamp color shows on top.
		graphics.fillRect(x1, y1, size, size);
		if(model.isProceedElseStop()) {
			graphics.setColor(Color.GREEN);
		} else {
			graphics.setColor(Color.RED);
		}
		// A 4.0 lamp inside the 5.0 square leaves about half a world unit of grey at each edge;
		// because each half size is truncated separately, the two shapes can be off by a pixel.
		int lampSize = engine.convertToCoordinatesScreen(4.0);
		int lampSizeHalf = (lampSize / 2);
		int x2 = (x - lampSizeHalf);
		int y2 = (y - lampSizeHalf);
		graphics.fillOval(x2, y2, lampSize, lampSize);
		renderID(graphics, origin);
	}
}
