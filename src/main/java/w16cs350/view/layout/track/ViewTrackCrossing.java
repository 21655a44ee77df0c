package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackCrossing;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackCrossing extends A_ViewTrack<ModelTrackCrossing>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackCrossing model = getModel();
		String id = getID_();
		ShapeLine line = model.getSegmentActive();
		// isCrossing is set, so this segment is drawn dashed, 2.0 wide.
		render(graphics, engine, id, line, 2.0, true, false, false, false);
	}

}
