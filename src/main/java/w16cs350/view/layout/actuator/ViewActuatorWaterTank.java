/*
 * Draws a water tank as a magenta square 5.0 world units wide with both diagonals crossed inside
 * it. The square is filled when the water is on and an outline when it is off.
 */
package w16cs350.view.layout.actuator;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.actuator.ModelActuatorWaterTank;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

/** Implements the view of a water tower. */

public class ViewActuatorWaterTank extends A_ViewActuator<ModelActuatorWaterTank> {

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
		ModelActuatorWaterTank model = getModel();
		TrackSegmentLocator locator = model.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld = locator.getCoordinates();
		CoordinatesScreen origin = engine.convertToCoordinatesScreen(coordinatesWorld);
		graphics.setColor(new Color(192, 0, 192));
		graphics.setStroke(new BasicStroke(1.0f));
		// The stroke is reset to one pixel because a stroke left by an earlier view would
		// otherwise carry over into this outline.
		int size = engine.convertToCoordinatesScreen(5.0);
		int sizeHalf = (size / 2);
		int x = origin.getX();
		int y = origin.getY();
		int x1 = (x - sizeHalf);
		int x2 = (x + sizeHalf);
		int y1 = (y - sizeHalf);
		int y2 = (y + sizeHalf);
		// The water state decides between fill and outline; the diagonals are drawn in both cases,
		// in the same color.
		if(model.isWaterOnElseOff()) {
			graphics.fillRect(x1, y1, size, size);
		} else {
			graphics.drawRect(x1, y1, size, size);
		}
		graphics.drawLine(x1, y1, x2, y2);
		graphics.drawLine(x2, y1, x1, y2);
		// The ID is drawn after the shape, at the center point.
		renderID(graphics, origin);
	}

}
