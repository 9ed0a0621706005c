/*
 * Immutable value object that carries the settings for logging a remote model event: error code,
 * schema version, two download-time flags, model type, download status and failure code. Callers
 * read them through the LoggingOptions accessors. equals and hashCode cover all seven fields, and
 * toString prints all seven.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzmu;
import com.google.android.gms.internal.mlkit_common.zzna;
import com.google.mlkit.common.sdkinternal.ModelType;

public final class RemoteModelLoggingOptions extends LoggingOptions {

  public final zzmu errorCode;
  public final String tfliteSchemaVersion;
  public final boolean shouldLogRoughDownloadTime;
  public final boolean shouldLogExactDownloadTime;
  public final ModelType modelType;
  public final zzna downloadStatus;
  public final int failureStatusCode;

  public RemoteModelLoggingOptions(zzmu errorCode, String tfliteSchemaVersion, boolean shouldLogRoughDownloadTime, boolean shouldLogExactDownloadTime, ModelType modelType, zzna downloadStatus, int failureStatusCode, ConstructorMarker constructorMarker) {
    // Nothing is checked here, but equals, hashCode and toString dereference errorCode, modelType
    // and downloadStatus. equals and hashCode also dereference tfliteSchemaVersion, so all four
    // must be non-null.
    this.errorCode = errorCode;
    this.tfliteSchemaVersion = tfliteSchemaVersion;
    this.shouldLogRoughDownloadTime = shouldLogRoughDownloadTime;
    this.shouldLogExactDownloadTime = shouldLogExactDownloadTime;
    this.modelType = modelType;
    this.downloadStatus = downloadStatus;
    this.failureStatusCode = failureStatusCode;
  }

  @Override
  public final int failureStatusCode() {
    return this.failureStatusCode;
  }

  @Override
  public final String tfliteSchemaVersion() {
    return this.tfliteSchemaVersion;
  }

  @Override
  public final zzna downloadStatus() {
    return this.downloadStatus;
  }

  @Override
  public final zzmu errorCode() {
    return this.errorCode;
  }

  @Override
  public final boolean shouldLogExactDownloadTime() {
    return this.shouldLogExactDownloadTime;
  }

  @Override
  public final boolean shouldLogRoughDownloadTime() {
    return this.shouldLogRoughDownloadTime;
  }

  @Override
  public final ModelType modelType() {
    return this.modelType;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Accepts any LoggingOptions implementation and compares through its accessors, so an equal
    // instance of another class also matches. All seven fields must agree.
    if (other instanceof LoggingOptions) {
      LoggingOptions options = (LoggingOptions) other;
      if (this.errorCode.equals(options.errorCode()) && this.tfliteSchemaVersion.equals(options.tfliteSchemaVersion()) && this.shouldLogRoughDownloadTime == options.shouldLogRoughDownloadTime() && this.shouldLogExactDownloadTime == options.shouldLogExactDownloadTime() && this.modelType.equals(options.modelType()) && this.downloadStatus.equals(options.downloadStatus()) && this.failureStatusCode == options.failureStatusCode()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 1000003 fold: start from 1000003, then for each field XOR its hash and
    // multiply by 1000003, skipping the multiply after the last field. Booleans contribute 1231
    // for true and 1237 for false, as Boolean.hashCode does.
    return ((((((((((((this.errorCode.hashCode() ^ 1000003) * 1000003) ^ this.tfliteSchemaVersion.hashCode()) * 1000003) ^ (true != this.shouldLogRoughDownloadTime ? 1237 : 1231)) * 1000003) ^ (true != this.shouldLogExactDownloadTime ? 1237 : 1231)) * 1000003) ^ this.modelType.hashCode()) * 1000003) ^ this.downloadStatus.hashCode()) * 1000003) ^ this.failureStatusCode;
  }

  @Override
  public final String toString() {
    zzna zzna = this.downloadStatus;
    ModelType modelType2 = this.modelType;
    String obj = this.errorCode.toString();
    String obj2 = modelType2.toString();
    String obj3 = zzna.toString();
    // Capacity is an estimate: the constant 164 plus the lengths of the three toString results.
    // The schema version, flags and code are not measured, so the builder can still grow.
    StringBuilder sb = new StringBuilder(obj.length() + 164 + obj2.length() + obj3.length());
    sb.append("RemoteModelLoggingOptions{errorCode=");
    sb.append(obj);
    sb.append(", tfliteSchemaVersion=");
    sb.append(this.tfliteSchemaVersion);
    sb.append(", shouldLogRoughDownloadTime=");
    sb.append(this.shouldLogRoughDownloadTime);
    sb.append(", shouldLogExactDownloadTime=");
    sb.append(this.shouldLogExactDownloadTime);
    sb.append(", modelType=");
    sb.append(obj2);
    sb.append(", downloadStatus=");
    sb.append(obj3);
    sb.append(", failureStatusCode=");
    sb.append(this.failureStatusCode);
    sb.append("}");
    return sb.toString();
  }
}
