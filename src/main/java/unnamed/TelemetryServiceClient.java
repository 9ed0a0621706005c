/*
 * Configures a ServiceClient connection to a remote client-telemetry service. The constructor
 * forwards the context, looper, settings and callbacks to the base class and keeps the
 * telemetryData. The overrides supply the start action, interface descriptor, required features,
 * minimum service version and request extras. createServiceInterface turns the binder that comes
 * back into a TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ServiceClient {

    public final TelemetryData telemetryData;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings gmsClientSupervisor,
                                  TelemetryData telemetryData, ConnectionCallbacks connectionCallbacks,
                                  ConnectionFailedListener onConnectionFailedListener) {
        // The fixed 270 goes to the base class along with the settings and both callbacks.
        super(context, looper, 270, gmsClientSupervisor, connectionCallbacks, onConnectionFailedListener);
        this.telemetryData = telemetryData;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Each call rebuilds the request extras from the stored telemetryData, so the bundle
        // reflects that object's state at the moment of the call.
        return telemetryData.toBundle();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // Without a binder there is nothing to wrap, so callers get null instead of a proxy.
        if(iBinder == null){
            return null;
        }
        // Prefer the local implementation when the binder lives in this process.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A same-process object is reused only if it is already a TelemetryServiceProxy; in every
        // other case, the raw binder is wrapped in a new proxy.
        return iInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy)iInterface : new TelemetryServiceProxy(iBinder);
    }

}
