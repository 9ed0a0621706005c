/*
 * Builds one process-wide Volley RequestQueue on first use and returns that same queue to every
 * caller.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue.
 */
public final class RequestQueues {

    private static RequestQueue queue;

    private RequestQueues() {
    }

    /**
     * synchronized keeps two threads from each building a queue.
     */
    public static synchronized RequestQueue get(Context context) {
        if (queue == null) {
            // The application context is used so the queue does not hold on to the first caller's
            // activity.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
