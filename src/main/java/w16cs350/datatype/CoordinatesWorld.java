package w16cs350.datatype;

import w16cs350.support.Assert;

/**
   Immutable type.
   Coordinates in the world.
   This coordinate system uses World coordinates.

   <ul>
   <li>Latitude values north of the equator are positive, and south are negative
       hemispheres. Degrees are measured from the equator.</li>
   <li>Longitude values west of the prime meridian are positive, and
       east are negative hemispheres. Degrees are measured from the prime
       meridian.</li>
   </ul>

   <p>All (x,y) coordinates in this package must be World coordinates.</p>

   <p>Using World coordinates with other packages:</p>
   <ul>
   <li>When drawing, convert the World coordinates into screen coordinates.
       In most cases, simply displaying World coordinate values 
       (in NMEA 0183Notation) as if they are screen coordinates is enough.
   </ul>

   <p>The primary units are nautical miles.</p>

 */
public class CoordinatesWorld
{
    /** Meters per nautical mile. */
    public static final double METERS_PER_NAUTICAL_MILE = 1852.0;

    /** Notable locations. */
    public static final CoordinatesWorld KSFF =
        new CoordinatesWorld(new Latitude (47, 40, 58),
                             new Longitude(117, 19, 21));
    public static final CoordinatesWorld KGEG =
        new CoordinatesWorld(new Latitude (47, 37,  8),
                             new Longitude(117, 32, 14));
    public static final CoordinatesWorld KSKA =
        new CoordinatesWorld(new Latitude (47, 38, 22.2522),
                             new Longitude(117, 38, 17.6410));

    /**
       Generates the coordinate using degrees, minutes and seconds values.
       @param latitudeDegrees degrees of the latitude
       @param latitudeMinutes minutes of the latitude
       @param latitudeSeconds seconds of the latitude
       @param longitudeDegrees degrees of the longitude
       @param longitudeMinutes minutes of the longitude
       @param longitudeSeconds seconds of the longitude

       @return the coordinates
       @throws IllegalArgumentException
         if the latitude or longitude values are illegal
     */
    public static CoordinatesWorld build (
        int latitudeDegrees, int latitudeMinutes, double latitudeSeconds,
        int longitudeDegrees, int longitudeMinutes, double longitudeSeconds)
    {
        // Latitude rejects degrees outside [-90,90]. Longitude applies only the checks of its base
        // class.
        Latitude latitude =
            new Latitude(latitudeDegrees, latitudeMinutes, latitudeSeconds);
        Longitude longitude =
            new Longitude(longitudeDegrees, longitudeMinutes, longitudeSeconds);
        CoordinatesWorld coordinates = new CoordinatesWorld(latitude, longitude);
        return coordinates;
    }

    /**
       Converts the specified meters into nautical miles.
       @param meters the distance in meters
       @return the equivalent distance in nautical miles.
     */
    public static double convertMetersToNauticalMiles (double meters) {
        // For example, 3704 m gives 2.0 nautical miles.
        return (meters / METERS_PER_NAUTICAL_MILE);
    }
    
    /** Attributes. */
    private final Latitude _latitude;
    private final Longitude _longitude;

    /**
       Construct the world coordinates.
       @param latitude the latitude value
       @param longitude the longitude value
       @throws NullPointerException if any argument is null
     */
    public CoordinatesWorld (Latitude latitude, Longitude longitude) {
        Assert.isNonnull(latitude, "latitude");
        Assert.isNonnull(longitude, "longitude");
        _latitude = latitude;
        _longitude = longitude;
    }

    /**
       Returns a new world coordinates as a result of adding the specified
       world coordinates to these coordinates.
       Addition is vector addition.
       Resulting world coordinates may be negative.
       @param rhs world coordinates that are being added
       @return the resulting world coordinates
       @throws NullPointerException if rhs is null
     */
    public CoordinatesWorld add (CoordinatesWorld rhs) {
        Assert.isNonnull(rhs, "coordinates");
        // Each component is summed separately on its NMEA value.
        Latitude latitude = _latitude.add(rhs._latitude);
        Longitude longitude = _longitude.add(rhs._longitude);
        CoordinatesWorld result = new CoordinatesWorld(latitude, longitude);
        return result;
    }

