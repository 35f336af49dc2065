/*
 * Checked exception carrying only a message, handed straight to Exception.
 */
package app.social.requests;

public class RequestException extends Exception {
	private static final long serialVersionUID = 1L;

	public RequestException(String message)
	{
		super(message);
	}
}
