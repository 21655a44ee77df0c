package w16cs350.datatype;

import w16cs350.support.Assert;

/**
   Immutable type.
   A longitude value in the world.
   Longitude values west of the prime meridian are positive, and
   east are negative hemispheres. Degrees are measured from the prime
   meridian.
   @see A_LatitudeLongitude
 */
public class Longitude
    extends A_LatitudeLongitude
{
    /**
       Constructs the longitude using the NMEA 0183 notation value.
       @param nmea0183 longitude value
     */
    public Longitude (double nmea0183) {
        // Results of add, subtract and CoordinatesWorld computations are built through this
        // constructor.
        super(nmea0183);
    }

    /**
       Constructs the longitude with DMS values.
       @param degrees degrees
       @param minutes minutes
       @param seconds seconds
       @throws IllegalArgumentException
         {@link A_LatitudeLongitude#calculateNMEA calculateNMEA(degrees)}
     */
    public Longitude (int degrees, int minutes, double seconds) {
        // Unlike Latitude, no degree range is enforced here beyond the base-class checks.
        super(degrees, minutes, seconds);
    }

    /**
       Adds this longitude to the given longitude.
       Resulting longitude may be negative.
       @param rhs longitudes that are being added
       @return the resulting longitude
       @throws NullPointerException if rhs is null
     */
    public Longitude add (Longitude rhs) {
        Assert.isNonnull(rhs, "longitude");
        // The sum is not wrapped at the antimeridian by this method and may be negative.
        double lhsNMEA = convertToNMEA();
        double rhsNMEA = rhs.convertToNMEA();
        Longitude result = new Longitude(lhsNMEA + rhsNMEA);
        return result;
    }
    
    /**
       Subtracts the given longitude from this longitude.
       Resulting longitude may be negative.
       @param rhs longitude that is being subtracted
       @return the resulting longitude
       @throws NullPointerException if rhs is null
     */
    public Longitude subtract (Longitude rhs) {
        Assert.isNonnull(rhs, "longitude");
        double lhsNMEA = convertToNMEA();
        double rhsNMEA = rhs.convertToNMEA();
        Longitude result = new Longitude(lhsNMEA - rhsNMEA);
        return result;
    }
    
    /**
       Generates an intelligible string representation of the longitude.
       @return the string representation
     */
    public String toString ( ) {
        return toString("Longitude");
    }

}
