/*
 * Draws a power station as a magenta square, with a dashed magenta line from its centre to each
 * substation and each substation drawn through its own view. A substation's position is a world
 * reference point plus a delta, converted by calculateScreenCoordinates. The station's own centre
 * comes from calculateOriginScreen. The square and the ID are drawn last, so they cover the start
 * of every line.
 */
package w16cs350.view.layout.power;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.List;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.power.ModelPowerStation;
import w16cs350.model.layout.power.ModelPowerSubstation;
import w16cs350.view.gui.ViewEngine;

public class ViewPowerStation
	extends
	A_ViewPower<ModelPowerStation>
{
	@Override
	public void render(ViewEngine engine, Graphics2D graphics2D)
	{
		super.render(engine, graphics2D);

		ModelPowerStation model =
			getModel();
		CoordinatesScreen
			originStation =
				calculateOriginScreen(
					engine,
					model);
		// The square side is 6.0 world units, three times the pole's 2.0.
		int size =
			engine.convertToCoordinatesScreen(
				6.0);
		int sizeHalf =
			size / 2;
		int x =
			originStation.getX();
		int y =
			originStation.getY();
		int x1 =
			x - sizeHalf;
		int x2 =
			x + sizeHalf;
		int y1 =
			y - sizeHalf;
		int y2 =
			y + sizeHalf;

		graphics2D.setColor(Color.MAGENTA);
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
		// The dashed stroke object is kept so that each loop pass reuses it instead of building a
		// new one.
		Stroke strokeDashed =
			graphics2D.getStroke();

		List<ModelPowerSubstation> substations =
			model.getSubstations();

		// dashed line from the station to each substation, then the substation itself
		for(ModelPowerSubstation substation : substations)
		{
			CoordinatesWorld
				reference =
					substation.getCoordinatesReference_();
			CoordinatesDelta
				delta =
					substation.getCoordinatesDelta_();
			CoordinatesScreen
				originSubstation =
					calculateScreenCoordinates(
						reference,
						delta,
						engine);

			// The substation drawn before may have changed colour and stroke, so both are set again.
			graphics2D.setColor(Color.MAGENTA);
			graphics2D.setStroke(strokeDashed);
			graphics2D.drawLine(
				x,
				y,
				originSubstation.getX(),
				originSubstation.getY());

			substation.getView().render(
				engine,
				graphics2D);
		}

		// Colour and stroke are both reset because the last substation render may have left its
		// own settings, and the square is solid, not dashed.
		graphics2D.setColor(Color.MAGENTA);
		graphics2D.setStroke(new BasicStroke(
			1));

		graphics2D.drawLine(x1, y1, x2, y1);
		graphics2D.drawLine(x2, y1, x2, y2);
		graphics2D.drawLine(x2, y2, x1, y2);
		graphics2D.drawLine(x1, y2, x1, y1);

		renderID(
			graphics2D,
			originStation);
	}
}
