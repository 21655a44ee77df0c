/*
 * Maps between world positions and screen pixels for one view. The world origin sits at the centre
 * of the view, worldWidth meters span the view's pixel width, and the picture is turned by the
 * rotation angle. The two convert methods map in each direction. generateCoordinatesWorld samples
 * a shape into world points, and generateCoordinatesScreen maps those points and marks each one
 * visible or not. The engine also keeps a list of registered views and refuses duplicates. Every
 * conversion reads the origin, width, size and rotation current at the time of the call.
 */
package w16cs350.view.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w16cs350.datatype.A_LatitudeLongitude;
import w16cs350.datatype.A_Shape;
import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;
import w16cs350.support.Assert;
import w16cs350.support.I_Identifiable;
import w16cs350.view.A_View;

public class ViewEngine
    implements I_Identifiable
{
    //
    // Attributes
    //

    private final String _id;
    private CoordinatesWorld _worldOrigin;
    /**
     * This is the number of meters shown across the view's width. Conversions divide by it, and
     * setWorldWidth accepts zero, which makes the pixels-per-meter scale infinite.
     */
    private double _worldWidth;
    private CoordinatesScreen _viewSize;
    private final List<A_View<?>> _views = new ArrayList<A_View<?>>();
    private Angle _rotation = Angle.ANGLE_000;
    
    //
    // Constructor
    //

    public ViewEngine(final String id,
                      final CoordinatesWorld worldOrigin,
                      final double worldWidth,
                      final CoordinatesScreen viewSize)
    {
        Assert.isID(id, "id");

        _id = id;

        // Each setter checks its argument and then calls update, which does nothing.
        setWorldOrigin(worldOrigin);
        setWorldWidth(worldWidth);
        setViewSize(viewSize);
    }

    //
    // Interface
    //

    public void addView(final A_View<?> component)
    {
        Assert.isNonnull(component, "component");
        // Duplicates are found with contains, so through A_View.equals: a second view whose model
        // has the same ID is refused.
        Assert.isIllegal(_views.contains(component),
                         "duplicate view component [" + component.getID_() + "]");

        _views.add(component);
    }

    /**
     * Calculate the distance in meters from the position1 to position2.
     * The return value is negative if position1 is greater than position2.
     * @param position1 the first latitude/longitude position
     * @param position2 the second latitude/longitude position
     * @return the distance in meters.
     */
    private double
    calculateDistanceMeters(final A_LatitudeLongitude position1,
                            final A_LatitudeLongitude position2)
    {
        Assert.isNonnull(position1, "position1");
        Assert.isNonnull(position2, "position2");

        final double position1NMEA = position1.convertToNMEA();
        final double position2NMEA = position2.convertToNMEA();
        // The sign comes from comparing the NMEA forms. The distance itself comes from
        // calculateDistanceMeters on the first position, and it is negated when the first value is
        // larger.
        final boolean isNegative = position1NMEA > position2NMEA;
        double distanceMeters = position1.calculateDistanceMeters(position2);

        if (isNegative)
            distanceMeters = -distanceMeters;

        return distanceMeters;
    }
    
    public CoordinatesScreen
    convertToCoordinatesScreen(final CoordinatesWorld coordinates)
    {
        Assert.isNonnull(coordinates, "coordinates");

        final Latitude latitude1 = _worldOrigin.getLatitude();
        final Longitude longitude1 = _worldOrigin.getLongitude();
        final Latitude latitude2 = coordinates.getLatitude();
        final Longitude longitude2 = coordinates.getLongitude();

        // X comes from longitude and Y from latitude. Each offset is negative when the point's
        // value exceeds the origin's, so a larger latitude lands above the centre, at a smaller
        // screen y.
        final double distanceMetersX =
            calculateDistanceMeters(longitude2, longitude1);
        final double distanceMetersY =
            calculateDistanceMeters(latitude2, latitude1);
        final CoordinatesScreen screenOrigin = _viewSize.getHalf();
        // This is pixels per meter: an 800-pixel view showing 400 m gives 2.
        final double screenPerMeter = _viewSize.getX() / _worldWidth;
        final double screenXRaw = distanceMetersX * screenPerMeter;
        final double screenYRaw = distanceMetersY * screenPerMeter;
        // The offset is split into length and angle so the rotation is applied by adding its
        // negation to the angle. For example, an offset of (10, 0) at rotation 90 gives an angle
        // of -90 degrees and so (0, -10), 10 pixels above the centre.
        final double distanceRaw = 
            Math.sqrt((screenXRaw * screenXRaw) +
                      (screenYRaw * screenYRaw));
        final double angleBase = Math.atan2(screenYRaw, screenXRaw);
        final double angleRotated =
            angleBase + Math.toRadians(-_rotation.getValue());
        final double screenXRotated = distanceRaw * Math.cos(angleRotated);
        final double screenYRotated = distanceRaw * Math.sin(angleRotated);
        
        // Math.round returns a long, and the sum is cast back to int after the centre is added.
        final int screenX =
            (int)(screenOrigin.getX() + Math.round(screenXRotated));
        final int screenY =
            (int)(screenOrigin.getY() + Math.round(screenYRotated));
        final CoordinatesScreen coordinatesScreen =
            new CoordinatesScreen(screenX, screenY);

        return coordinatesScreen;
    }

    public int convertToCoordinatesScreen(final double meters,
                                          final boolean...isOneMininum)
    {
        Assert.isNonnegative(meters, "meters");

        final double screenPerMeter = _viewSize.getX() / _worldWidth;
        int screen = (int)Math.round(meters * screenPerMeter);

        // When exactly one flag is passed and it is true, a length that rounds below one pixel
        // becomes 1. For example, 0.3 m at 1 pixel per meter gives 1 instead of 0.
        if (isOneMininum.length == 1 && isOneMininum[0] && screen < 1)
            screen = 1;

        return screen;
    }

    public
    CoordinatesWorld convertToCoordinatesWorld(final CoordinatesScreen coordinates)
    {
        Assert.isNonnull(coordinates, "coordinates");

        final CoordinatesScreen screenOrigin = _viewSize.getHalf();
        final int screenXRaw = coordinates.getX() - screenOrigin.getX();
        // Y is flipped so that up is positive. In an 800 by 600 view the point (500, 200) gives a
        // raw offset of (100, 100) from the centre (400, 300).
        final int screenYRaw = screenOrigin.getY() - coordinates.getY();
        final double distanceRaw = 
            Math.sqrt((screenXRaw * screenXRaw) +
                      (screenYRaw * screenYRaw));
        final double angleBase = Math.atan2(screenYRaw, screenXRaw);
        final double angleRotated =
            angleBase + Math.toRadians(-_rotation.getValue());
        final double screenXRotated = distanceRaw * Math.cos(angleRotated);
        final double screenYRotated = distanceRaw * Math.sin(angleRotated);
        // This is meters per pixel: 400 m over 800 pixels is 0.5, so a raw offset of (100, 100) at
        // rotation 0 becomes a delta of (50, 50).
        final double metersPerScreen =  _worldWidth / _viewSize.getX();
        final double deltaX = screenXRotated * metersPerScreen;
        final double deltaY = screenYRotated * metersPerScreen;
        final CoordinatesDelta delta = new CoordinatesDelta(deltaX, deltaY);
        final CoordinatesWorld world = _worldOrigin.calculateTarget(delta);

        return world;
    }

    public
    List<CoordinatesScreen> generateCoordinatesScreen(final A_Shape shape,
                                                      final double step)
    {
        Assert.isNonnull(shape, "shape");
        Assert.isPositive(step, "step");
        
        final List<CoordinatesWorld> coordinatesWorld =
            generateCoordinatesWorld(shape, step);
        final List<CoordinatesScreen> coordinatesScreen =
            generateCoordinatesScreen(coordinatesWorld);

        return coordinatesScreen;
    }

    public
    List<CoordinatesScreen>
    generateCoordinatesScreen(final List<CoordinatesWorld> coordinates)
    {
        Assert.isNonnull(coordinates, "coordinates");

        final List<CoordinatesScreen> coordinatesScreenAll =
            new ArrayList<CoordinatesScreen>();

        for (final CoordinatesWorld coordinatesWorld : coordinates)
        {
            final CoordinatesScreen coordinatesScreen =
                convertToCoordinatesScreen(coordinatesWorld);
            // Off-screen points are kept but marked not visible, so the result has the same length
            // and order as the input.
            final boolean isVisible = isVisible(coordinatesScreen);

            coordinatesScreen.isVisible(isVisible);
            coordinatesScreenAll.add(coordinatesScreen);
        }

        return coordinatesScreenAll;
    }

    public
    List<CoordinatesWorld> generateCoordinatesWorld(final A_Shape shape,
                                                    final double step)
    {
        Assert.isNonnull(shape, "line");
        Assert.isPositive(step, "step");

        // NOTE - Generate the world coordinates from shape and step,
        // plus the end point of the shape.
        
        final List<CoordinatesWorld> coordinatesWorldAll =
            new ArrayList<CoordinatesWorld>();
        final double length = shape.getLength();

        // Samples every step from 0 while distance is below length, skipping distances off the
        // path. The result can therefore have gaps, but always holds the end point.
        for (double distance = 0.0; distance < length; distance += step)
            if (shape.isOnPath(distance))
            {
                // Each sample is the shape's reference moved by the delta interpolated at that
                // distance along the shape.
                final CoordinatesWorld coordinatesShapeReference = 
                    shape.getReference();
                final CoordinatesDelta coordinatesDelta =
                    shape.interpolateDelta(distance, true);
                final CoordinatesWorld coordinatesWorld =
                    coordinatesShapeReference.calculateTarget(coordinatesDelta);

                coordinatesWorldAll.add(coordinatesWorld);
            }

        // The loop stops before length, so the end point is added here. For example, a length of
        // 10 with a step of 4 gives 0, 4 and 8, then 10. It is taken from the shape's end, because
        // isOnPath(length) is false and interpolateDelta rejects that distance.
        coordinatesWorldAll.add(shape.getWorldEnd());

        return coordinatesWorldAll;
    }

    @Override
	public String getID_()
    {
        return _id;
    }

    public Angle getRotation()
    {
        return _rotation;
    }

    public List<A_View<?>> getViews()
    {
        // The list is a read-only view of the engine's list, so views added later through addView
        // show through it.
        return Collections.unmodifiableList(_views);
    }

    public CoordinatesScreen getViewSize()
    {
        return _viewSize;
    }

    public CoordinatesWorld getWorldOrigin()
    {
        return _worldOrigin;
    }

    public double getWorldWidth()
    {
        return _worldWidth;
    }

    private boolean isVisible(final CoordinatesScreen coordinates)
    {
        Assert.isNonnull(coordinates, "coordinates");

        final int x = coordinates.getX();
        final int y = coordinates.getY();

        // Visibility is half-open: in an 800-pixel-wide view, x = 799 is visible but x = 800 is
        // not.
        return (x >= 0 && x < _viewSize.getX() && y >= 0 && y < _viewSize.getY());
    }
    
    public void setRotation(final Angle angle)
    {
        // No check is made here; the new angle takes effect on the next conversion.
        _rotation = angle;
    }

    public void setViewSize(final CoordinatesScreen size)
    {
        Assert.isNonnull(size, "size");

        final int width = size.getX();
        final int height = size.getY();

        // A new CoordinatesScreen is built from the given width and height, so the engine does not
        // hold the caller's object.
        _viewSize = new CoordinatesScreen(width, height);

        update();
    }

    public void setWorldOrigin(final CoordinatesWorld origin)
    {
        Assert.isNonnull(origin, "origin");

        _worldOrigin = origin;

        update();
    }

    public void setWorldWidth(final double width)
    {
        // Zero passes this check.
        Assert.isNonnegative(width, "width");

        _worldWidth = width;

        update();
    }
    
    @Override
    public String toString()
    {
        return "View[id='" + _id +
               "' worldOrigin=" + _worldOrigin +
               " worldWidth=" + _worldWidth +
               " viewSize=" + _viewSize +
               "]";
    }

    //
    // Internals
    //
    
    private void update()
    {
        // NOP
    }
}
