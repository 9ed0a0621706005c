/*
 * Builds and sends usage log events for one named module, throttled per event type. The
 * constructor records the package and app name, creates tasks for the module's version and the SDK
 * instance id, and reads the local Dynamite version for modules listed in modulePackages,
 * otherwise -1. maybeLog assembles the event details on the calling thread. It then hands the rest
 * to an executor, which adds system info, including cached locale language tags, and sends the
 * event to the callback sink. If either task has not succeeded, its value is looked up directly
 * instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznf;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzng;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznh;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class OptionalModuleLogger {

    /**
     * Module name to Dynamite package name; only modules found here get a real local version.
     */
    public static final zzaw modulePackages = zzaw.zzc(
            "optional-module-barcode", "com.google.android.gms.vision.barcode");
    /**
     * Filled on the first getLanguageIds call and shared by every instance.
     */
    public static zzau cachedLanguageIds;
    public final String packageName;
    public final String appName;
    public final LogEventSink callback;
    /**
     * Event type to the elapsed-realtime milliseconds of its last logged send, used for
     * throttling.
     */
    public final Map lastLogTimes = new HashMap();
    public final int dynamiteVersion;
    public final String moduleName;
    public final BackgroundTask localModelTask;
    public final BackgroundTask remoteModelTask;
    public final SdkPreferences sourceInfo;

    public OptionalModuleLogger(Context context, SdkPreferences sourceInfo, LogEventSink callback, String moduleName) {
        new HashMap<>();
        packageName = context.getPackageName();
        appName = AppInfoUtils.getAppName(context);
        this.sourceInfo = sourceInfo;
        this.callback = callback;
        LoggingEnvironment.getInstance();
        this.moduleName = moduleName;
        localModelTask =
                com.google.mlkit.common.sdkinternal.AceMoneyCore.TransferSecure().RemitHandler(() -> VersionRegistry.getInstance().getVersion(moduleName));
        remoteModelTask = com.google.mlkit.common.sdkinternal.AceMoneyCore.TransferSecure().RemitHandler(sourceInfo::getSdkInstanceId);
        int moduleVersion = -1;
        if (modulePackages.containsKey(moduleName)) {
            moduleVersion = DynamiteModule.getLocalVersion(context, (String)modulePackages.get(moduleName));
        }
        dynamiteVersion = moduleVersion;
    }

    /**
     * synchronized, so concurrent first calls build the list once. Tags follow the order of the
     * system configuration's locale list.
     */
    public static synchronized zzau getLanguageIds() {
        if (cachedLanguageIds != null) {
            return cachedLanguageIds;
        }

        LocaleListWrapper languages = ConfigurationUtils.getLocales(Resources.getSystem().getConfiguration());
        LanguageListBuilder languageIdBuilder = new LanguageListBuilder();
        for (int i = 0; i < languages.size(); i++) {
            languageIdBuilder.add(AppInfoUtils.toLanguageTag(languages.get(i)));
        }

        return cachedLanguageIds = languageIdBuilder.build();
    }

    /**
     * Uses elapsed realtime, which is unaffected by wall-clock changes. Example: an event type
     * logged at 10000 ms is skipped until a call after 40000 ms, since the difference must exceed
     * 30000.
     */
    public final void maybeLog(DetectorConfig config, zznh eventType) {
        long currentTime = SystemClock.elapsedRealtime();
        if (lastLogTimes.get(eventType) == null
                || currentTime - (long) lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
            // Log each event type at most once every 30 seconds.
            lastLogTimes.put(eventType, currentTime);

            zznf clientInfo = config.clientInfo;
            DetectorOptions details = config.details;
            zzng modelInfo = config.modelInfo;
            int invocationSampleRate = config.sampleRate;

            // Client, detector options and model info are nested into the event details before the
            // sample rate is attached.
            EventDetailsBuilder eventDetails = new EventDetailsBuilder();
            eventDetails.setClientInfo(clientInfo);
            DetectorDetailsBuilder detectorDetails = new DetectorDetailsBuilder();
            detectorDetails.setOptions(details);
            detectorDetails.setModelInfo(modelInfo);
            eventDetails.setDetectorDetails(detectorDetails.build());
            LogEvent factory = LogEventFactory.create(eventDetails, invocationSampleRate);

            String localModelHash;
            // If the version task has not succeeded yet, the registry is queried synchronously on
            // this thread.
            if (localModelTask.isSuccessful()) {
                localModelHash = (String) localModelTask.getResult();
            } else {
                String modelName = moduleName;
                localModelHash = VersionRegistry.getInstance().getVersion(modelName);
            }

            // The lambda captures factory, eventType and localModelHash, so it needs no access to
            // the config after this call returns.
            com.google.mlkit.common.sdkinternal.AceMoneyCore.AuthSecure()
                    .execute(
                            () -> {
                                factory.setEventType(eventType);
                                String instanceId = factory.getInstanceId();

                                SystemInfoBuilder event = new SystemInfoBuilder();
                                event.setPackageName(packageName);
                                event.setAppName(appName);
                                event.setLanguages(getLanguageIds());
                                event.setBundled(true);
                                event.setInstanceId(instanceId);
                                event.setLibraryVersion(localModelHash);
                                // Same fallback as the version: a direct read of SdkPreferences
                                // when the task has not succeeded.
                                event.setSdkInstanceId(
                                        remoteModelTask.isSuccessful() ? (String) remoteModelTask.getResult() : sourceInfo.getSdkInstanceId());
                                event.setVersionCode(10);
                                event.setModuleVersion(dynamiteVersion);

                                factory.setSystemInfo(event);
                                callback.send(factory);
                            });
        }
    }
}
