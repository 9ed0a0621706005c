/*
 * Manages a client's binding to a remote service. connect() puts the client into a binding state,
 * and applyState then binds through the supervisor. Once a broker is set, getRemoteService sends a
 * GetServiceRequest, and results come back as messages on the handler. connectionState and service
 * are written only by applyState, under stateLock. The states are 1 (set at construction and by
 * disconnect), 2 and 3 (binding), 4 (the only state isConnected accepts) and 5 (makes
 * getServiceOrThrow throw DeadObjectException). Each posted message carries a connectionCounter
 * value; subclasses supply the action, descriptor, account, scopes, minimum APK version and
 * executor.
 */
package unnamed;

import android.accounts.Account;
import android.content.AttributionSource;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseServiceClient {
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    public static final String[] EXTRA_SCOPES = {"service_esmobile", "service_googleme"};
    public int lastReason;
    public IInterface service;
    public long lastReasonTime;
    public ResultCallback resultCallback;
    public int connectResultCode;
    public ServiceBroker brokerService;
    public final int clientId;
    /**
     * Created over the given looper in the constructor; every post method and dispatchStateChange
     * send their work here, so it runs on that looper's thread.
     */
    public final Handler handler;
    public final Looper looper;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener failedListener;
    public final ServiceSupervisor supervisor;
    public final String overridePackage;
    public volatile String attributionTag;
    /**
     * The connection from the last bind; while non-null, applyState unbinds it on entering state 1
     * or before binding again.
     */
    public ConnectionRecord activeConnection;
    public final Context context;
    public long lastConnectedTime;
    public volatile AttributionProvider attributionProvider;
    /**
     * Describes the target of the current binding; applyState rebuilds it on every entry into
     * state 2 or 3 and later unbinds with it.
     */
    public ConnectionSpec connectionSpec;
    public long lastFailureTime;
    public volatile String disconnectMessage;
    /**
     * Guards connectionState and service; applyState holds it for the whole transition, including
     * the supervisor bind and unbind calls.
     */
    public final Object stateLock;
    /**
     * Held while getRemoteService reads brokerService and while disconnect clears it, so a request
     * cannot go out through a broker that is being dropped.
     */
    public final Object brokerLock;
    public final ArrayList listeners;
    public int connectionState;
    public RequestWrapper connectionResult;
    /**
     * Set by dispatchStateChange when it sees state 3; while true, isServiceAvailable reports
     * false.
     */
    public boolean forceDisconnect;
    /**
     * Volatile and read once into a local by its getters, so a concurrent setConnectionInfo cannot
     * swap it between the null check and the field access.
     */
    public volatile ResolvedConnection resolvedConnection;
    public final ApiAvailability availability;
    /**
     * Bumped by disconnect and by a rebind over a live connection; ConnectionRecord,
     * ServiceCallback and the handler messages are stamped with its value when created.
     */
    public AtomicInteger connectionCounter;

    /**
     * Context, looper, supervisor and availability fail fast on null; the two listeners and
     * subAdminPackage may be null, and a null package makes getPackageNameOrDefault use the
     * context's class name.
     */
    public BaseServiceClient(Context context,
                             Looper looper,
                             ServiceSupervisor supervisor,
                             ApiAvailability availability,
                             int clientId,
                             ConnectionCallbacks listener,
                             ConnectionFailedListener failedListener,
                             String subAdminPackage) {
        this.disconnectMessage = null;
        this.stateLock = new Object();
        this.brokerLock = new Object();
        this.listeners = new ArrayList<>();
        // Starts in state 1, the same state disconnect returns to.
        this.connectionState = 1;
        this.connectionResult = null;
        this.forceDisconnect = false;
        this.resolvedConnection = null;
        this.connectionCounter = new AtomicInteger(0);
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new ClientHandler(this, looper);
        this.clientId = clientId;
        this.connectionCallbacks = listener;
        this.failedListener = failedListener;
        this.overridePackage = subAdminPackage;
    }

    /**
     * Returns false without loading anything after a forced disconnect or when the descriptor or
     * explicit package is empty; getExplicitPackage returns null here, so only an override can get
     * past that check. Otherwise true only when the descriptor names a loadable class.
     */
    public final boolean isServiceAvailable() {
        if (this.forceDisconnect) {
            return false;
        }
        if (TextUtils.isEmpty(getServiceDescriptor())) {
            return false;
        }
        if (TextUtils.isEmpty(getExplicitPackage())) {
            return false;
        }
        try {
            Class.forName(getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public boolean isConnected() {
        synchronized (this.stateLock) {
            return this.connectionState == 4;
        }
    }

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public abstract Account getAccount();

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    public boolean requiresAccount() {
        return false;
    }

    /**
     * The message code is chosen from the current state: state 3 sets forceDisconnect and posts
     * code 5, any other state posts code 4; arg1 is the current counter and arg2 is 16.
     */
    public final void dispatchStateChange(int state) {
        int localState;
        // The state is copied under the lock but the message is sent after releasing it, so the
        // state may change in between.
        synchronized (this.stateLock) {
            localState = this.connectionState;
        }
        if (localState == 3) {
            this.forceDisconnect = true;
            state = 5;
        } else {
            state = 4;
        }
        this.handler.sendMessage(this.handler.obtainMessage(state,
                this.connectionCounter.get(),
                16));
    }

    /**
     * The result is the last ConnectionSpec argument when applyState builds the default spec.
     */
    public boolean hasRequiredVersion() {
        return getMinApkVersion() >= 211700000;
    }

    /**
     * Sends the request through the broker with a ServiceCallback stamped with the current
     * counter; failures become handler messages instead of propagating, except SecurityException.
     */
    public void getRemoteService(AccountAccessor accountAccessor, Set scopes) {
        Bundle params = createExtraBundle();
        String attributionTagLocal = this.attributionTag;
        // Defaults to the attributionTag field; the block below replaces it only when the provider
        // yields a source whose tag is non-null.
        String attributionTagLocalFinal = attributionTagLocal;
        // The attribution source is only consulted from API 31 on
        if (Build.VERSION.SDK_INT >= 31) {
            attributionTagLocal = this.attributionTag;
            attributionTagLocalFinal = attributionTagLocal;
            if (this.attributionProvider != null) {
                AttributionSource attributionSource = this.attributionProvider.getAttributionSource();
                attributionTagLocal = this.attributionTag;
                attributionTagLocalFinal = attributionTagLocal;
                if (attributionSource != null) {
                    attributionTagLocalFinal = attributionTagLocal;
                    if (attributionSource.getAttributionTag() != null) {
                        attributionTagLocalFinal = attributionSource.getAttributionTag();
                    }
                }
            }
        }
        // Created with empty scopes, features and extras; the assignments below then overwrite the
        // calling package, extras, scopes, account and features.
        GetServiceRequest request = new GetServiceRequest(
                6,
                this.clientId,
                ApiAvailability.VERSION_CODE,
                null,
                null,
                GetServiceRequest.EMPTY_SCOPES,
                new Bundle(),
                null,
                GetServiceRequest.EMPTY_FEATURES,
                GetServiceRequest.EMPTY_FEATURES,
                true,
                0,
                false,
                attributionTagLocalFinal);

        request.callingPackage = this.context.getPackageName();
        request.extras = params;
        // A null set leaves the request's empty scope array in place.
        if (scopes != null) {
            request.scopes = (Scope[]) scopes.toArray(new Scope[0]);
        }
        // requiresAccount takes precedence over usesAccountFromService. When it holds and
        // getAccount returns null, a placeholder account is sent so the request always has one.
        // The accessor's binder is added only if an accessor was passed.
        if (requiresAccount()) {
            Account account = getAccount();
            request.account = account == null ? new Account("<<default account>>", "com.google") : account;
            if (accountAccessor != null) {
                request.accountBinder = accountAccessor.asBinder();
            }
        } else if (usesAccountFromService()) {
            request.account = getAccount();
        }
        request.defaultFeatures = EMPTY_FEATURES;
        request.apiFeatures = getRequiredFeatures();
        if (usesSplitPackage()) {
            request.splitPackage = true;
        }
        try {
            // With no broker, as after disconnect, the request is dropped with only a warning and
            // nothing is posted.
            synchronized (this.brokerLock) {
                ServiceBroker brokerFinal = this.brokerService;
                if (brokerFinal != null) {
                    brokerFinal.getService(new ServiceCallback(this, this.connectionCounter.get()), request);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            postDisconnectedStatus(3);
        } catch (SecurityException e2) {
            throw e2;
        } catch (RemoteException | RuntimeException e3) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e3);
            postOnServiceConnected(8, null, null, this.connectionCounter.get());
        }
    }

    public boolean isPlayServicesRequired() {
        return this.resolvedConnection != null;
    }

    public String getExplicitPackage() {
        return null;
    }

    public boolean usesDefaultAccount() {
        return true;
    }

    public Bundle getConnectionHints() {
        return null;
    }

    public final ConnectionFailedListener getConnectionFailedListener() {
        return this.failedListener;
    }

    /**
     * Stores only the error code and time; the result object itself is kept by
     * setConnectionResult.
     */
    public void setConnectResult(RequestWrapper connectionResult) {
        this.connectResultCode = connectionResult.getErrorCode();
        this.lastFailureTime = System.currentTimeMillis();
    }

    /**
     * True for states 2 and 3, the two states in which applyState binds.
     */
    public boolean isConnecting() {
        boolean r0;
        synchronized (this.stateLock) {
            if (this.connectionState != 2 && this.connectionState != 3) {
                r0 = false;
            } else {
                r0 = true;
            }
        }
        return r0;
    }

    /**
     * Called from applyState on entering state 4 while stateLock is held, so overrides run inside
     * that lock.
     */
    public void onServiceConnected(IInterface service) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    /**
     * Throws unless the client is connected and a spec has been built.
     */
    public String getCheckedPackageName() {
        ConnectionSpec connectionInfo;
        if (!isConnected() || this.connectionSpec == null) {
            throw new RuntimeException("Failed to connect when checking package");
        }
        connectionInfo = this.connectionSpec;
        return connectionInfo.getPackageName();
    }

    /**
     * Package targeted by the default ConnectionSpec that applyState builds.
     */
    public String getServicePackageName() {
        return "com.google.android.gms";
    }

    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    /**
     * Returns the live list; disconnect releases and clears its entries while synchronized on it.
     */
    public final ArrayList getListeners() {
        return this.listeners;
    }

    public void setAttributionSource(AttributionProvider attributionSource) {
        this.attributionProvider = attributionSource;
    }

    public boolean usesSplitPackage() {
        return false;
    }

    /**
     * Posts the failure as message 7 wrapped in a ConnectionFailedTask, with the caller's counter
     * in arg1 and -1 in arg2.
     */
    public final void postConnectionFailed(int failureType, Bundle result, int connectionCounter) {
        ConnectionFailedTask task = new ConnectionFailedTask(this, failureType, result);
        this.handler.sendMessage(this.handler.obtainMessage(7, connectionCounter, -1, task));
    }

    public final ConnectionCallbacks getConnectionCallbacks() {
        return this.connectionCallbacks;
    }

    public final void setState(int state, IInterface service) {
        applyState(state, service);
    }

    public void setLastReason(int lastReason) {
        this.lastReason = lastReason;
        this.lastReasonTime = System.currentTimeMillis();
    }

    public final RequestWrapper getConnectionResult() {
        return this.connectionResult;
    }

    /**
     * The state and service are read together under stateLock. State 5 throws the checked
     * DeadObjectException without a throws clause via rethrowUnchecked, and any state other than 4
     * fails in checkConnected.
     */
    public final IInterface getServiceOrThrow() {
        IInterface localService;
        synchronized (this.stateLock) {
            if (this.connectionState == 5) {
                throw rethrowUnchecked(new DeadObjectException());
            }
            checkConnected();
            localService = this.service;
            Preconditions.checkNotNull(localService, "Client is connected but service is null");
        }
        return localService;
    }

    /**
     * When usesSplitPackage holds, also pushes the info's configuration, or null when info is
     * absent, into the shared ConnectionTracker instance.
     */
    public final void setConnectionInfo(ResolvedConnection connectionInfo) {
        this.resolvedConnection = connectionInfo;
        if (usesSplitPackage()) {
            ConnectionInfo info = connectionInfo.info;
            ConnectionTracker tct = ConnectionTracker.getInstance();
            tct.update(info == null ? null : info.getConfiguration());
        }
    }

    /**
     * Posts message 6 with the current counter in arg1 and the reason in arg2; getRemoteService
     * uses reason 3 for a dead broker.
     */
    public void postDisconnectedStatus(int reason) {
        int connection = this.connectionCounter.get();
        this.handler.sendMessage(this.handler.obtainMessage(6, connection, reason));
    }

    /**
     * Posts message 1 carrying a ConnectedTask; the counter comes from the caller, so a result
     * keeps the stamp it was issued with.
     */
    public void postOnServiceConnected(int connectionStatusCode, IBinder service, Bundle persistentChangeMessage, int connectionCounter) {
        ConnectedTask task = new ConnectedTask(this, connectionStatusCode, service, persistentChangeMessage);
        this.handler.sendMessage(this.handler.obtainMessage(1, connectionCounter, -1, task));
    }

    public final Feature[] getRemoteFeatures() {
        ResolvedConnection connectionInfo = this.resolvedConnection;
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo.features;
    }

    public boolean usesAccountFromService() {
        return false;
    }

    public final void setBrokerService(ServiceBroker brokerService) {
        this.brokerService = brokerService;
    }

    /**
     * Identifies this client to the supervisor on bind and unbind; without an override this is the
     * context's class name, not a package name.
     */
    public final String getPackageNameOrDefault() {
        return this.overridePackage == null ? this.context.getClass().getName() : this.overridePackage;
    }

    public ConnectionInfo getConnectionInfo() {
        ResolvedConnection resolved = this.resolvedConnection;
        if (resolved == null) {
            return null;
        }
        return resolved.info;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Object getBrokerLock() {
        return this.brokerLock;
    }

    /**
     * Compare-and-set on the state: the check and the transition happen in one stateLock section,
     * and Java monitors are reentrant, so applyState's own lock does not block. Returns false and
     * changes nothing when the state differs.
     */
    public final boolean setStateIf(int expecting, int to, IInterface targetValue) {
        synchronized (this.stateLock) {
            if (this.connectionState != expecting) {
                return false;
            }
            applyState(to, targetValue);
            return true;
        }
    }

    /**
     * The message is stored before disconnecting and is not cleared by it.
     */
    public void disconnect(String message) {
        this.disconnectMessage = message;
        disconnect();
    }

    public String getDisconnectMessage() {
        return this.disconnectMessage;
    }

    public int getClientId() {
        return clientId;
    }

    public void notifySecureCallback(SecureCallback callback) {
        callback.onSecure();
    }

    public final void setConnectionResult(RequestWrapper result) {
        this.connectionResult = result;
    }

    public final boolean isForceDisconnect() {
        return this.forceDisconnect;
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(RequestWrapper connectionResult);
    }

    public interface ConnectionCallbacks {

        void onConnectionSuspended(int cause);

        void onConnected(Bundle connectionHint);
    }

    public abstract IInterface createServiceInterface(IBinder service);

    public abstract Set getRequiredScopes();

    // Lets a checked exception escape a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws E {
        // Erasure makes the cast a no-op, so the original exception object is thrown; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (E) exception;
    }

    public boolean isInternalConnection() {
        return false;
    }

    public abstract int getMinApkVersion();

    public abstract Executor getExecutor();

    public interface SecureCallback {
        void onSecure();
    }

    /**
     * Bumps the counter first, so anything stamped earlier now carries an older value. It then
     * releases and clears the listeners and drops the broker so getRemoteService stops sending.
     * Finally it enters state 1, which unbinds any active connection.
     */
    public void disconnect() {
        this.connectionCounter.incrementAndGet();
        synchronized (this.listeners) {
            for (int i = 0, size = this.listeners.size(); i < size; i++) {
                ((ConnectionListener) this.listeners.get(i)).release();
            }
            this.listeners.clear();
        }
        synchronized (this.brokerLock) {
            this.brokerService = null;
        }
        applyState(1, null);
    }

    public void setAttributionTag(String attributionTag) {
        this.attributionTag = attributionTag;
    }

    public interface ResultCallback {
        void onResult(RequestWrapper result);
    }

    /**
     * On success, requests the remote service with the subclass scopes and no account accessor; on
     * failure, forwards the result to the failed listener if one was given.
     */
    public class DefaultResultCallback implements ResultCallback {
        public DefaultResultCallback() {
        }

        @Override
        public final void onResult(RequestWrapper result) {
            if (result.isSuccess()) {
                BaseServiceClient client = BaseServiceClient.this;
                client.getRemoteService(null, client.getRequiredScopes());
                return;
            }
            BaseServiceClient client = BaseServiceClient.this;
            if (client.getConnectionFailedListener() != null) {
                client.getConnectionFailedListener().onConnectionFailed(result);
            }
        }
    }

    /**
     * The callback is stored before the transition, and applyState(2) then binds synchronously on
     * the calling thread.
     */
    public void connect(ResultCallback connectionProgressReportCallbacks) {
        Preconditions.checkNotNull(connectionProgressReportCallbacks, "Connection progress callbacks cannot be null.");
        this.resultCallback = connectionProgressReportCallbacks;
        applyState(2, null);
    }

    public Bundle createExtraBundle() {
        return new Bundle();
    }

    // Only state 4 may carry a service instance
    public final void applyState(int state, IInterface service) {
        // z is whether the state is 4 and z3 whether a service was given. z2 stays true only when
        // they agree: (4, svc) and (2, null) pass, while (4, null) and (1, svc) fail before any
        // state changes.
        boolean z = false;
        boolean z2 = true;
        if (state == 4) {
            z = true;
        }
        boolean z3;
        if (service != null) {
            z3 = true;
        } else {
            z3 = false;
        }
        if (z != z3) {
            z2 = false;
        }
        Preconditions.checkArgument(z2);
        synchronized (this.stateLock) {
            // State and service are written before the switch, so the branches below, such as the
            // spec choice for state 3, see the new state.
            this.connectionState = state;
            this.service = service;
            switch (state) {
                case 1:
                    if (this.activeConnection != null) {
                        // Unbinds with the spec used for binding, then clears activeConnection so
                        // a second disconnect does nothing.
                        String unbindAction = this.connectionSpec.getAction();
                        Preconditions.checkNotNull(unbindAction);
                        this.supervisor.unbindService(unbindAction,
                                this.connectionSpec.getPackageName(),
                                4225,
                                this.activeConnection,
                                getPackageNameOrDefault(),
                                this.connectionSpec.isDynamicLookup());
                        this.activeConnection = null;
                        return;
                    }
                    return;
                case 2:
                case 3:
                    // A leftover connection means connect ran without a disconnect. It is logged
                    // and unbound, and the counter is bumped so callbacks from the old binding
                    // carry an outdated stamp.
                    if (this.activeConnection != null && this.connectionSpec != null) {
                        String componentName = this.connectionSpec.getAction();
                        String connectionFrom = this.connectionSpec.getPackageName();
                        // Capacity is the two parts plus the fixed text; String.valueOf keeps a
                        // null part from throwing.
                        StringBuilder stringBuilder = new StringBuilder((String.valueOf(componentName).length() + 70) + String.valueOf(connectionFrom).length());
                        stringBuilder.append("Calling connect() while still connected, missing disconnect() for ");
                        stringBuilder.append(componentName);
                        stringBuilder.append(" on ");
                        stringBuilder.append(connectionFrom);
                        Log.e("GmsClient", stringBuilder.toString());
                        String unbindAction = this.connectionSpec.getAction();
                        Preconditions.checkNotNull(unbindAction);
                        this.supervisor.unbindService(unbindAction,
                                this.connectionSpec.getPackageName(),
                                4225,
                                this.activeConnection,
                                getPackageNameOrDefault(),
                                this.connectionSpec.isDynamicLookup());
                        this.connectionCounter.incrementAndGet();
                    }
                    // The new record is stamped with the counter after any bump above.
                    this.activeConnection = new ConnectionRecord(this, this.connectionCounter.get());
                    // An explicit binding is used only in state 3 when getExplicitPackage is
                    // non-null; state 2, or a null explicit package, targets getServicePackageName
                    // with getStartServiceAction.
                    this.connectionSpec = (this.connectionState == 3 && getExplicitPackage() != null) ? new ConnectionSpec(this.context.getPackageName(),
                            getExplicitPackage(),
                            true,
                            4225,
                            false) : new ConnectionSpec(getServicePackageName(),
                            getStartServiceAction(),
                            false,
                            4225,
                            hasRequiredVersion());
                    // Binds unless the spec uses dynamic lookup while the minimum APK version is
                    // below 17895000. In that case the transition ends in IllegalStateException,
                    // with the state and record already replaced.
                    if (!this.connectionSpec.isDynamicLookup() || getMinApkVersion() >= 17895000) {
                        String bindAction = this.connectionSpec.getAction();
                        Preconditions.checkNotNull(bindAction);
                        boolean selfBound = this.connectionSpec.isDynamicLookup();
                        Executor executor = getExecutor();
                        RequestWrapper connectionResult = this.supervisor.bindService(new ConnectionRequest(
                                        bindAction,
                                        this.connectionSpec.getPackageName(),
                                        4225,
                                        selfBound),
                                this.activeConnection,
                                getPackageNameOrDefault(),
                                executor);
                        if (!connectionResult.isSuccess()) {
                            String componentNamex = this.connectionSpec.getAction();
                            String connectionFromx = this.connectionSpec.getPackageName();
                            StringBuilder stringBuilderx = new StringBuilder((String.valueOf(componentNamex).length() + 34) + String.valueOf(connectionFromx).length());
                            stringBuilderx.append("unable to connect to service: ");
                            stringBuilderx.append(componentNamex);
                            stringBuilderx.append(" on ");
                            stringBuilderx.append(connectionFromx);
                            Log.w("GmsClient", stringBuilderx.toString());
                            // A code of -1 is reported as 16. For example, a result with code -1
                            // and a resolution posts code 16 with the resolution stored under
                            // "pendingIntent".
                            int errorCode = connectionResult.getErrorCode() == -1 ? 16 : connectionResult.getErrorCode();
                            Bundle extra = null;
                            if (connectionResult.getResolution() != null) {
                                extra = new Bundle();
                                extra.putParcelable("pendingIntent", connectionResult.getResolution());
                            }
                            // The failure is posted rather than thrown, and the state stays 2 or
                            // 3.
                            postConnectionFailed(errorCode, extra, this.connectionCounter.get());
                            return;
                        }
                        return;
                    }
                    throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + this.connectionSpec.getAction());
                case 4:
                    // Already guaranteed by the check above; onServiceConnected then records the
                    // connect time.
                    Preconditions.checkNotNull(service);
                    onServiceConnected(service);
                    return;
                default:
                    return;
            }
        }
    }

}