    /**
       Returns a new direction that represents the angle from this world
       coordinates to the specified world coordinates.
       If you are standing at this world coordinates and are facing North,
       then you must turn in the returned angle so that the specified
       coordinates are directly in front of you.
       @param target the target coordinate
       @return the angular direction (north is origin).
       @throws NullPointerException if target is null
     */
    public Angle calculateBearing (CoordinatesWorld target) {
        Assert.isNonnull(target, "target");

        // convert to NMEA (compute friendly)
        double y0 = _latitude.convertToNMEA();
        double x0 = _longitude.convertToNMEA();

        double y1 = target.getLatitude().convertToNMEA();
        double x1 = target.getLongitude().convertToNMEA();

        // Differences are this minus target. Longitude grows westward here, which is why this adds
        // 90 where the delta system subtracts it. A target due north gives 0, due west 270, due
        // east 90. Coincident points give 90.
        double yd = y0 - y1;
        double xd = x0 - x1;

        // compute angle from x axis (+ccw)
        // adjust for north at origin (add 90 degrees)
        double rx = Math.atan2(yd,xd) + (Math.PI / 2.0);
        double r = Angle.normalize(Math.toDegrees(rx));
        Angle result = new Angle(r);
        return result;
    }
    
    /**
       Computes the distance from this world coordinates to the specified
       world coordinates.
       This uses a planar model (not a spherical model).
       This calls {@link #calculateDistanceNauticalMiles calculateDistanceNauticalMiles()} and then converts
       the return value from nautical miles to meters.
       @param target the target coordinates
       @return the distance from this coordinates to the specified coordinates.
       @throws NullPointerException if target is null
     */
    public double calculateDistanceMeters (CoordinatesWorld target) {
        // A null target fails inside the delegated call before any conversion.
        double result = calculateDistanceNauticalMiles(target) * METERS_PER_NAUTICAL_MILE;
        return result;
    }

    /**
       Computes the distance from this world coordinates to the specified
       world coordinates.
       This uses a planar model (not a spherical model).
       @param target the target coordinates
       @return the distance from this coordinates to the specified coordinates
               in nautical miles
       @throws NullPointerException if target is null
     */
    public double calculateDistanceNauticalMiles (CoordinatesWorld target) {
        Assert.isNonnull(target, "target");

        // convert to NMEA (compute friendly)
        double y0 = _latitude.convertToNMEA();
        double x0 = _longitude.convertToNMEA();

        double y1 = target.getLatitude().convertToNMEA();
        double x1 = target.getLongitude().convertToNMEA();

        double yd = y0 - y1;
        // A unit of longitude difference is weighted the same as a unit of latitude difference. No
        // latitude-dependent scaling is applied.
        double xd = x0 - x1;

        // use latitude to represent the distance
        double dist = Math.sqrt(yd*yd + xd*xd);
        // The planar length is wrapped in a Latitude only to split it into degrees, minutes and
        // seconds.
        Latitude latitude = new Latitude(dist);
        
        // convert to nautical miles
        double result = 0.0;
        // One degree counts as 60 nautical miles and one minute as one. For example, 1° 30' 0"
        // gives (60 + 30) × 1852 m, which the division turns back into 90.
        result += latitude.getDegrees() * 60.0 * METERS_PER_NAUTICAL_MILE;
        result += latitude.getMinutes() * METERS_PER_NAUTICAL_MILE;
        result += latitude.getSeconds() * (METERS_PER_NAUTICAL_MILE / 60.0);
        // The meter factor cancels, leaving degrees × 60 + minutes + seconds / 60.
        result /= METERS_PER_NAUTICAL_MILE;
        return result;
    }

