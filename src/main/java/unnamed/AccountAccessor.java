/*
 * Declares a Binder interface whose one call returns an Account, plus a Stub whose asInterface
 * turns a raw IBinder into an AccountAccessor, either the local object or an AccountAccessorProxy.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    /**
     * Throws RemoteException when the call crosses processes and the remote side fails.
     */
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends BaseBinder implements AccountAccessor {
        /**
         * A null binder gives null; if queryLocalInterface finds an AccountAccessor in this
         * process it is returned as is, otherwise a proxy wraps the binder.
         */
        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        protected Stub() {
            super(null);
        }
    }
}
