/*
 * Binder interface whose single call builds a face detector from a wrapped context and frame
 * settings.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface FaceDetectorFactory extends IInterface {
    FaceDetector newFaceDetector(ObjectWrapper context, FrameSettings frameSettings) throws RemoteException;
}
