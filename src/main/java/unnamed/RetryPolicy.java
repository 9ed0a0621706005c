/*
 * Retry rules for a Volley request: the attempt count, the timeout, and a retry hook that throws
 * VolleyError to stop retrying.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface RetryPolicy {
	int getAttemptCount();

	int getTimeoutMs();

	void attemptRetry(VolleyError error) throws VolleyError;
}
