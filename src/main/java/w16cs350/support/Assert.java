package w16cs350.support;

import java.util.List;

/**
 * implement simple assertions for debugging purposes
 */
public abstract class Assert
{
    /**
     * compile-time constant which can be used for branching, say, between student-only functionality and non-student-
     * only functionality
     */
    public static final boolean IS_STUDENT_MODE = true;

    // ---------- Generic Assertions -----------------------------------------------------------------------------------

    /**
     * unconditionally generate an exception with a detail message
     *
     * @param description description of the exception
     * @throws RuntimeException always thrown
     */
    public static void fail(String description)
        throws RuntimeException
    {
        // Control never returns from this call, so a caller that must return a value still needs
        // its own return or throw after it.
        throw new RuntimeException(description);
    }

    // ---------- Student-mode assertions ------------------------------------------------------------------------------

    /**
     * unconditionally fail because the feature is not available in student mode
     *
     * @throws RuntimeException always thrown
     */
    public static void failStudentMode()
        throws RuntimeException
    {
        // Always throws, whatever the value of IS_STUDENT_MODE; callers decide when to reach this
        // call.
        throw new RuntimeException("feature not available in student mode");
    }

    // ---------- General -Purpose Assertions --------------------------------------------------------------------------

    /**
     * will throw an exception given the supplied exception if the condition holds
     *
     * @param exception value to throw if the condition holds
     * @param condition condition to check
     * @throws _EXCEPTION_ specified exception
     */
    public static <_EXCEPTION_ extends Throwable> void isFalse(boolean condition, _EXCEPTION_ exception)
        throws _EXCEPTION_
    {
        // The exception object is built by the caller before this check, so it is allocated even
        // when the condition is false.
        if (condition)
        {
            throw exception;
        }
    }

    /**
     * will throw an IllegalArgumentException with the given description if the condition is true
     *
     * @param description detail message for the exception if thrown
     * @param condition   condition to evaluate
     */
    public static void isFalse(boolean condition, String description)
        throws IllegalArgumentException
    {
        if (condition)
        {
            throw new IllegalArgumentException(description);
        }
    }

    /**
     * ensure that the given string is not null, not empty, and contains no spaces. Suitable for validating any string
     * that is used to uniquely identify a game entity.
     *
     * @param string      string to check
     * @param description identifies what the string is for
     */
    public static void isID(String string, String description)
    {
        // The null check must come first; otherwise string.isEmpty() would throw a
        // NullPointerException without the description.
        Assert.isNonnull(string, description);
        Assert.isIllegal(string.isEmpty(), description + " empty");
        // Only the plain space character is rejected; tabs and line breaks pass this check.
        Assert.isIllegal(string.contains(" "), description + " whitespace");
    }

    /**
     * will throw an IllegalArgumentException with the given description if the condition is true
     *
     * @param description detail message for the exception if thrown
     * @param condition   condition to evaluate
     */
    public static void isIllegal(boolean condition, String description)
        throws IllegalArgumentException
    {
        if (condition)
        {
            throw new IllegalArgumentException(description);
        }
    }

    /**
     * fails if the value is non-negative
     *
     * @param value       value
     * @param description description
     */
    public static void isNegative(double value, String description)
    {
        // Zero fails here too. Example: isNegative(3.0, "speed") throws with "illegal negative
        // speed: 3.0". A NaN value passes this and every other numeric check here, because every
        // comparison with NaN is false.
        isIllegal(value >= 0.0, "illegal negative " + description + ": " + value);
    }

    /**
     * fails if the value is negative
     *
     * @param value       value
     * @param description description
     */
    public static void isNonnegative(double value, String description)
    {
        // Zero and -0.0 both pass, because -0.0 < 0.0 is false.
        isIllegal(value < 0.0, "illegal nonnegative " + description + ": " + value);
    }

    /**
     * will throw an NullPointerException with the given description if the object is null
     *
     * @param description detail message for the exception if thrown
     * @param object      object to check for null
     * @throws NullPointerException if the object is null
     */
    public static void isNonnull(Object object, String description)
    {
        // A new NullPointerException is created on every call, even when the object is non-null.
        isFalse(object == null, new NullPointerException(description));
    }

    /**
     * will throw a NullPointerException if the list or any of the list elements is null
     *
     * @param description detail message for the exception if thrown
     * @param list        list to check
     * @throws NullPointerException if the list or any of the list elements is null
     */
    public static void isNonnullEmpty(List<?> list, String description)
    {
        // check that the list is not null
        isNonnull(list, description);

        // check that all of the list elements are not null
        for (Object element : list)
        {
            // A null element is reported as "<element>" without the caller's description or its
            // index. An empty list passes.
            isNonnull(element, "<element>");
        }
    }

    /**
     * will throw a NullPointerException or an IllegalArgumentException if the string is null or empty
     *
     * @param description detail message for the exception if thrown
     * @param string      string to check
     * @throws NullPointerException     if the string is null
     * @throws IllegalArgumentException if the string is empty
     */
    public static void isNonnullEmpty(String string, String description)
    {
        // check that the string is not null
        isNonnull(string, description);

        // check that the string is not empty
        isIllegal(string.isEmpty(), description + " empty");

    }

    /**
     * fails if the value is positive
     *
     * @param value       value
     * @param description description
     */
    public static void isNonpositive(double value, String description)
    {
        // Zero passes; any value above 0.0 throws.
        isIllegal(value > 0.0, "illegal nonpositive " + description + ": " + value);
    }

    /**
     * fails if the value is zero.
     *
     * @param value       value
     * @param description description
     */
    public static void isNonzero(double value, String description)
    {
        // -0.0 == 0.0 is true, so negative zero is rejected as well.
        isIllegal(value == 0.0, "illegal nonzero " + description + ": " + value);
    }

    /**
     * will throw a NullPointerException with the given description if the object is not null
     *
     * @param description detail message for the exception if thrown
     * @param object      object to check for null
     * @throws NullPointerException if the object is not null
     */
    public static void isNull(Object object, String description)
    {
        // This check throws when a reference is present, and it throws a NullPointerException even
        // in that case.
        isFalse(object != null, new NullPointerException(description));
    }

    /**
     * fails if the value is non-positive
     *
     * @param value       value
     * @param description description
     */
    public static void isPositive(double value, String description)
    {
        isIllegal(value <= 0.0, "illegal positive " + description + ": " + value);
    }

    /**
     * will throw the supplied exception if the condition does not hold
     *
     * @param exception value to throw if the condition does not hold
     * @param condition condition to check
     * @throws _EXCEPTION_ specified exception
     */
    public static <_EXCEPTION_ extends Throwable> void isTrue(boolean condition, _EXCEPTION_ exception)
        throws _EXCEPTION_
    {
        // This is the mirror of isFalse: it throws when the condition is false.
        if (!condition)
        {
            throw exception;
        }
    }

    /**
     * will throw an IllegalArgumentException with the given description if the condition is false
     *
     * @param condition   condition to check
     * @param description detail message for the exception if thrown
     * @throws IllegalArgumentException if the condition is false
     */
    public static void isTrue(boolean condition, String description)
        throws IllegalArgumentException
    {
        // This throws the same exception type as isIllegal, but on the opposite truth value.
        if (!condition)
        {
            throw new IllegalArgumentException(description);
        }
    }
}
