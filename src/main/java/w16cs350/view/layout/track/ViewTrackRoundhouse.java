/*
 * Draws a roundhouse by rendering each spur segment and then the turntable segment, all 0.8 units
 * wide and all under the roundhouse's one ID.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;
import java.util.ConcurrentModificationException;
import java.util.List;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.ModelTrackRoundhouse;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackRoundhouse extends A_ViewTrack<ModelTrackRoundhouse>{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		ModelTrackRoundhouse model = getModel();
		String id = getID_();
		List<A_Shape> spurs = model.getSegments();
		A_Shape[] spurArray = new A_Shape[spurs.size()];
		// Spurs are drawn from an array copy.
		spurArray = spurs.toArray(spurArray);
		try
		{
            for (A_Shape line : spurArray)
            {
                render(graphics, engine, id, line, 0.8, false, false, false, false);
            }
		}catch(ConcurrentModificationException exception)
		{
			// A ConcurrentModificationException while drawing the spurs is printed to standard
			// error, and the turntable is still drawn afterwards.
			System.err.println("<ViewTrackRoundhouse> "+exception);
		}
		ShapeLine turntable = model.getSegmentTurntable();
		render(graphics, engine, id, turntable, 0.8, false, false, false, false);
	}
    
}
