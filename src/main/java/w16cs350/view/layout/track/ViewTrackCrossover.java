/*
 * Draws both segments of a crossover with the same ID, each 0.8 units wide and solid. Neither
 * segment is ever flagged active, so both use the plain track color.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackCrossover;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackCrossover extends A_ViewTrack<ModelTrackCrossover>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackCrossover model = getModel();
		String id = getID_();
		ShapeLine line1 = model.getSegment1();
		ShapeLine line2 = model.getSegment2();
        render(graphics, engine, id, line1, 0.8, false, false, false, false);
        render(graphics, engine, id, line2, 0.8, false, false, false, false);
	}

}
