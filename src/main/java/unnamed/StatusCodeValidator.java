/*
 * Accepts only the status codes 0, 1 and 2; every other int fails the test.
 */
package unnamed;

public final class StatusCodeValidator implements Predicate2 {
	public static final Predicate2 INSTANCE = new StatusCodeValidator();

	@Override
	public final boolean test(int statusCode) {
		return (statusCode == 0) || 
				(statusCode == 1 || 
				statusCode == 2);
	}
}
