package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackStraight;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackStraight extends A_ViewTrack<ModelTrackStraight>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackStraight model = getModel();
		String id = getID_();
		ShapeLine line = model.getSegmentActive();
		// Only the active segment is drawn, at the plain width of 0.8 and without highlight.
		render(graphics, engine, id, line, 0.8, false, false, false, false);
	}

}
