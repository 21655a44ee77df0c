/*
 * Draws a crossing gate as a translucent cyan circle at its locator's screen position. The circle
 * is an outline when the gate is up and filled when it is down.
 */
package w16cs350.view.layout.actuator;

import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.actuator.ModelActuatorGate;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

/** Implements a view of a crossing gate. */

public class ViewActuatorGate extends A_ViewActuator<ModelActuatorGate> {

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
		ModelActuatorGate model = getModel();
		TrackSegmentLocator locator = model.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld = locator.getCoordinates();
		CoordinatesScreen origin = engine.convertToCoordinatesScreen(coordinatesWorld);
		graphics.setColor(new Color(0, 192, 192, 100));
		// The diameter is a 3.0 world length converted to pixels; the circle's corner sits half a
		// diameter up and left of the origin, so the circle is centered on it.
		int size = engine.convertToCoordinatesScreen(3.0);
		int sizeHalf = (size / 2);
		int x = origin.getX();
		int y = origin.getY();
		int x1 = (x - sizeHalf);
		int y1 = (y - sizeHalf);
		// Up gives an outline and down gives a filled disc, so the state can be seen at any zoom.
		if(model.isUpElseDown()) {
			graphics.drawOval(x1, y1, size, size);
		} else {
			graphics.fillOval(x1, y1, size, size);
		}
		renderID(graphics, origin);
	}
}
