/*
 * Draws a power substation as a square outline with a dashed orange feed line from its centre to
 * the first pole of its first catenary, then has every catenary draw itself. Both the catenary
 * list and that catenary's pole list must hold at least one entry, since each is read with get(0).
 * The square and the ID are drawn last, over the feed line and the catenaries.
 */
package w16cs350.view.layout.power;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.List;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.power.ModelPowerCatenary;
import w16cs350.model.layout.power.ModelPowerPole;
import w16cs350.model.layout.power.ModelPowerSubstation;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.gui.ViewEngine;

public class ViewPowerSubstation
	extends
	A_ViewPower<ModelPowerSubstation>
{
	@Override
	public void render(ViewEngine engine, Graphics2D graphics2D)
	{
		super.render(engine, graphics2D);

		ModelPowerSubstation model =
			getModel();
		CoordinatesScreen
			originSubstation =
				calculateOriginScreen(
					engine,
					model);
		// This is the same 6.0 world-unit square as the station; integer division truncates the
		// half size.
		int size =
			engine.convertToCoordinatesScreen(
				6.0);
		int sizeHalf =
			size / 2;
		int x =
			originSubstation.getX();
		int y =
			originSubstation.getY();
		int x1 =
			x - sizeHalf;
		int x2 =
			x + sizeHalf;
		int y1 =
			y - sizeHalf;
		int y2 =
			y + sizeHalf;

		List<ModelPowerCatenary> catenaries =
			model.getPowerlinesCatenary();
		ModelPowerCatenary catenaryFirst =
			catenaries.get(0);

		graphics2D.setColor(Color.ORANGE);
		graphics2D.setStroke(new BasicStroke(
			1,
			BasicStroke.CAP_BUTT,
			BasicStroke.JOIN_MITER,
			10.0f,
			new float[]
			{
				8.0f,
				4.0f
			},
			0.0f));

		// feed line from the substation to the first pole of the first catenary
		List<ModelPowerPole> poles =
			catenaryFirst.getPoles();
		ModelPowerPole poleFirst =
			poles.get(0);
		TrackSegmentLocator locator =
			poleFirst.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld =
			locator.getCoordinates();
		CoordinatesScreen
			coordinatesScreen =
				engine.convertToCoordinatesScreen(
					coordinatesWorld);

		graphics2D.drawLine(
			x,
			y,
			coordinatesScreen.getX(),
			coordinatesScreen.getY());

		// Catenary views can change colour and stroke, which is why the stroke is set again below.
		for(ModelPowerCatenary catenary : catenaries)
			catenary.getView().render(
				engine,
				graphics2D);

		// Only the stroke is reset. The square is drawn in whatever colour is current after the
		// catenary renders.
		graphics2D.setStroke(
			new BasicStroke(
				1));

		graphics2D.drawLine(x1, y1, x2, y1);
		graphics2D.drawLine(x2, y1, x2, y2);
		graphics2D.drawLine(x2, y2, x1, y2);
		graphics2D.drawLine(x1, y2, x1, y1);

		renderID(
			graphics2D,
			originSubstation);
	}
}
