package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeArc;
import w16cs350.model.layout.track.ModelTrackCurve;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackCurve extends A_ViewTrack<ModelTrackCurve>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackCurve model = getModel();
		String id = getID_();
		ShapeArc arc = model.getSegmentActive();
        // Only the active arc is drawn, at the plain track width of 0.8.
        render(graphics, engine, id, arc, 0.8, false, false, false, false);
	}

}
