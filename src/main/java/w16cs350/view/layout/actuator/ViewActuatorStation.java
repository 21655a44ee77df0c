/*
 * Draws a station as a teal square 10.0 world units wide with both diagonals crossed inside it,
 * centered on the screen position of its locator.
 */
package w16cs350.view.layout.actuator;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.actuator.ModelActuatorStation;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

/** Implements a station view. */

public class ViewActuatorStation extends A_ViewActuator<ModelActuatorStation> {

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
		ModelActuatorStation model = getModel();
		TrackSegmentLocator locator = model.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld = locator.getCoordinates();
		CoordinatesScreen origin = engine.convertToCoordinatesScreen(coordinatesWorld);
		graphics.setColor(new Color(0, 128, 128));
		graphics.setStroke(new BasicStroke(1.0f));
		// With a size of 10 pixels, the square runs from x-5 to x+5, and the diagonals join its
		// opposite corners.
		int size = engine.convertToCoordinatesScreen(10.0);
		int sizeHalf = (size / 2);
		int x = origin.getX();
		int y = origin.getY();
		int x1 = (x - sizeHalf);
		int x2 = (x + sizeHalf);
		int y1 = (y - sizeHalf);
		int y2 = (y + sizeHalf);
		// drawRect covers size plus one pixels, which lines up with the diagonal end points at x1
		// and x2.
		graphics.drawRect(x1, y1, size, size);
		graphics.drawLine(x1, y1, x2, y2);
		graphics.drawLine(x2, y1, x1, y2);
		renderID(graphics, origin);
	}
}
