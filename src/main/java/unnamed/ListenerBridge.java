package unnamed;

import android.content.Context;

/**
 * Ties a listener's registration to lifecycle callbacks: onStart registers it and onStop removes
 * it from the ListenerRegistry for the application context. onDestroy does nothing, so a start
 * must be matched by a stop for the listener to be removed.
 */
public final class ListenerBridge implements LifecycleAware {
    public final Listener listener;
    public final Context appContext;

    public ListenerBridge(Context context, Listener bundleListener) {
        // Keeps the application context instead of the given one, so every registry lookup uses
        // the same context.
        appContext = context.getApplicationContext();
        listener = bundleListener;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
        registerListener();
    }

    @Override
    public void onStop() {
        unregisterListener();
    }

    public final void registerListener() {
        ListenerRegistry.get(appContext)
                .register(listener);
    }

    public final void unregisterListener() {
        ListenerRegistry.get(appContext)
                .unregister(listener);
    }
}
