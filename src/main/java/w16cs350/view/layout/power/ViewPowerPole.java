/*
 * Draws a power pole as a solid blue square outline centred on the screen point of its track
 * segment locator, followed by its ID label.
 */
package w16cs350.view.layout.power;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.power.ModelPowerPole;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

public class ViewPowerPole
	extends
	A_ViewPower<ModelPowerPole>
{
	@Override
	public void render(ViewEngine engine, Graphics2D graphics2D)
	{
		super.render(engine, graphics2D);

		graphics2D.setColor(Color.BLUE);
		graphics2D.setStroke(
			new BasicStroke(
				1));

		ModelPowerPole pole =
			getModel();
		TrackSegmentLocator locator =
			pole.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld =
			locator.getCoordinates();
		CoordinatesScreen origin =
			engine.convertToCoordinatesScreen(
				coordinatesWorld);

		// The side length is 2.0 world units converted to pixels. Integer halving drops an odd
		// pixel, so a size of 5 gives sizeHalf 2 and a square 4 pixels wide.
		int size =
			engine.convertToCoordinatesScreen(
				2.0);
		int sizeHalf =
			size / 2;

		int x =
			origin.getX();
		int y =
			origin.getY();
		int x1 =
			x - sizeHalf;
		int x2 =
			x + sizeHalf;
		int y1 =
			y - sizeHalf;
		int y2 =
			y + sizeHalf;

		graphics2D.drawLine(x1, y1, x2, y1);
		graphics2D.drawLine(x2, y1, x2, y2);
		graphics2D.drawLine(x2, y2, x1, y2);
		graphics2D.drawLine(x1, y2, x1, y1);

		renderID(graphics2D, origin);
	}
}
