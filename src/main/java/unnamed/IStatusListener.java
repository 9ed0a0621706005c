/*
 * Android IInterface with one callback, onStatus, that takes a CallbackRequest.
 */
package unnamed;

import android.os.IInterface;

public interface IStatusListener extends IInterface {
    void onStatus(CallbackRequest request);
}
