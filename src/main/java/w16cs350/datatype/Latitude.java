package w16cs350.datatype;

import w16cs350.support.Assert;

/**
   Immutable type.
   A latitude value in the world.
   Latitude values north of the equator are positive, and south are negative
   hemispheres. Degrees are measured from the equator.
   @see A_LatitudeLongitude
 */
public class Latitude
    extends A_LatitudeLongitude
{
    /**
       Constructs the latitude using the NMEA 0183 notation value.
       @param nmea0183 latitude value
     */
    public Latitude (double nmea0183) {
        // This constructor adds no ±90 check of its own. Results of add, subtract and
        // CoordinatesWorld computations are all built through it.
        super(nmea0183);
    }

    /**
       Constructs the latitude with DMS values.
       @param degrees degrees
       @param minutes minutes
       @param seconds seconds
       @throws IllegalArgumentException
         {@link A_LatitudeLongitude#calculateNMEA calculateNMEA(degrees)},
         or if degrees is not in the range -90<sup>o</sup> to +90<sup>o</sup>.
     */
    public Latitude (int degrees, int minutes, double seconds) {
        super(degrees, minutes, seconds);

        // This runs after super, so base-class errors are raised first. Only degrees are checked,
        // so 90° 30' passes this test.
        Assert.isIllegal(degrees < -90 || degrees > 90,
                         "illegal degrees: " + degrees);
    }

    /**
       Adds this latitude to the given latitude.
       Resulting latitude may be negative.
       @param rhs latitudes that are being added
       @return the resulting latitude
       @throws NullPointerException if rhs is null
     */
    public Latitude add (Latitude rhs) {
        Assert.isNonnull(rhs, "latitude");
        // The result may be negative or exceed the DMS constructor's degree range, since it goes
        // through the NMEA constructor.
        double lhsNMEA = convertToNMEA();
        double rhsNMEA = rhs.convertToNMEA();
        Latitude result = new Latitude(lhsNMEA + rhsNMEA);
        return result;
    }
    
    /**
       Subtracts the given latitude from this latitude.
       Resulting latitude may be negative.
       @param rhs latitude that is being subtracted
       @return the resulting latitude
       @throws NullPointerException if rhs is null
     */
    public Latitude subtract (Latitude rhs) {
        Assert.isNonnull(rhs, "latitude");
        double lhsNMEA = convertToNMEA();
        double rhsNMEA = rhs.convertToNMEA();
        Latitude result = new Latitude(lhsNMEA - rhsNMEA);
        return result;
    }
    
    /**
       Generates an intelligible string representation of the latitude.
       @return the string representation
     */
    public String toString ( ) {
        return toString("Latitude");
    }

}
