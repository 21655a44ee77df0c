package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackBridgeFixed;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackBridgeFixed extends A_ViewTrack<ModelTrackBridgeFixed>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackBridgeFixed model = getModel();
		String id = getID_();
		ShapeLine line = model.getSegmentActive();
		// Drawn 2.0 wide, wider than the 0.8 of plain track, with no label or highlight.
		render(graphics, engine, id, line, 2.0, false, false, false, false);
	}

}
