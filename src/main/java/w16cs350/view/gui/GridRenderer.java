/*
 * Draws the map backdrop for a ViewEngine. It draws two crossing grey lines through the world
 * origin labelled with latitude and longitude, an "N" marker, and a scale bar near the bottom-left
 * corner. Each part reads the engine's origin, width, rotation and view size at draw time and maps
 * points through the engine, so the backdrop follows changes to any of them. render draws the
 * lines first. renderNorth and renderScale set no colour, so they draw in the grey left by the
 * line labels.
 */
package w16cs350.view.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;
import w16cs350.support.Assert;

public class GridRenderer
{
    //
    // Attributes
    //

    private final ViewEngine _engine;

    //
    // Constructor
    //

    public GridRenderer(final ViewEngine engine)
    {
        Assert.isNonnull(engine, "engine");

        _engine = engine;
    }

    //
    // Interface
    //

    public void render(final Graphics2D graphics)
    {
        Assert.isNonnull(graphics, "graphics");

        renderLines(graphics);
        renderNorth(graphics);
        renderScale(graphics);
    }

    //
    // Internals
    //
    
    private void renderLines(final Graphics2D graphics)
    {
        Assert.isNonnull(graphics, "graphics");

        final double angleDegrees = _engine.getRotation().getValue();
        final double angleRadians = Math.toRadians(angleDegrees);

        double worldWidthAdjustment = 1.0;

        // The half-line length is divided by the cosine of the rotation. At 60 degrees the cosine
        // is 0.5, so each half-line is the full world width instead of half of it. At 90 and 270
        // the divisor stays 1.0, because the floating-point cosine there is tiny but not zero and
        // would give huge lengths.
        if (angleDegrees != 90.0 && angleDegrees != 270.0)
            worldWidthAdjustment = Math.cos(angleRadians);

        Assert.isFalse(worldWidthAdjustment == 0.0, "bad angle");

        // At rotation 0 with a 1000 m world width, each line runs 500 m to either side of the
        // origin.
        final double worldWidth = _engine.getWorldWidth() /
                                  worldWidthAdjustment /
                                  2.0;
        final CoordinatesWorld worldOrigin = _engine.getWorldOrigin();

        // The latitude line runs from the origin toward 270 and 090, and the longitude line toward
        // 000 and 180, the direction renderNorth marks with N.
        final CoordinatesWorld latitudeStartWorld =
            worldOrigin.calculateTarget(Angle.ANGLE_270,
                                        worldWidth);
        final CoordinatesWorld latitudeEndWorld =
            worldOrigin.calculateTarget(Angle.ANGLE_090,
                                        worldWidth);
        final CoordinatesWorld longitudeStartWorld =
            worldOrigin.calculateTarget(Angle.ANGLE_000,
                                        worldWidth);
        final CoordinatesWorld longitudeEndWorld =
            worldOrigin.calculateTarget(Angle.ANGLE_180,
                                        worldWidth);

        final CoordinatesScreen latitudeStartScreen =
            _engine.convertToCoordinatesScreen(latitudeStartWorld);
        final CoordinatesScreen latitudeEndScreen =
            _engine.convertToCoordinatesScreen(latitudeEndWorld);
        final CoordinatesScreen longitudeStartScreen =
            _engine.convertToCoordinatesScreen(longitudeStartWorld);
        final CoordinatesScreen longitudeEndScreen =
            _engine.convertToCoordinatesScreen(longitudeEndWorld);

        graphics.setColor(new Color(220, 220, 220));

        graphics.drawLine(latitudeStartScreen.getX(),
                          latitudeStartScreen.getY(),
                          latitudeEndScreen.getX(),
                          latitudeEndScreen.getY());
        graphics.drawLine(longitudeStartScreen.getX(),
                          longitudeStartScreen.getY(),
                          longitudeEndScreen.getX(),
                          longitudeEndScreen.getY());

        // The label positions are converted back from their pixel positions, so the text gives the
        // latitude and longitude at the drawn line ends after rounding.
        final CoordinatesWorld latitudeWorld = 
            _engine.convertToCoordinatesWorld(latitudeStartScreen);
        final CoordinatesWorld longitudeWorld = 
            _engine.convertToCoordinatesWorld(longitudeStartScreen);
        final Latitude latitude = latitudeWorld.getLatitude();
        final Longitude longitude = longitudeWorld.getLongitude();
        final String labelLatitude = latitude.getPrettyForm();
        final String labelLongitude = longitude.getPrettyForm();

        graphics.setColor(new Color(180, 180, 180));

        // The transform Swing gave the panel (its place in the frame, any HiDPI scale) is kept, so
        // the labels are turned within it and it is put back afterwards.
        final AffineTransform original = graphics.getTransform();
        final AffineTransform transform = new AffineTransform(original);

        // The latitude label is anchored 2 pixels from the left at the latitude line's start
        // height and turned by the negated rotation around that anchor.
        transform.rotate(-angleRadians, 2.0, latitudeStartScreen.getY());
        graphics.setTransform(transform);

        graphics.drawString(labelLatitude,
                            2,
                            latitudeStartScreen.getY());

        // The transform is reset to the original here, so the longitude label's turn does not add
        // to the latitude label's.
        transform.setTransform(original);

        // The longitude label gets a further quarter turn, so at rotation 0 it reads vertically,
        // anchored at the top edge above the longitude line's start.
        transform.rotate(-angleRadians + 0.5 * Math.PI,
                         longitudeStartScreen.getX(),
                         0.0);

        graphics.setTransform(transform);

        graphics.drawString(labelLongitude,
                            longitudeStartScreen.getX(),
                            0);

        // setTransform replaces the whole transform, so the original is put back here or later
        // drawing would stay rotated.
        graphics.setTransform(original);
    }

