/*
 * Builder that creates a FidoClient for the API client framework.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class FidoClientFactory extends com.google.android.gms.common.api.AceMoneyCore.AceMoneyCore_2 {
    @Override
    public final com.google.android.gms.common.api.AceMoneyCore.SecurityHandler AceMoneyCore(Context context, Looper looper, ApiClientSettings clientSettings, Object obj, ConnectionCallbackHandler connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        // obj is only checked for null; FidoClient receives null in its place, together with the
        // other arguments unchanged.
        NullChecks.checkNotNull(obj);
        return new FidoClient(context, looper, clientSettings, null, connectionCallbacks, onConnectionFailedListener);
    }
}
