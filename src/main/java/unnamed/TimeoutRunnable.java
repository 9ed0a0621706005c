package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Fails a pending RPC with an IOException("TIMEOUT") when it runs.
 */
public final class TimeoutRunnable implements Runnable {
    public final RpcResponseHandler biConsumer;

    public TimeoutRunnable(RpcResponseHandler rpcResponseHandler) {
        this.biConsumer = rpcResponseHandler;
    }

    @Override
    public final void run() {
        IOException iOException = new IOException("TIMEOUT");
        // Logs a warning only when trySetException returns true.
        if (this.biConsumer.trySetException(iOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
