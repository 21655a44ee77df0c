/*
 * Reports clock misuse, such as registering one listener twice before a tick.
 */
package w16cs350.controller.timing;

/**
 * Unchecked, so callers need not declare it.
 */
@SuppressWarnings("serial")
public class ClockException extends RuntimeException {
	public ClockException(final String message) {
		super(message);
	}

}
