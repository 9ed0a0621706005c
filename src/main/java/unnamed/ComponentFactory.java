/*
 * Cache factory that builds a ModuleEventLogger for each LoggerRequest key, using a DefaultLogSink
 * bound to the application context, the request's library name and the SdkPreferences component
 * from ConfigProvider.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory extends KeyedInstanceCache {
    public ComponentFactory(LoggerConfig loggerInfo) {
    }

    /**
     * The key must be a LoggerRequest; any other type fails the cast with ClassCastException.
     */
    @Override
    public final Object create(Object obj) {
        LoggerRequest request = (LoggerRequest) obj;
        Object INSTANCE = ModuleEventLogger.sharedState;
        ConfigProvider configProvider = ConfigProvider.getInstance();
        Context context = ConfigProvider.getInstance().getApplicationContext();
        DefaultLogSink loggerInfo = new DefaultLogSink(context, request);
        String loggingLibraryName = request.getLibraryName();
        Context applicationContext = configProvider.getApplicationContext();
        SdkPreferences sourceInfo = (SdkPreferences) configProvider.get(SdkPreferences.class);
        return new ModuleEventLogger(applicationContext, sourceInfo, loggerInfo, loggingLibraryName);
    }
}
