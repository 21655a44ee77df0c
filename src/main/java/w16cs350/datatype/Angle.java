package w16cs350.datatype;

import w16cs350.support.Assert;

/**
   Immutable type.
   An angle in the world.
   Normally within the range of [0,360) degrees.
 */
public class Angle
    implements Comparable<Angle>
{
    /** Convenience constants. */
    public static final Angle ANGLE_000 = new Angle(000.0);
    public static final Angle ANGLE_045 = new Angle(045.0);
    public static final Angle ANGLE_090 = new Angle(090.0);
    public static final Angle ANGLE_135 = new Angle(135.0);
    public static final Angle ANGLE_180 = new Angle(180.0);
    public static final Angle ANGLE_225 = new Angle(225.0);
    public static final Angle ANGLE_270 = new Angle(270.0);
    public static final Angle ANGLE_315 = new Angle(315.0);

    /**
       Normalizes the specified value so that it is within the range [0,360).
       If the angle is outside of the range, then it is wrapped around to
       fit within the range.
       @param degrees the angle
       @return the normalized angle

     */
    public static double normalize (double degrees) {
        // Java's % keeps the sign of the dividend, so -30 % 360 is -30. The branch below lifts it
        // to 330. An exact multiple such as 720 becomes 0.
        double result = degrees % 360.0;
        if (result < 0.0) {
            result += 360.0;
        }
        return result;
    }

    /** Attributes. */
    private final double _angle;

    /**
       Construct a direction with the specified degrees.
       @param degrees north=000, east=090, south=180, west=270

       @throws IllegalArgumentException
         if the specified angle is outside the range [0,360] degrees
     */
    public Angle (double degrees) {
        // The closed range lets 360 itself through, though normalize never produces it. An Angle
        // of 360 therefore compares greater than one of 0.
        Assert.isIllegal(degrees < 0.0 || degrees > 360.0,
                         "illegal angle: " + degrees);
        _angle = degrees;
    }

    /**
       Adds this angle to the given angle.
       Resulting angle is normalized.
       @param rhs angles that are being added
       @return the resulting angle
       @throws NullPointerException if rhs is null
     */
    public Angle add (Angle rhs) {
        Assert.isNonnull(rhs, "angle");
        // The raw sum lies in [0,720] and is wrapped back. For example, 270 + 180 = 450 becomes
        // 90.
        double degrees = normalize(_angle + rhs.getValue());
        Angle result = new Angle(degrees);
        return result;
    }

    /**
       Compares this angle with the specified angle.
       @param rhs right hand side of the comparison
       @return the value -1, 0, or 1 if this is less than, equal to,
               or greater than the specified angle
       @throws NullPointerException if rhs is null
     */
    public int compareTo (Angle rhs) {
        Assert.isNonnull(rhs, "angle");
        int result = 0;
        // Ordering is by raw degrees with no wraparound. 350 is greater than 10 even though they
        // are 20 degrees apart.
        if (_angle < rhs._angle) {
            result = -1;
        } else if (_angle > rhs._angle) {
            result = 1;
        }
        return result;
    }

    /**
       Returns the angle represented by this angle with respect to the
       reference coordinate system.
       @return the angle
     */
    public double getValue ( ) {
        return _angle;
    }

    /**
       Compute the reciprocal angle.
       If you are walking on the angle, then the reciprocal angle is
       the angle that you must walk to go backwards.
       @return the reciprocal direction
     */
    public Angle reciprocate ( ) {
        // This is the same direction turned half a circle: 90 gives 270 and 270 gives 90.
        return add(Angle.ANGLE_180);
    }
    
    /**
       Subtracts the given angle from this angle.
       Resulting angle is normalized.
       @param rhs angle that is being subtracted
       @return the resulting angle
       @throws NullPointerException if rhs is null
     */
    public Angle subtract (Angle rhs) {
        Assert.isNonnull(rhs, "angle");
        // The raw difference lies in [-360,360]. For example, 10 - 350 = -340 normalizes to 20.
        double degrees = Angle.normalize(_angle - rhs.getValue());
        Angle result = new Angle(degrees);
        return result;
    }

    /**
       Generates an intelligible string representation of the angle.
       @return the string representation
     */
    public String toString ( ) {
        return "Angle[" + _angle + "°]";
    }

}
