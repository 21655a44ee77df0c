/*
 * Static helpers that convert speeds between kilometers per hour and meters per second.
 */
package w16cs350.support;

public abstract class Support
{
    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final double SECONDS_PER_HOUR = 3600.0;

    public static double convertKPHToMPS(double speedKPH)
    {
        // For example, 36 kph times 1000 over 3600 gives 10 m/s.
        return speedKPH * METERS_PER_KILOMETER / SECONDS_PER_HOUR;
    }

    public static double convertMPSToKPH(double speedMPS)
    {
        return speedMPS / METERS_PER_KILOMETER * SECONDS_PER_HOUR;
    }
}
