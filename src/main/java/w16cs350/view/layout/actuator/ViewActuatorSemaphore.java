/*
 * Draws a semaphore as a translucent grey disc 5.0 world units wide, with a smaller square on top
 * whose color shows the model's state.
 */
package w16cs350.view.layout.actuator;

import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.actuator.ModelActuatorSemaphore;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.gui.ViewEngine;

/** Implements a view of a semaphore. */

public class ViewActuatorSemaphore extends A_ViewActuator<ModelActuatorSemaphore> {

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
		ModelActuatorSemaphore model = getModel();
		TrackSegmentLocator locator = model.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld = locator.getCoordinates();
		CoordinatesScreen origin = engine.convertToCoordinatesScreen(coordinatesWorld);
		int size = engine.convertToCoordinatesScreen(5.0);
		int sizeHalf = (size / 2);
		int x = origin.getX();
		int y = origin.getY();
		int x1 = (x - sizeHalf);
		int y1 = (y - sizeHalf);
		// The grey backdrop is drawn first, so the signal square painted next sits on top of it.
		graphics.setColor(new Color(100, 100, 100, 100));
		graphics.fillOval(x1, y1, size, size);
		ModelActuatorSemaphore.E_State state = model.getState();
		// PROCEED maps to green, CAUTION to yellow and STOP to red; any other state fails the
		// assertion, which leaves the color from the backdrop.
		switch (state) {
		case PROCEED:
			graphics.setColor(Color.GREEN);
			break;
		case CAUTION:
			graphics.setColor(Color.YELLOW);
			break;
		case STOP:
			graphics.setColor(Color.RED);
			break;
		default:
			Assert.fail(state.toString());
		}
		// The 3.0 signal square is centered on the same origin, so it fits inside the 5.0 disc
		// with about a one-unit rim on each side.
		int signalSize = engine.convertToCoordinatesScreen(3.0);
		int signalSizeHalf = (signalSize / 2);
		int signalX = (x - signalSizeHalf);
		int signalY = (y - signalSizeHalf);
		graphics.fillRect(signalX, signalY, signalSize, signalSize);
		renderID(graphics, origin);
	}
	
}
