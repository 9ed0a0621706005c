/*
 * Client for a remote telemetry service built on ServiceClient: the constructor passes the fixed
 * id 449 with the caller's settings and callbacks, and the overrides supply the service
 * descriptor, start action, required version and feature list. When a binder arrives,
 * createServiceInterface turns it into a TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientNotificationTelemetryClient extends ServiceClient {
    public ClientNotificationTelemetryClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 449, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null; a same-process object that is already a TelemetryServiceProxy
        // is returned directly, otherwise a new proxy wraps the binder.
        if (iBinder == null) {
            return null;
        }
        // This descriptor string matches the one getServiceDescriptor returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final int getRequiredVersion() {
        return 253600000;
    }

    @Override
    public final boolean supportsServiceLookup() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Returns the shared FEATURES array itself, so every caller sees the same array.
        return TelemetryFeatures.FEATURES;
    }
}
