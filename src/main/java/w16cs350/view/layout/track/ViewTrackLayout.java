/*
 * Draws a layout-wide overlay. When the graph flag is on, each segment of every track is drawn as
 * a straight line from its world start to its world end, in translucent green, using a width of 3
 * units converted to pixels. Curved segments therefore show as chords rather than arcs. A
 * reference marker is set and cleared through the two public methods. When present, it is drawn
 * after the overlay as a blue square with crosshair lines running across the whole view.
 */
package w16cs350.view.layout.track;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.List;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.ModelTrackLayout;
import w16cs350.support.Assert;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;

public class ViewTrackLayout extends A_View<ModelTrackLayout>{
    private static final boolean RENDER_GRAPH_REPRESENTATION = true;
    /**
     * Null means there is no marker, and render then skips it.
     */
    private CoordinatesWorld _coordinatesDevelopmentMarker = null;

    public void clearReferenceMarker()
    {
        _coordinatesDevelopmentMarker = null;
    }

    @Override
	public void render(ViewEngine engine, Graphics2D graphics) {
        super.render(engine, graphics);
		ModelTrackLayout model = getModel();
		List<A_ModelTrack<?>> tracks = model.getTracks();

		int width = engine.convertToCoordinatesScreen(3, true);
		graphics.setStroke(new BasicStroke(width));

        if(RENDER_GRAPH_REPRESENTATION)
        {
            // An alpha of 32 out of 255 leaves the overlay mostly transparent over the track
            // drawing.
            graphics.setColor(new Color(0, 255, 0, 32));
            for(A_ModelTrack<?> track : tracks)
            {
                List<A_Shape> segmentList = track.getSegments();
                // The loop iterates an array copy of the segment list rather than the list itself.
                A_Shape[] segments = new A_Shape[segmentList.size()];
                segments = segmentList.toArray(segments);

                for(A_Shape segment : segments)
                {
                    CoordinatesWorld coordinatesStart = segment.getWorldStart();
                    CoordinatesWorld coordinatesEnd = segment.getWorldEnd();

                    CoordinatesScreen screenStart = engine.convertToCoordinatesScreen(coordinatesStart);
                    CoordinatesScreen screenEnd = engine.convertToCoordinatesScreen(coordinatesEnd);

                    graphics.drawLine(screenStart.getX(), screenStart.getY(), screenEnd.getX(), screenEnd.getY());
                }
            }
        }

        if(_coordinatesDevelopmentMarker != null)
        {
            CoordinatesScreen screen = engine.convertToCoordinatesScreen(_coordinatesDevelopmentMarker);
            graphics.setColor(Color.BLUE);
            // A 10-pixel square centered on the marker, from x-5 to x+5.
            graphics.fillRect(screen.getX() - 5, screen.getY() - 5, 10, 10);
            // The crosshair runs from the top edge to the view height, and the next line runs from
            // the left edge to the view width.
            graphics.drawLine(screen.getX(), 0, screen.getX(), engine.getViewSize().getY());
            graphics.drawLine(0, screen.getY(), engine.getViewSize().getX(), screen.getY());
        }
	}

    public void setReferenceMarker(CoordinatesWorld coordinates)
    {
        // Null is rejected; use clearReferenceMarker to remove the marker.
        Assert.isNonnull(coordinates, "coordinates");
        _coordinatesDevelopmentMarker = coordinates;
    }

}
