package w16cs350.datatype;

import w16cs350.support.Assert;

/**
   Coordinates when translated to screen coordinates.
   The position is fixed; only the visibility flag is mutable.
   This coordinate system uses (x,y) numbering to identify individual pixels.
 */
public class CoordinatesScreen
{
    /**
       Attributes.
       Screen coordinates.
     */
    private final int _x;
    private final int _y;
    /** Is this coordinate visible on the screen? */
    private boolean _isVisible;

    /**
       Construct the screen coordinates.
       No verification is performed.
       @param x x coordinate (left to right, origin left)
       @param y y coordinate (top to bottom, origin top)
     */
    public CoordinatesScreen (int x, int y) {
        // _isVisible starts false. Every instance made by add, subtract or getHalf is likewise
        // false rather than copying an operand's flag.
        _x = x;
        _y = y;
    }

    /**
       Returns a new screen coordinates as a result of adding the specified
       screen coordinates to these coordinates.
       Addition is vector addition.
       Resulting screen coordinates may be negative.
       @param rhs screen coordinates that are being added
       @return the resulting screen coordinates
       @throws NullPointerException if rhs is null
     */
    public CoordinatesScreen add (CoordinatesScreen rhs) {
        Assert.isNonnull(rhs, "coordinates");
        // Plain int arithmetic, so sums past Integer.MAX_VALUE wrap silently.
        int ax = _x + rhs._x;
        int ay = _y + rhs._y;
        CoordinatesScreen result = new CoordinatesScreen(ax,ay);
        return result;
    }

    /**
       Returns a new coordinates that has half the position.
       Values are rounded to the nearest integer value.
       @return the zoomed out coordinate
     */
    public CoordinatesScreen getHalf ( ) {
        // Math.round rounds halves upward. 3 becomes 2, and -3 becomes -1 because -1.5 rounds to
        // -1.
        return new CoordinatesScreen(
                (int)Math.round(_x/2.0), (int)Math.round(_y/2.0));
    }
    
    /**
       Returns the x coordinate.
       @return the x coordinate
     */
    public int getX ( ) {
        return _x;
    }

    /**
       Returns the y coordinate.
       @return the y coordinate
     */
    public int getY ( ) {
        return _y;
    }

    /**
       Is this coordinate visible on the screen?
       @return the flag value
     */
    public boolean isVisible ( ) {
        return _isVisible;
    }

    /**
       Sets the visibility flag for this coordinate.
       @param isVisible the new visibility value
     */
    public void isVisible (boolean isVisible) {
        // This is the only mutable state. Every holder of the same instance sees the change, and
        // position methods ignore it.
        _isVisible = isVisible;
    }

    /**
       Returns a new screen coordinates as a result of subtracting the
       specified screen coordinates from these coordinates.
       Subtraction is a vector operation.
       Resulting screen coordinates may be negative.
       @param rhs screen coordinates that are being subtracted
       @return the resulting screen coordinates
       @throws NullPointerException if rhs is null
     */
    public CoordinatesScreen subtract (CoordinatesScreen rhs) {
        Assert.isNonnull(rhs, "coordinates");
        // Plain int arithmetic, so differences can wrap silently on overflow.
        int ax = _x - rhs._x;
        int ay = _y - rhs._y;
        CoordinatesScreen result = new CoordinatesScreen(ax,ay);
        return result;
    }

    /**
       Generates an intelligible string representation of the coordinates.
       @return the string representation
     */
    public String toString ( ) {
        return "Screen[x=" + _x + " y=" + _y +
            " isVisible=" + _isVisible + "]";
    }

}
