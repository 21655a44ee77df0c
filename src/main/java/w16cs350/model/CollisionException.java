/*
 * Unchecked exception, with or without a message, that callers need not declare.
 */
package w16cs350.model;

@SuppressWarnings("serial")
public class CollisionException extends RuntimeException {
	public CollisionException() {
		/* NOP */
	}

	public CollisionException(final String message) {
		super(message);
	}

}
