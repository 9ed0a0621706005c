/*
 * Coordinates one wrapper per ApiIdentifier. Most public methods only post a numbered message to
 * one Handler on a background looper, and handleMessage does the work on that thread: it creates,
 * connects, runs calls on, fails, idle-checks or removes clients, and groups batch entries for a
 * DataStore. A session counter, bumped by requestFlush, lets calls queued before a flush be failed
 * instead of run. currentConfig and allowedKeys change only under the static lock, and getInstance
 * creates the singleton lazily.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiCallManager
        implements Handler.Callback {
    public static ApiCallManager instance;
    /**
     * Given to a queued call whose session number is older than sessionCounter when the handler
     * reaches it.
     */
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status signedOutStatus = new Status(4, "The user must be signed in to make this API call.");
    public static final Object lock = new Object();
    public static volatile boolean isStarted = false;
    /**
     * Starts at 1, and nextRequestId returns then advances it, so the first id handed out is 1.
     */
    public final AtomicInteger requestIdCounter;
    /**
     * Session number stamped on each queued call. requestFlush increments it, so calls already
     * queued for sign-in clients become stale.
     */
    public final AtomicInteger sessionCounter;
    /**
     * Holds one wrapper per ApiIdentifier, created on demand by getOrCreateClient and removed only
     * by message 10.
     */
    public final Map clientMap;
    public final Set allowedKeys;
    /**
     * Identifiers of clients that require sign-in. Message 10 removes and shuts down each of them,
     * then empties the set.
     */
    public final Set unregisteringKeys;
    public final Context context;
    public final AvailabilityChecker availabilityChecker;
    public final VersionChecker versionChecker;
    public final Handler handler;
    /**
     * Entries held back for delayed storage. Only one batch, of a single kind, is open at a time,
     * and message 17 or an overflow flushes it.
     */
    public PendingBatch pendingBatch;
    public DataStore dataStore;
    public ClientConfig currentConfig;
    public boolean stopped;
    /**
     * Set to false in the constructor on limited devices. Nothing in this class sets it back to
     * true.
     */
    public volatile boolean available;
    /**
     * Delay in ms before each client's idle check (message 12): 10000 by default, and 300000 when
     * message 1 carries false or the lifecycle tracker reads false at start.
     */
    public long connectionTimeout;

    public ApiCallManager(Context context, Looper looper, AvailabilityChecker checker) {
        this.connectionTimeout = 10000L;
        this.stopped = false;
        this.requestIdCounter = new AtomicInteger(1);
        this.sessionCounter = new AtomicInteger(0);
        this.clientMap = new ConcurrentHashMap(5, 0.75f, 1);
        this.currentConfig = null;
        this.allowedKeys = new CompactSet();
        this.unregisteringKeys = new CompactSet();
        this.available = true;
        this.context = context;
        handler = new ManagerHandler(looper, this);
        availabilityChecker = checker;
        versionChecker = new VersionChecker(checker);
        if (DeviceTraits.isLimitedDevice(context)) this.available = false;
        // Lifecycle registration is posted as message 6, so it runs later on the looper thread
        // instead of inside the constructor.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * The session is bumped before message 10 is posted at the front of the queue. For example, a
     * call stamped 0 is still queued when the counter becomes 1: the flush runs first, and the
     * call then fails with signOutStatus if its client needs sign-in.
     */
    public static void requestFlush() {
        synchronized (lock) {
            ApiCallManager manager = instance;
            if (manager != null) {
                manager.sessionCounter.incrementAndGet();
                Handler handler = manager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

    /**
     * Builds the singleton once under lock, using the application context and the looper of the
     * shared background handler thread.
     */
    public static ApiCallManager getInstance(Context context) {
        ApiCallManager manager;
        synchronized (lock) {
            if (instance == null) {
                Looper looper = BackgroundThreads.getHandlerThread().getLooper();
                instance = new ApiCallManager(context.getApplicationContext(), looper, AvailabilityChecker.getInstance());
                // When isStarted is already set, callback execution is routed onto this manager's
                // handler thread.
                if (isStarted) CallbackExecutors.setExecutor(instance.handler::post);
            }
            manager = instance;
        }
        return manager;
    }

    public static Object getLock() {
        return lock;
    }

    public static Status getSignedOutStatus() {
        return signedOutStatus;
    }

    public static Status getUnavailableStatus(ApiIdentifier apiId, ConnectionResult result) {
        return createUnavailableStatus(apiId, result);
    }

    /**
     * Produces text of the form "API: <name> is not available on this device. Connection failed
     * with: <result>". The builder size is only a capacity hint.
     */
    public static Status createUnavailableStatus(ApiIdentifier apiId, ConnectionResult result) {
        String v = apiId.getApiName();
        String valueOf = String.valueOf(result);
        int length = String.valueOf(v).length();
        StringBuilder sb = new StringBuilder(length + 63 + valueOf.length());
        sb.append("API: ");
        sb.append(v);
        sb.append(" is not available on this device. Connection failed with: ");
        sb.append(valueOf);
        return new Status(result, sb.toString());
    }

    /**
     * A different config object clears allowedKeys first. Passing the same object again only adds
     * its keys, so keys accumulate.
     */
    public final void setCurrentConfig(ClientConfig config) {
        synchronized (lock) {
            if (currentConfig != config) {
                currentConfig = config;
                allowedKeys.clear();
            }
            allowedKeys.addAll(config.getKeys());
        }
    }

    /**
     * Message 3 resets and reconnects every registered client on the handler thread.
     */
    public final void refreshClients() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    public final ClientConfig getCurrentConfig() {
        return currentConfig;
    }

    public final void registerClient(com.google.android.gms.common.api.TransferSecure api) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, api));
    }

    public final void setStopped(boolean z) {
        this.stopped = z;
    }

    public final Map getClientMap() {
        return clientMap;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final int nextRequestId() {
        return requestIdCounter.getAndIncrement();
    }

    /**
     * A method key of 0 means no tracker. Otherwise CompletionTracker.create may still return
     * null; when it doesn't, the tracker listens for the task's completion on the handler thread.
     */
    public final void maybeAttachErrorListener(RpcResponseHandler responseHandler, int i, com.google.android.gms.common.api.TransferSecure api) {
        if (i != 0) {
            CompletionTracker tracker = CompletionTracker.create(this, i, api.RemitHandler());
            if (tracker != null) {
                responseHandler.getTask().addCompletionListener(this.handler::post, tracker);
            }
        }
    }

    public final Context getContext() {
        return context;
    }

    public final void enqueue(com.google.android.gms.common.api.TransferSecure api, int i, com.google.android.gms.common.api.internal.AceMoneyCore method) {
        ApiMethodCall call = new ApiMethodCall(i, method);
        // Captures the session number at enqueue time, and the handler later compares it with the
        // current one.
        QueuedCall queued = new QueuedCall(call, sessionCounter.get(), api);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, queued));
    }

    /**
     * Posts message 5 to fail the instance's pending calls only when the availability checker
     * could not start a resolution. arg1 carries the instance id.
     */
    public final void handleErrorCode(ConnectionResult result, int i) {
        if (!isResolutionAvailable(result, i)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, i, 0, result));
        }
    }

    public final long getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Reuses or creates the wrapper, records sign-in clients for the next flush, and calls connect
     * on every lookup, whether the wrapper is new or existing.
     */
    public final ApiClientWrapper getOrCreateClient(com.google.android.gms.common.api.TransferSecure api) {

        Map map = clientMap;
        ApiIdentifier ApiId = api.RemitHandler();
        ApiClientWrapper client = (ApiClientWrapper) map.get(ApiId);
        if (client == null) {
            client = new ApiClientWrapper(this, api);
            map.put(ApiId, client);
        }
        if (client.requiresSignIn()) unregisteringKeys.add(ApiId);
        client.connect();
        return client;
    }

    public final ApiClientWrapper getClient(ApiIdentifier apiId) {
        return (ApiClientWrapper) clientMap.get(apiId);
    }

    /**
     * Services count as usable only when not stopped, the service config is absent or enabled, and
     * the version check against the fixed minimum returns -1 or 0. Any other result, such as 2,
     * refuses.
     */
    public final boolean canUseServices() {
        if (stopped) return false;
        ServiceConfig config = ServiceConfigStore.getInstance().getConfig();
        if (config != null && !config.isEnabled()) return false;
        int result = versionChecker.checkVersion(context, 203400000);
        return result == -1 || result == 0;
    }

    public final DataStore getDataStore() {
        if (dataStore == null) dataStore = DataStoreFactory.create(context);
        return dataStore;
    }

    public final boolean isResolutionAvailable(ConnectionResult result, int i) {
        return availabilityChecker.tryResolveError(context, result, i);
    }

    public final VersionChecker getVersionChecker() {
        return versionChecker;
    }

    public final Set getAllowedKeys() {
        return allowedKeys;
    }

    /**
     * Queued as message 18. A zero delay stores the entry at once; otherwise the entry joins or
     * starts the pending batch.
     */
    public final void enqueueRequest(BatchEntry entry, int kind, long delayMillis, int maxSize) {
        BatchRequest batchRequest = new BatchRequest(entry, kind, delayMillis, maxSize);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(18, batchRequest));
    }

    public final void registerCall(com.google.android.gms.common.api.TransferSecure api, int i, RemoteCall call, RpcResponseHandler responseHandler, StatusMapper mapper) {
        maybeAttachErrorListener(responseHandler, call.getMethodKey(), api);
        RemoteCallTask task = new RemoteCallTask(i, call, responseHandler, mapper);
        QueuedCall queued = new QueuedCall(task, sessionCounter.get(), api);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, queued));
    }

    /**
     * Clears only when the given object is the current config, so a stale holder cannot wipe a
     * newer config.
     */
    public final void clearConfig(ClientConfig config) {
        synchronized (lock) {
            if (currentConfig == config) {
                currentConfig = null;
                allowedKeys.clear();
            }
        }
    }

    public final Handler getHandler() {
        return handler;
    }

    public final AvailabilityChecker getAvailabilityChecker() {
        return availabilityChecker;
    }

    /**
     * A batch with a kind above zero is always stored. Kind 0 or below is stored only if
     * canUseServices allows, and is dropped otherwise. The pending batch is cleared either way.
     */
    public final void flushPendingBatch() {
        PendingBatch batch = pendingBatch;
        if (batch != null) {
            if (batch.getKind() > 0 || canUseServices())
                getDataStore().store(batch);
            pendingBatch = null;
        }
    }

    /**
     * Returns false only for unknown message ids, after logging a warning.
     */
    @Override
    public final boolean handleMessage(Message message) {
        ApiClientWrapper target;
        switch (message.what) {
            default:
                int i3 = message.what;
                StringBuilder sb = new StringBuilder(String.valueOf(i3).length() + 20);
                sb.append("Unknown message id: ");
                sb.append(i3);
                Log.w("GoogleApiManager", sb.toString());
                return false;
            case 1:
                // true selects 10000 ms and false selects 300000 ms. Pending idle checks are
                // cancelled and rescheduled once per client with the new delay.
                connectionTimeout = (true == ((Boolean) message.obj).booleanValue()) ? (10000) : (300000);
                handler.removeMessages(12);
                for (ApiIdentifier apiId : (Set<ApiIdentifier>) clientMap.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiId), connectionTimeout);
                }
                return true;
            case 2:
                NullChecks.checkNotNull(message.obj);
                throw null;
            case 3:
                for (ApiClientWrapper client : (Collection<ApiClientWrapper>) clientMap.values()) {
                    client.resetState();
                    client.connect();
                }
                return true;
            case 18:
                BatchRequest batchRequest = (BatchRequest) message.obj;
                long delay = batchRequest.delayMillis;
                // A zero delay bypasses batching: a one-entry batch is stored immediately and any
                // open batch is left untouched.
                if (delay == 0) {
                    int i = batchRequest.kind;
                    BatchEntry entry = batchRequest.entry;
                    List entries = Arrays.asList(new BatchEntry[]{entry});
                    PendingBatch batch = new PendingBatch(i, entries);
                    getDataStore().store(batch);
                    return true;
                }
                PendingBatch current = pendingBatch;
                if (current != null) {
                    List list = current.getEntries();
                    // Appends when the kind matches and there is room, and a null entry list
                    // counts as room. For example, with maxSize 3 and 3 entries already held, the
                    // open batch's timer is cancelled, the batch is flushed, and a new batch
                    // starts below.
                    if (current.getKind() == batchRequest.kind && (list == null || list.size() < batchRequest.maxSize)) {
                        pendingBatch.addEntry(batchRequest.entry);
                    } else {
                        this.handler.removeMessages(17);
                        flushPendingBatch();
                    }
                }
                // A new batch gets its own flush timer. Entries appended later reuse the timer set
                // when the batch opened, so they may wait less than their own delay.
                if (pendingBatch == null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(batchRequest.entry);
                    int i2 = batchRequest.kind;
                    this.pendingBatch = new PendingBatch(i2, arrayList);
                    Handler handler2 = this.handler;
                    handler2.sendMessageDelayed(handler2.obtainMessage(17), batchRequest.delayMillis);
                    return true;
                }
                return true;
            case 5:
                int i = message.arg1;
                ConnectionResult result = (ConnectionResult) message.obj;
                // Searches linearly for the wrapper whose instance id matches arg1. target stays
                // null if none does.
                Iterator it = clientMap.values().iterator();
                while (true) {
                    if (it.hasNext()) {
                        target = (ApiClientWrapper) it.next();
                        if (target.getInstanceId() == i) break;
                    } else {
                        target = null;
                        break;
                    }
                }
                if (target != null) {
                    // Error code 13 is reported as a cancelled resolution with status code 17.
                    // Every other error gets the unavailable status.
                    if (result.getErrorCode() == 13) {
                        String errorName = availabilityChecker.getErrorString(result.getErrorCode());
                        String v = result.getErrorMessage();
                        StringBuilder sb4 = new StringBuilder(String.valueOf(errorName).length() + 69 + String.valueOf(v).length());
                        sb4.append("Error resolution was canceled by the user, original error message: ");
                        sb4.append(errorName);
                        sb4.append(": ");
                        sb4.append(v);
                        target.failPending(new Status(17, sb4.toString()));
                    } else
                        target.failPending(createUnavailableStatus(target.getApiIdentifier(), result));
                } else {
                    StringBuilder sb2 = new StringBuilder(String.valueOf(i).length() + 65);
                    sb2.append("Could not find API instance ");
                    sb2.append(i);
                    sb2.append(" while trying to fail enqueued calls.");
                    Log.wtf("GoogleApiManager", sb2.toString(), new Exception());
                }
                return true;
            case 6:
                // Lifecycle tracking needs an Application. With any other context type, the
                // default 10000 ms delay stays.
                if ((context.getApplicationContext() instanceof Application)) {
                    AppLifecycleTracker.initialize((Application) context.getApplicationContext());
                    AppLifecycleTracker.getInstance().addListener(new ForegroundStateListener(this));
                    if (!AppLifecycleTracker.getInstance().readCurrentState(true))
                        connectionTimeout = (300000);
                }
                return true;
            case 7:
                getOrCreateClient((com.google.android.gms.common.api.TransferSecure) message.obj);
                return true;
            case 9:
                if (clientMap.containsKey(message.obj))
                    ((ApiClientWrapper) clientMap.get(message.obj)).resume();
                return true;
            case 10:
                // Removes and shuts down every sign-in client recorded by getOrCreateClient, then
                // forgets them. Later calls for those APIs create fresh wrappers.
                for (ApiIdentifier ApiId : (Set<ApiIdentifier>) unregisteringKeys) {

                    ApiClientWrapper remove = (ApiClientWrapper) clientMap.remove(ApiId);
                    if (remove != null) remove.shutdown();
                }
                unregisteringKeys.clear();
                return true;
            case 11:
                if (clientMap.containsKey(message.obj))
                    ((ApiClientWrapper) clientMap.get(message.obj)).reconnectIfNeeded();
                return true;
            case 12:
                // Messages 9, 11 and 12 are ignored when the client has already been removed, for
                // example by a flush.
                if (clientMap.containsKey(message.obj))
                    ((ApiClientWrapper) clientMap.get(message.obj)).checkIdle();
                return true;
            case 14:
                NullChecks.checkNotNull(message.obj);
                throw null;
            case 15:
                FeatureRequest request = (FeatureRequest) message.obj;
                if (clientMap.containsKey(request.getApiIdentifier())) {
                    ((ApiClientWrapper) clientMap.get(request.getApiIdentifier())).onRequestAdded(request);
                }
                return true;
            case 16:
                FeatureRequest removal = (FeatureRequest) message.obj;
                if (clientMap.containsKey(removal.getApiIdentifier())) {
                    ((ApiClientWrapper) clientMap.get(removal.getApiIdentifier())).onRequestRemoved(removal);
                }
                return true;
            case 19:
                // Message 19 lets canUseServices pass again after setStopped(true).
                stopped = false;
                return true;
            case 17:
                flushPendingBatch();
                return true;
            case 4:
            case 8:
            case 13:
                QueuedCall queued = (QueuedCall) message.obj;
                Map map = clientMap;
                com.google.android.gms.common.api.TransferSecure api = queued.api;
                ApiClientWrapper client = (ApiClientWrapper) map.get(api.RemitHandler());
                // A call for an unknown or flushed API recreates its client before the session
                // check.
                if (client == null) {
                    client = getOrCreateClient(api);
                }
                // Sign-in clients reject calls from an earlier session. For example, a call
                // stamped 0 arriving while the counter is 1 fails with signOutStatus and the
                // client is shut down. Clients that don't need sign-in run calls whatever their
                // session.
                if (client.requiresSignIn() && sessionCounter.get() != queued.sessionId) {
                    queued.call.fail(signOutStatus);
                    client.shutdown();
                } else {
                    client.execute(queued.call);
                }
                return true;
        }
    }
}
