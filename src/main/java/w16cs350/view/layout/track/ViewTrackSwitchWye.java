/*
 * Draws both arcs of a wye, each 0.8 units wide, and shows the arc the model reports as active in
 * green.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;

import w16cs350.datatype.ShapeArc;
import w16cs350.model.layout.track.ModelTrackSwitchWye;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackSwitchWye extends A_ViewTrackSwitch<ModelTrackSwitchWye>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackSwitchWye model = getModel();
		String id = getID_();
		ShapeArc arc1 = model.getSegment1();
		ShapeArc arc2 = model.getSegment2();

        // This is a reference comparison: when the active segment is not arc1, arc2 is drawn as
        // active.
        boolean isActive1 = (arc1 == model.getSegmentActive());

        render(graphics, engine, id, arc1, 0.8, false, false, isActive1, false);
        render(graphics, engine, id, arc2, 0.8, false, false, !isActive1, false);

	}

}
