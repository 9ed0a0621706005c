/*
 * ApiOperation tied to the registration stored under the null key of the client state's
 * registrations map. Every query method first requires that entry to be non-null. The operation
 * reports itself unsupported, with no features and version -1. Executing it removes the entry and
 * delivers Boolean.FALSE to the inherited handler.
 */
package unnamed;

import java.util.Map;

public final class ProductSyncOperation extends ApiOperation {

  public ProductSyncOperation(OperationKey client, RpcResponseHandler results) {
    // The client key is not kept; only the code 4 and results reach the superclass.
    super(4, results);
  }

  @Override
  public final boolean isSupported(ClientState helper) {
    Map map = helper.getRegistrations();
    NullChecks.requireNonNull(map.get(null));
    return false;
  }

  @Override
  public final Feature[] getFeatures(ClientState helper) {
    Map map = helper.getRegistrations();
    NullChecks.requireNonNull(map.get(null));
    return null;
  }

  @Override
  public final void execute(ClientState helper) {
    Map map = helper.getRegistrations();
    // Because this uses remove rather than get, a second execute on the same ClientState finds no
    // entry and fails the null check. The later isSupported, getFeatures and getVersion calls fail
    // the same way.
    NullChecks.requireNonNull(map.remove(null));
    handler.deliver(Boolean.FALSE);
  }

  /**
   * Status updates are ignored, whether or not the registration was removed.
   */
  @Override
  public final void onStatus(OperationStatus status, boolean removed) {
  }

  @Override
  public final int getVersion(ClientState helper) {
    Map map = helper.getRegistrations();
    NullChecks.requireNonNull(map.get(null));
    return -1;
  }
}
