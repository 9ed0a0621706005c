/*
 * Immutable pair of a request wrapper and an integer request id; the wrapper goes through
 * DropBoxReporter.ensureNotNull before it is stored.
 */
package unnamed;

public final class PayloadHolder {
   public final int requestId;
   public final RequestWrapper request;

   public PayloadHolder(RequestWrapper request, int requestId) {
      super();
      DropBoxReporter.ensureNotNull(request);
      this.request = request;
      this.requestId = requestId;
   }

   public final int getRequestId() {
      return this.requestId;
   }

   public final RequestWrapper getRequest() {
      return this.request;
   }
}
