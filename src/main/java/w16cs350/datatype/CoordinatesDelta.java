package w16cs350.datatype;

import w16cs350.support.Assert;

/**
   Immutable type.
   Coordinates in the delta coordinate system.
   This coordinate system uses (x,y) numbering.
 */
public class CoordinatesDelta
{
    /** Attributes. */
    private final double _x;
    private final double _y;

    /**
       Constructs the delta coordinates.
       Purposely doesn't throw exception. Any (x,y) coordinate is valid.
       @param x x coordinate
       @param y y coordinate
     */
    public CoordinatesDelta (double x, double y) {
        // Any double is stored as given, including NaN and infinities.
        _x = x;
        _y = y;
    }

    /**
       Returns a new delta coordinates as a result of adding the specified
       delta coordinates to these coordinates.
       Addition is vector addition.
       Resulting delta coordinates may be negative.
       @param rhs delta coordinates that are being added
       @return the resulting delta coordinates
       @throws NullPointerException if rhs is null
     */
    public CoordinatesDelta add (CoordinatesDelta rhs) {
        Assert.isNonnull(rhs, "coordinates");
        double ax = _x + rhs._x;
        double ay = _y + rhs._y;
        CoordinatesDelta result = new CoordinatesDelta(ax,ay);
        return result;
    }

    /**
       Returns a new direction that represents the angle from this delta
       coordinates to the specified delta coordinates.
       If you are standing at this delta coordinates and are facing North,
       then you must turn in the returned angle so that the specified
       coordinates are directly in front of you.
       @param target the target coordinate
       @return the angular direction (north is origin).
       @throws NullPointerException if target is null
     */
    public Angle calculateBearing (CoordinatesDelta target) {
        Assert.isNonnull(target, "target");
        // Both differences are this minus target. The signs in atan2 below are chosen for that
        // order, with +x east and +y north.
        double dx = _x - target._x;
        double dy = _y - target._y;

        // compute angle from x axis (+ccw)
        // adjust for north at origin (subtract 90 degrees)
        double rx = Math.atan2(-dy,dx) - (Math.PI / 2.0);
        // atan2 yields [-180,180] degrees, so after the 90 subtraction the value spans [-270,90]
        // and must be wrapped. Target (1,0) from (0,0) gives 90, and target (0,-1) gives 180.
        // Coincident points give 270.
        double r = Angle.normalize(Math.toDegrees(rx));
        Angle result = new Angle(r);
        return result;
    }

    /**
       Compute the length of a line that starts from the this delta
       coordinates and terminates at the specified delta coordinates.
       This uses a planar model of distances (not a spherical model).
       @param target the target coordinates
       @return the length of the line
       @throws NullPointerException if target is null
     */
    public double calculateDistance (CoordinatesDelta target) {
        Assert.isNonnull(target, "coordinates");
        double dx = _x - target._x;
        double dy = _y - target._y;
        // Symmetric in the two points. From (0,0) to (3,4) the distance is 5.
        double result = Math.sqrt(dx*dx + dy*dy);
        return result;
    }

    /**
       Computes the location of this delta coordinates as it crosses a
       clock line with the specified direction and the specified distance.
       Direction is a clock bearing where due north is 0°/360° such that
       Due East is 90°, Due South is 180°, and Due West is 270°.
       Distance is a magnitude of a vector that is pointing in the specified
       direction.

       @param bearing the bearing
       @param radius the distance
       @return the coordinates
       @throws NullPointerException if bearing is null
       @throws IllegalArgumentException if distance is negative
     */
    public CoordinatesDelta calculateTarget (Angle bearing, double radius) {
        Assert.isNonnull(bearing, "bearing");
        // A zero radius returns a new object at the same position.
        Assert.isNonnegative(radius, "distance");

        // convert from clock coordinates to computer
        // East=0 North=90 South=180 West=270
        // CCW positive
        double rx = Math.toRadians(90.0 - bearing.getValue());
        double dx = radius * Math.cos(rx);
        double dy = radius * Math.sin(rx);

        // add adjusts to x
        double ax = _x + dx;
        // add adjusts to y
        double ay = _y + dy;

        CoordinatesDelta result = new CoordinatesDelta(ax,ay);
        return result;
    }

    /**
       Returns the x coordinate.
       @return the x coordinate
     */
    public double getX ( ) {
        return _x;
    }

    /**
       Returns the y coordinate.
       @return the y coordinate
     */
    public double getY ( ) {
        return _y;
    }

    /**
       Returns a new delta coordinates as a result of subtracting the
       specified delta coordinates from these coordinates.
       Subtraction is a vector operation.
       Resulting delta coordinates may be negative.
       @param rhs delta coordinates that are being subtracted
       @return the resulting delta coordinates
       @throws NullPointerException if rhs is null
     */
    public CoordinatesDelta subtract (CoordinatesDelta rhs) {
        Assert.isNonnull(rhs, "coordinates");
        double ax = _x - rhs._x;
        double ay = _y - rhs._y;
        CoordinatesDelta result = new CoordinatesDelta(ax,ay);
        return result;
    }

    /**
       Generates an intelligible string representation.
       @return the string representation
     */
    public String toString ( ) {
        return "Delta[x=" + _x + " y=" + _y + "]";
    }

}
