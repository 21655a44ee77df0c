/*
 * Draws a track end's active segment 0.8 units wide and sets the end-terminated flag, so a cross
 * marks its last sampled point.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackEnd;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackEnd extends A_ViewTrack<ModelTrackEnd>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackEnd model = getModel();
		String id = getID_();
		ShapeLine line = model.getSegmentActive();
		render(graphics, engine, id, line, 0.8, false , true, false, false);

	}

}
