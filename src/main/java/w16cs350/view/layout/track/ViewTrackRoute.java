/*
 * Draws a route by asking each referenced track's own view to render. It then marks each route
 * marker with a square and an ID. A marker's ID joins the route ID and the marker's ID with a dot.
 * Its screen point is the model's position at the marker's distance along the route.
 */
package w16cs350.view.layout.track;

import java.awt.Graphics2D;
import java.util.Collection;
import java.util.List;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.ModelTrackRoute;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackRoute extends A_ViewTrack<ModelTrackRoute>
{

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
        ModelTrackRoute model = getModel();
        String id = getID_();
        List<ModelTrackRoute.ModelTrackRouteSpecifier> specifiers = model.getTrackSpecifiers();
        for(ModelTrackRoute.ModelTrackRouteSpecifier specifier : specifiers)
        {
            A_ModelTrack<?> track = specifier.getTrack();
            A_View<?> view = track.getView();
            // Each track draws through its own view, so its colors and flags come from that view,
            // not from this one.
            view.render(engine, graphics);
        }
        // The square's side is 5 units in pixels; with 11 px, integer halving gives x-5 to x+6.
        int size = engine.convertToCoordinatesScreen(5, true);
        Collection<ModelTrackRoute.TrackMarker> markers = model.getMarkers();
        for(ModelTrackRoute.TrackMarker marker : markers)
        {
            String idMarker = id+"."+marker.getID_();
            double distance = marker.getDistance();
            CoordinatesWorld coordinatesMarker = model.getPosition(distance);
            CoordinatesScreen screen = engine.convertToCoordinatesScreen(coordinatesMarker);
            renderID(graphics, screen, idMarker);
            int x = screen.getX();
            int y = screen.getY();
            graphics.drawRect(x - size / 2, y - size / 2, size, size);
        }

    }
    
}
