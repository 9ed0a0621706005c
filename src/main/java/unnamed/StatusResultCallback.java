package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class StatusResultCallback extends ResultCallback3 {
   public final StatusHandler statusHandler;

   public StatusResultCallback(StatusHandler statusHandler) {
      super();
      // A null handler is rejected with a NullPointerException. Every status is then forwarded to
      // it unchanged.
      Objects.requireNonNull(statusHandler);
      this.statusHandler = statusHandler;
   }

   @Override
   public final void onStatus(Status status) {
      this.statusHandler.handle(status);
   }
}
