/*
 * Callback pair for a channel: one handles a request, the other a response.
 */
package unnamed;

public interface ChannelCallbacks {
  void handleRequest(Request2 request, ResponseCallback consumer);
  void handleResponse(Response response, CoroutineBlock consumer);
}
