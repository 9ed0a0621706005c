/*
 * Builds a download event for a remote model from its logging options. Model name, cloud source,
 * ModelHashes.hash of the model hash and the mapped model type go into log metadata. Error code,
 * status and failure code are copied from the options. Optional rough and exact download durations
 * are derived from times kept in the metadata store.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_common.zzne;
import com.google.android.gms.internal.mlkit_common.zznf;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

public abstract class RemoteModelUtils {
  public static final TagLogger LOGGER =
      new TagLogger("RemoteModelUtils", "");

  public static DownloadEvent createDownloadEvent(
      RemoteModel remoteModel,
      ModelMetadataStore modelMetadataStore,
      LoggingOptions loggingOptions) {
    ModelType modelType = loggingOptions.modelType();
    String modelHash = remoteModel.getModelHash();

    LogMetadataBuilder logMetadataBuilder = new LogMetadataBuilder();
    ModelInfoBuilder modelInfoBuilder = new ModelInfoBuilder();

    modelInfoBuilder.setModelName(remoteModel.getModelNameForBackend());
    modelInfoBuilder.setSource(zznf.CLOUD);
    modelInfoBuilder.setModelHash(ModelHashes.hash(modelHash));

    // Maps the model type's position in its enum to the logged model type
    int ordinal = modelType.ordinal();
    // Example: ordinal 2 gives BASE_TRANSLATE, 4 gives CUSTOM and 5 gives BASE_DIGITAL_INK. Any
    // other ordinal, such as 0 or 3, gives TYPE_UNKNOWN.
    modelInfoBuilder.setModelType(ordinal != 2
        ? ordinal != 4 ? ordinal != 5 ? zzne.TYPE_UNKNOWN : zzne.BASE_DIGITAL_INK : zzne.CUSTOM
        : zzne.BASE_TRANSLATE);
    logMetadataBuilder.setModelInfo(modelInfoBuilder.build());

    LogMetadata logMetadata = logMetadataBuilder.build();

    DownloadEventBuilder builder = new DownloadEventBuilder();

    builder.setErrorCode(loggingOptions.errorCode());
    builder.setDownloadStatus(loggingOptions.downloadStatus());
    builder.setFailureStatusCode(loggingOptions.failureStatusCode());
    builder.setLogMetadata(logMetadata);

    if (loggingOptions.shouldLogRoughDownloadTime()) {
      long roughDownloadEndTime;
      long beginTime = modelMetadataStore.getDownloadBeginTime(remoteModel);
      // A stored begin time of 0 means none was recorded. The duration is then left unset and only
      // a warning is logged.
      if (beginTime == 0) {
        LOGGER.warn(
            "RemoteModelUtils",
            "Model downloaded without its beginning time recorded.");
      } else {
        roughDownloadEndTime = modelMetadataStore.getDownloadEndTime(remoteModel);
        // With no stored end time, the current time becomes the end and is saved, so later rough
        // durations reuse it. Example: begin 1000, end 0 and now 5000 stores 5000 and logs 4000.
        if (roughDownloadEndTime == 0) {
          roughDownloadEndTime = SystemClock.elapsedRealtime();
          modelMetadataStore.setDownloadEndTime(remoteModel, roughDownloadEndTime);
        }

        builder.setRoughDownloadTime(roughDownloadEndTime - beginTime);
      }
    }

    if (loggingOptions.shouldLogExactDownloadTime()) {
      long exactDownloadBeginTime = modelMetadataStore.getDownloadBeginTime(remoteModel);
      if (exactDownloadBeginTime == 0) {
        LOGGER.warn(
            "RemoteModelUtils",
            "Model downloaded without its beginning time recorded.");
      } else {
        // The exact duration always runs to the current clock and is never stored, unlike the
        // rough one.
        builder.setExactDownloadTime(SystemClock.elapsedRealtime() - exactDownloadBeginTime);
      }
    }

    return builder.build();
  }
}
