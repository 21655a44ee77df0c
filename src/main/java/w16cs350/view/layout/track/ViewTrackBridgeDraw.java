/*
 * Draws a drawbridge's active segment 2.0 units wide in blue, or in green when the model reports
 * it available, with a label.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackBridgeDraw;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackBridgeDraw extends A_ViewTrack<ModelTrackBridgeDraw>{


	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackBridgeDraw model = getModel();
		String id = getID_();
		ShapeLine line = model.getSegmentActive();
		// The cast truncates the angle, so 45.9 shows as "45" followed by a space and the state.
		String label = (int) model.getAngleCurrent().getValue() + " "+ model.getState();
		boolean isActive = model.isAvailable();
		render(graphics, engine, id, line, 2.0, false, false, isActive, true, label);
	}
    
}
