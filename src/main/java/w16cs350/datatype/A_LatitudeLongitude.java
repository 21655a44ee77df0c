/*
 * Stores a latitude or longitude as one double in NMEA 0183 form, degrees times 100 plus decimal
 * minutes, and converts that form to and from degrees, minutes and seconds, nautical miles and
 * meters. The static converters do the arithmetic, and the instance methods apply them to the
 * stored value. A distance takes the absolute difference of two stored values, splits it into
 * parts and counts each degree as 60 nautical miles. Equality and hashing use the exact double and
 * the runtime class, while ordering uses the double alone.
 */
package w16cs350.datatype;

import w16cs350.support.Assert;

/**
   Immutable type.
   The common part of a latitude or a longitude value, held in the NMEA 0183
   notation (degrees * 100 + minutes + seconds / 60).
   @see Latitude
   @see Longitude
 */
public abstract class A_LatitudeLongitude
    implements Comparable<A_LatitudeLongitude>
{
    /**
       Converts degrees, minutes and seconds into the NMEA 0183 notation.
       @param degrees degrees
       @param minutes minutes
       @param seconds seconds
       @return the NMEA value
     */
    public static double convertToNMEA (int degrees, int minutes, double seconds) {
        // Example: 47, 40 and 58.0 give 4700 + 40 + 0.9667 = 4740.9667, so the seconds become a
        // fraction of a minute.
        return (degrees * 100.0) + minutes + (seconds / 60.0);
    }

    /**
       Extracts the whole degrees of an NMEA value.
       @param nmea0183 the NMEA value
       @return the degrees
     */
    public static int convertToDegrees (double nmea0183) {
        // The cast truncates toward zero, so 4740.9667 gives 47 and a negative value such as
        // -11720.0 gives -117.
        return (int)(nmea0183 / 100.0);
    }

    /**
       Extracts the whole minutes of an NMEA value.
       @param nmea0183 the NMEA value
       @return the minutes
     */
    public static int convertToMinutes (double nmea0183) {
        // The degree part is subtracted and the rest truncated: 4740.9667 - 4700 = 40.9667 gives
        // 40. For negative values, the minutes carry the same sign.
        return (int)(nmea0183 - (convertToDegrees(nmea0183) * 100.0));
    }

    /**
       Extracts the seconds, with their fraction, of an NMEA value.
       @param nmea0183 the NMEA value
       @return the seconds
     */
    public static double convertToSeconds (double nmea0183) {
        double minutes = nmea0183 - (convertToDegrees(nmea0183) * 100.0);
        // Example: the minute remainder 40.9667 less 40 leaves 0.9667, and 0.9667 times 60 gives
        // 58.0 seconds, up to floating-point rounding.
        return (minutes - convertToMinutes(nmea0183)) * 60.0;
    }

    /**
       Converts degrees, minutes and seconds into nautical miles, one arc
       minute being one nautical mile.
       @param degrees degrees
       @param minutes minutes
       @param seconds seconds
       @return the nautical miles
     */
    public static double convertToNauticalMiles (int degrees, int minutes, double seconds) {
        // Each degree counts as 60 arc minutes, so 0, 40 and 58.0 give 40.9667, and 1, 0 and 0
        // give 60.
        return (degrees * 60.0) + minutes + (seconds / 60.0);
    }

    /** Attributes. */
    private final double _nmea0183;

    /**
       Constructs the value using the NMEA 0183 notation value.
       @param nmea0183 the value
     */
    protected A_LatitudeLongitude (double nmea0183) {
        _nmea0183 = nmea0183;
    }

    /**
       Constructs the value with DMS values.
       @param degrees degrees
       @param minutes minutes
       @param seconds seconds
       @throws IllegalArgumentException if minutes or seconds are not in the range 0 to 60
     */
    protected A_LatitudeLongitude (int degrees, int minutes, double seconds) {
        // Only minutes and seconds are range-checked; any degree value, negative included, passes.
        Assert.isIllegal(minutes < 0 || minutes >= 60, "illegal minutes: " + minutes);
        Assert.isIllegal(seconds < 0.0 || seconds >= 60.0, "illegal seconds: " + seconds);
        _nmea0183 = convertToNMEA(degrees, minutes, seconds);
    }

    /**
       Computes the unsigned distance to the given value, one arc minute being
       one nautical mile.
       @param target the other value
       @return the distance in meters
       @throws NullPointerException if target is null
     */
    public double calculateDistanceMeters (A_LatitudeLongitude target) {
        return calculateDistanceNauticalMiles(target) * CoordinatesWorld.METERS_PER_NAUTICAL_MILE;
    }

    /**
       Computes the unsigned distance to the given value in nautical miles.
       @param target the other value
       @return the distance in nautical miles
       @throws NullPointerException if target is null
     */
    public double calculateDistanceNauticalMiles (A_LatitudeLongitude target) {
        Assert.isNonnull(target, "target");
        // Example: 4740.9667 against 4700.0 differs by 40.9667, which splits into 0 degrees, 40
        // minutes and 58 seconds, giving 40.9667 nautical miles.
        double nmea = Math.abs(_nmea0183 - target._nmea0183);
        return convertToNauticalMiles(convertToDegrees(nmea), convertToMinutes(nmea), convertToSeconds(nmea));
    }

    public int compareTo (A_LatitudeLongitude other) {
        return Double.compare(_nmea0183, other._nmea0183);
    }

    /**
       Returns the value in the NMEA 0183 notation.
       @return the value
     */
    public double convertToNMEA ( ) {
        return _nmea0183;
    }

    public boolean equals (Object other) {
        // Requiring the same runtime class keeps a value of one subclass from equalling a value of
        // another subclass with the same number, though compareTo still orders them against each
        // other. Double.compare treats NaN as equal to itself, which matches Double.hashCode.
        return (other != null) && (other.getClass() == getClass())
            && (Double.compare(_nmea0183, ((A_LatitudeLongitude)other)._nmea0183) == 0);
    }

    public int getDegrees ( ) {
        return convertToDegrees(_nmea0183);
    }

    public int getMinutes ( ) {
        return convertToMinutes(_nmea0183);
    }

    /**
       Returns the pretty form of this value, as in 47*40'58.0".
       @return the value
     */
    public String getPrettyForm ( ) {
        // Seconds print with one decimal, so 4740.9667 shows as 47*40'58.0".
        return String.format("%d*%d'%.1f\"", getDegrees(), getMinutes(), getSeconds());
    }

    public double getSeconds ( ) {
        return convertToSeconds(_nmea0183);
    }

    public int hashCode ( ) {
        return Double.hashCode(_nmea0183);
    }

    /**
       Generates an intelligible string representation of the value.
       @param label the kind of value
       @return the string representation
     */
    public String toString (String label) {
        return label + "[" + getPrettyForm() + " nmea=" + _nmea0183 + "]";
    }
}
