/*
 * Holds the setup for a face detector: it rejects null options with a message, keeps the options,
 * listener and loader, and builds a detector factory from the config of the shared ConfigProvider.
 * A static flag that starts true and a shared thread pool provider are kept at class level.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetectorImpl extends FaceDetectorBase {
    public static final AtomicBoolean isEnabled = new AtomicBoolean(true);
    public static final ThreadPoolProvider threadPoolProvider = ThreadPoolProvider.getInstance();
    public final DetectorFactory detectorFactory;
    public final TaskTracker taskTracker = new TaskTracker();
    public final FaceOptions options;
    public final DetectorListener listener;
    public final DynamiteLoader dynamiteLoader;

    public FaceDetectorImpl(DetectorListener listener, FaceOptions options,
                            DynamiteLoader dynamiteLoader) {
        ArgumentChecks.checkNotNull(options, "FaceDetectorOptions can not be null");
        this.options = options;
        this.listener = listener;
        this.dynamiteLoader = dynamiteLoader;
        this.detectorFactory = DetectorFactory.create(ConfigProvider.getInstance().getConfig());
    }

}
