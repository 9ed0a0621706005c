/*
 * Callback built from a byte array whose onResult passes its response to NullChecks.check first.
 */
package unnamed;

public final class PayloadCallback implements Callbacks.Callback {
   public PayloadCallback(byte[] data) {
   }

   @Override
   public final Object onResult(ResponseData createAccountResponse) {
      NullChecks.check(createAccountResponse);
      throw null;
   }
}
