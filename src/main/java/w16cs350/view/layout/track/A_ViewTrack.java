/*
 * Draws one track shape as a line through points sampled by the view engine. The stroke and color
 * come from flags, and the drawing adds a start mark, an ID, an optional label, end circles and an
 * optional end cross. Each concrete track view calls the long render method once for each shape it
 * shows. Widths are given in world units and converted to screen pixels by the engine. A static
 * flag shared by all track views makes any render call that begins while another is still running
 * return without drawing.
 */
package w16cs350.view.layout.track;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.support.Assert;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;

public abstract class A_ViewTrack <_MODEL_ extends A_ModelTrack<?>> extends A_View<_MODEL_>{
    /**
     * Static, so one flag covers every track view instance: it is set for the length of one render
     * call and cleared at its end.
     */
    private static boolean _isBlanking = false;
    private static final Color TRACK_COLOR = new Color(106, 48, 0);
    private static final Color TRACK_COLOR_ACTIVE = new Color(0, 128, 0);
    
    private final boolean SHOW_SEGMENT_BARBS = false;
    private final boolean SHOW_END_BARBS = true;

    public void render(Graphics2D graphics, ViewEngine engine, String id, A_Shape shape, double width, boolean isCrossing, 
    		boolean isEndTerminated, boolean isActive, boolean isDrawbridge, String ... label)
    {
    	// Preconditions: at most one label string may be passed, and the width must be positive
    	// before it is converted to pixels.
    	Assert.isID(id, "id");
       	Assert.isNonnull(shape, "shape");
        Assert.isPositive(width, "width");
        Assert.isIllegal(label.length > 1, "label");
        
        // Guard against re-entrant rendering.
    	
        if (!_isBlanking)
        {
            _isBlanking = true;
            // The base view renders first, so the track lines are drawn over whatever it draws.
            super.render(engine, graphics);

            double step = 1.0;
            // The marker size is 3 world units in pixels, and the half size centers the circle and
            // cross on a point; for example, 12 px spans x-6 to x+6.
            int barbEndSize = engine.convertToCoordinatesScreen(3.0);
            int barbEndSizeHalf = barbEndSize/2;
            engine.convertToCoordinatesScreen(2.0);
            
            // From here on, width holds pixels, and the end cross reuses this same value for its
            // stroke.
            width = engine.convertToCoordinatesScreen(width);            
            Stroke strokeLine;

            if(isCrossing)
            {
                // Crossings draw 8 pixels on and 4 off, with a miter limit of 10.
                float dash[] = {8.0f, 4.0f};
                // The cast truncates the pixel width, so 2.7 becomes a 2-pixel stroke.
                strokeLine = new BasicStroke((int)width, BasicStroke.CAP_BUTT,
                                       BasicStroke.JOIN_MITER,
                                       10.0f, dash, 0.0f);
            }
            else
            {
                strokeLine = new BasicStroke((int)width);
            }
            
            // The shape is sampled at a step of 1.0; if the list is empty, only the stroke reset
            // below runs.
            List<CoordinatesScreen> coordinatesScreen = engine.generateCoordinatesScreen(shape, step);

            if(!coordinatesScreen.isEmpty())
            {

                List<CoordinatesWorld> worldStarts = new ArrayList<>();
                worldStarts.add(shape.getWorldStart());
                List<CoordinatesScreen>  screenStarts = engine.generateCoordinatesScreen(worldStarts);
                graphics.drawLine(screenStarts.get(0).getX() + 5, screenStarts.get(0).getY() + 5, 
                        screenStarts.get(0).getX() - 5, screenStarts.get(0).getY() - 5);
                graphics.drawLine(screenStarts.get(0).getX() - 5, screenStarts.get(0).getY() + 5, 
                        screenStarts.get(0).getX() + 5, screenStarts.get(0).getY() - 5);

                int iCoordinates = 0;
                // Previous starts as the first point, so index 0 draws no segment but can still
                // place the ID, label and circle.
                CoordinatesScreen coordinatesPrev = coordinatesScreen.get(iCoordinates);
                int coordinateCount = coordinatesScreen.size();
                while (iCoordinates < coordinateCount)
                {
                	CoordinatesScreen coordinates = coordinatesScreen.get(iCoordinates);
                	// A segment is drawn if either end is visible, so lines that cross the edge of
                	// the view are still drawn.
                	if (coordinates.isVisible() || coordinatesPrev.isVisible())
                	{                		
                		int x = coordinates.getX();
                		int y = coordinates.getY();

                		int xPrev = coordinatesPrev.getX();
                		int yPrev = coordinatesPrev.getY();

                		if (iCoordinates > 0)
                		{
                			graphics.setStroke(strokeLine);
                			// Active takes priority over drawbridge, so an active drawbridge is
                			// drawn green, not blue.
                			if (isActive)
                			{
                				graphics.setColor(TRACK_COLOR_ACTIVE);
                			} else if (isDrawbridge) {
                                graphics.setColor(Color.BLUE);
                            } else
                			{
                				graphics.setColor(TRACK_COLOR);
                			}
                			graphics.drawLine(xPrev, yPrev, x, y);
                		}

                		// The ID and the optional label go at the first sampled point, with the
                		// label 10 pixels above it.
                		if (iCoordinates == 0)
                		{
                			renderID(graphics, coordinates);
                            if (label.length > 0)
                            {
                                graphics.drawString(label[0], x, y - 10);
                            }
                        }

                		// Circles mark both ends; a shape with one sampled point gets a single
                		// circle because 0 equals count minus 1.
                		if (iCoordinates == 0 || iCoordinates == coordinateCount - 1)
                		{
                			graphics.setStroke(new BasicStroke(1));
                			graphics.setColor(TRACK_COLOR);
                			graphics.drawOval(x - barbEndSizeHalf, y - barbEndSizeHalf, barbEndSize, barbEndSize);
                    	}

                		// A cross appears only at the last point and only for end-terminated
                		// track, drawn at the track's pixel width.
                		if (isEndTerminated && iCoordinates == coordinateCount - 1)
                		{
                			graphics.setStroke(new BasicStroke((int) width));
                			graphics.setColor(TRACK_COLOR);
                			graphics.drawLine(x - barbEndSizeHalf, y - barbEndSizeHalf, x + barbEndSizeHalf, y + barbEndSizeHalf);
                			graphics.drawLine(x + barbEndSizeHalf, y - barbEndSizeHalf, x - barbEndSizeHalf, y + barbEndSizeHalf);
                		}
                	}
                	// Previous advances even for skipped points, so a hidden point can still begin
                	// the next drawn segment.
                	coordinatesPrev = coordinates;
                	iCoordinates++;
                }
            }

            // Resets the stroke to 1 pixel so drawing after this call does not inherit track
            // widths.
            graphics.setStroke(new BasicStroke(1));
            _isBlanking = false;
        }
    }
}
