/*
 * Unchecked, so track code can raise it through Assert without declaring it.
 */
package w16cs350.model.layout.track;

public class DerailmentException extends RuntimeException {

	public DerailmentException(String message) {
		super(message);
	}
}
