/*
 * Draws a railroad crossing sign as a blue X centered on the screen position of the actuator's
 * track locator, with its size scaled from a world length of 2.0 by the engine.
 */
package w16cs350.view.layout.actuator;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.actuator.ModelActuatorCrossbuck;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

/** Implements a view of a rail-road crossing sign. */

public class ViewActuatorCrossbuck extends A_ViewActuator<ModelActuatorCrossbuck> {

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
		ModelActuatorCrossbuck model = getModel();
		TrackSegmentLocator locator = model.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld = locator.getCoordinates();
		CoordinatesScreen origin = engine.convertToCoordinatesScreen(coordinatesWorld);
		graphics.setColor(Color.BLUE);
		graphics.setStroke(new BasicStroke(1.0f));
		int size = engine.convertToCoordinatesScreen(2.0);
		// Integer halving truncates, so an odd size of 5 gives 2 and the X spans 4 pixels across.
		int sizeHalf = (size / 2);
		int x = origin.getX();
		int y = origin.getY();
		int x1 = (x - sizeHalf);
		int x2 = (x + sizeHalf);
		int y1 = (y - sizeHalf);
		int y2 = (y + sizeHalf);
		graphics.drawLine(x1, y1, x2, y2);
		// The two diagonals of the square from (x1,y1) to (x2,y2) form the crossing mark.
		graphics.drawLine(x2, y1, x1, y2);
		// The ID is drawn after the symbol, at the same origin.
		renderID(graphics, origin);
	}
	
}
