/*
 * Draws both legs of a turnout, the straight line and the diverging arc, and shows in green
 * whichever one the model reports as active.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeArc;
import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackSwitchTurnout;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackSwitchTurnout extends A_ViewTrackSwitch<ModelTrackSwitchTurnout>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackSwitchTurnout model = getModel();
		String id = getID_();
		ShapeLine line = model.getSegmentStraight();
		ShapeArc arc = model.getSegmentTurnout();

        // This is a reference comparison: any active segment other than the straight line object
        // marks the arc as active.
        boolean isActive1 = (line == model.getSegmentActive());

        render(graphics, engine, id, line, 0.8, false, false, isActive1, false);
        render(graphics, engine, id, arc, 0.8, false, false, !isActive1, false);

	}



}
