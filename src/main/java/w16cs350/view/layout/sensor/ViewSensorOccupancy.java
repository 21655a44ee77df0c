/*
 * Draws an occupancy sensor as a translucent purple circle centred on the screen point of its
 * track locator. The circle is filled when the sensor is triggered and has a dashed outline
 * otherwise. A diagonal runs across it from top-right to bottom-left, and its ID is drawn as a
 * label.
 */
package w16cs350.view.layout.sensor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.sensor.ModelSensorOccupancy;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

public class ViewSensorOccupancy
	extends
	A_ViewSensor<ModelSensorOccupancy>
{
	@Override
	public void render(ViewEngine engine, Graphics2D graphics2D)
	{
		super.render(engine, graphics2D);

		ModelSensorOccupancy model =
			getModel();
		TrackSegmentLocator locator =
			model.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld =
			locator.getCoordinates();
		CoordinatesScreen origin =
			engine.convertToCoordinatesScreen(
				coordinatesWorld);

		// An alpha of 100 out of 255 lets the track and other items show through the circle.
		graphics2D.setColor(new Color(192, 0, 192, 100));
		graphics2D.setStroke(
			new BasicStroke(
				1,
				BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER,
				10.0f,
				new float[]{8.0f, 4.0f},
				0.0f));

		double range =
			model.getRange();
		// The converted range is the circle's diameter, not its radius, because it is passed as
		// both the width and the height of the oval.
		int size =
			engine.convertToCoordinatesScreen(
				range);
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

		// filled when triggered, outlined otherwise
		if(model.isTriggered())
			graphics2D.fillOval(
				x1,
				y1,
				size,
				size);
		else
			graphics2D.drawOval(
				x1,
				y1,
				size,
				size);

		graphics2D.drawLine(x2, y1, x1, y2);

		renderID(graphics2D, origin);
	}
}
