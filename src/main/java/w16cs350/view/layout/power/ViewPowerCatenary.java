/*
 * Draws a catenary as a dashed orange wire that runs through its poles in list order, then has
 * each pole draw itself on top. Each pole position comes from its track segment locator and is
 * turned into screen coordinates by the engine. The wire width is also a world length that the
 * engine converts to pixels.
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
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;

public class ViewPowerCatenary
	extends
	A_ViewPower<ModelPowerCatenary>
{
	@Override
	public void render(ViewEngine engine, Graphics2D graphics2D)
	{
		super.render(engine, graphics2D);

		ModelPowerCatenary model =
			getModel();
		List<ModelPowerPole> poles =
			model.getPoles();

		graphics2D.setColor(Color.ORANGE);

		// The first pole is where the wire starts; an empty pole list makes get(0) throw.
		ModelPowerPole poleFirst =
			poles.get(0);
		TrackSegmentLocator locator =
			poleFirst.getTrackSegmentLocator();
		CoordinatesWorld coordinatesWorld =
			locator.getCoordinates();
		CoordinatesScreen
			coordinatesScreenPrev =
				engine.convertToCoordinatesScreen(
					coordinatesWorld);
		int catenaryWidth =
			engine.convertToCoordinatesScreen(
				2.0);

		// The dash pattern is 5 units drawn and 6 skipped, in the same user-space units as the
		// width.
		graphics2D.setStroke(new BasicStroke(
			catenaryWidth,
			BasicStroke.CAP_BUTT,
			BasicStroke.JOIN_MITER,
			10.0f,
			new float[]
			{
				5.0f,
				6.0f
			},
			0.0f));

		// connect each pole to the one before it
		for(ModelPowerPole pole : poles)
		{
			TrackSegmentLocator locator2 =
				pole.getTrackSegmentLocator();
			CoordinatesWorld coordinatesWorld2 =
				locator2.getCoordinates();
			CoordinatesScreen coordinatesScreen2 =
				engine.convertToCoordinatesScreen(
					coordinatesWorld2);

			// The comparison is by identity, so only the first pole is skipped; with poles A, B
			// and C the segments drawn are A-B and B-C.
			if(pole != poleFirst)
				graphics2D.drawLine(
					coordinatesScreenPrev.getX(),
					coordinatesScreenPrev.getY(),
					coordinatesScreen2.getX(),
					coordinatesScreen2.getY());

			coordinatesScreenPrev = coordinatesScreen2;
		}

		// Poles are drawn in a second pass so that their marks lie over every wire segment.
		for(ModelPowerPole pole : poles)
		{
			A_View<?> view =
				pole.getView();

			view.render(engine, graphics2D);
		}
	}
}