    private void renderNorth(final Graphics2D graphics)
    {
        Assert.isNonnull(graphics, "graphics");

        final CoordinatesWorld worldOrigin = _engine.getWorldOrigin();
        // The marker sits toward 000 at 40% of the world width. With 1000 m that is 400 m, which
        // is inside the 500 m half-line of the grid.
        final double worldWidth = _engine.getWorldWidth() / 2.5;

        final CoordinatesWorld markerWorld = 
            worldOrigin.calculateTarget(Angle.ANGLE_000,
                                        worldWidth);
        final CoordinatesScreen markerScreen = 
            _engine.convertToCoordinatesScreen(markerWorld);

        graphics.drawString("N",
                            markerScreen.getX(),
                            markerScreen.getY());
    }

    private void renderScale(final Graphics2D graphics)
    {
        Assert.isNonnull(graphics, "graphics");

        // The bar spans fixed pixels 7 to 107, 12 pixels above the bottom of the view. Its label
        // is the world distance those 100 pixels cover, found by converting both ends back to
        // world points.
        final int x1 = 7;
        final int x2 = 107;
        final int y = _engine.getViewSize().getY() - 12;
        final CoordinatesWorld world1 = 
            _engine.convertToCoordinatesWorld(new CoordinatesScreen(x1, y));
        final CoordinatesWorld world2 = 
            _engine.convertToCoordinatesWorld(new CoordinatesScreen(x2, y));
        // The distance is truncated to whole meters. A view 1000 pixels wide showing 2000 m gives
        // 2 m per pixel, so the label reads 200 m.
        final int distance = (int)world1.calculateDistanceMeters(world2);
        @SuppressWarnings("hiding")
        final String scale = distance + " m";
        
        graphics.drawLine(x1, y, x2, y);
        graphics.drawLine(x1, y + 4, x1, y - 4);
        graphics.drawLine(x2, y + 4, x2, y - 4);

        final int widthScaleHalf = 
            graphics.getFontMetrics().stringWidth(scale) / 2;
        final int widthRangeHalf = (x2 - x1) / 2;
        // This centres the label over the bar: a label 40 pixels wide gives 50 - 20 + 7 = 37.
        final int x3 = widthRangeHalf - widthScaleHalf + x1;

        graphics.drawString(scale, x3, y - 3);
    }
}