    /**
       Computes the location of this world coordinates as it crosses a
       clock line from the specified bearing and the specified distance.
       Bearing is a clock bearing where due north is 0°/360° such that
       Due East is 90°, Due South is 180°, and Due West is 270°.
       Distance is a rectilinear magnitude of a vector that originates
       at this world coordinates and is pointing in the specified bearing.

       @param bearing the direction of the terminating point
       @param distance the distance to the terminating point in meters
       @return the coordinates
       @throws NullPointerException if bearing is null
     */
    public CoordinatesWorld calculateTarget (Angle bearing, double distance) {
        // The distance sign is not checked. A negative value moves toward the reciprocal bearing.
        Assert.isNonnull(bearing, "bearing");

        // convert to NMEA (compute friendly)
        double y0 = _latitude.convertToNMEA();
        double x0 = _longitude.convertToNMEA();

        // convert from clock coordinates to computer
        // North=00 East=90 South=180 West=270
        // CCW positive
        double rx = - Math.toRadians(bearing.getValue());
        // convert distance to nautical miles
        double dist = convertMetersToNauticalMiles(distance);
        double dy = dist * Math.cos(rx); // latitude offset
        double dx = dist * Math.sin(rx); // longitude offset

        // Offsets in nautical miles are added directly to the NMEA values.
        double ax = x0 + dx;
        double ay = y0 + dy;

        Latitude latitude = new Latitude(ay);
        Longitude longitude = new Longitude(ax);
        CoordinatesWorld result = new CoordinatesWorld(latitude, longitude);
        return result;
    }
    
    /**
       Computes the location of this world coordinates when offset by the
       specified delta vector.
       The delta x,y values are in meters.

       @param delta the delta x,y vector
       @return the coordinates
       @throws NullPointerException if delta is null
     */
    public CoordinatesWorld calculateTarget (CoordinatesDelta delta) {
        Assert.isNonnull(delta, "delta");

        // convert to NMEA (compute friendly)
        double y0 = _latitude.convertToNMEA();
        double x0 = _longitude.convertToNMEA();

        double dx = delta.getX();
        double dy = delta.getY();

        dy = convertMetersToNauticalMiles(dy);
        dx = convertMetersToNauticalMiles(dx);

        // Delta x is east-positive while longitude is west-positive, hence the subtraction. A
        // delta of (1852, 0) lowers the longitude value by 1.0 and leaves latitude unchanged.
        double ax = x0 - dx; // mind that the delta coordinates system
                             // is not the same as the world coordinates system
        double ay = y0 + dy;

        Latitude latitude = new Latitude(ay);
        Longitude longitude = new Longitude(ax);
        CoordinatesWorld result = new CoordinatesWorld(latitude, longitude);
        return result;
    }
    
    /**
       Returns the latitude value at this coordinate.
       @return the latitude value
     */
    public Latitude getLatitude ( ) {
        // latitude is immutable, so safe to return reference
        return _latitude;
    }

    /**
       Returns the longitude value at this coordinate.
       @return the longitude value
     */
    public Longitude getLongitude ( ) {
        // longitude is immutable, so safe to return reference
        return _longitude;
    }

    /**
       Returns the pretty form of this coordinates.
       @return the values
     */
    public String getPrettyForm ( ) {
        return _latitude.getPrettyForm() + " " + _longitude.getPrettyForm();
    }
    
    /**
       Returns a new world coordinates as a result of subtracting the
       specified world coordinates from these coordinates.
       Subtraction is a vector operation.
       Resulting world coordinates may be negative.
       @param rhs world coordinates that are being subtracted
       @return the resulting world coordinates
       @throws NullPointerException if rhs is null
     */
    public CoordinatesWorld subtract (CoordinatesWorld rhs) {
        Assert.isNonnull(rhs, "coordinates");
        Latitude latitude = _latitude.subtract(rhs._latitude);
        Longitude longitude = _longitude.subtract(rhs._longitude);
        CoordinatesWorld result = new CoordinatesWorld(latitude, longitude);
        return result;
    }

    /**
       Generates an intelligible string representation of the coordinates.
       @return the string representation
     */
    public String toString ( ) {
        return "World[" + _latitude + " " + _longitude + "]";
    }

    /**
       Generates a string representation of the coordinates that is
       compatible with the NMEA columnar format.
       The sign of the longitude value is reversed so that east is
       positive and west is negative.
       @param header whether to generate a header row
       @return the string representation
     */
    public String toStringNMEA (boolean header) {
        StringBuilder stream = new StringBuilder();
        // Without the flag, the output is the single data row with no trailing newline.
        if (header) {
            stream.append("latitude,longitude\n");
        }
        stream.append(_latitude.convertToNMEA() + "," +
                      -_longitude.convertToNMEA());
        return stream.toString();
    }

}
