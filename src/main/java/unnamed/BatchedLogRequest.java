/*
 * Value class that holds one non-null list of log requests and is compared and hashed by that list
 * alone.
 */
package unnamed;

import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase {

  public final List logRequests;

  public BatchedLogRequest(List logRequests) {
    // Null is rejected here, so equals, hashCode and toString can use the list without checks.
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  public List logRequests() {
    return logRequests;
  }

  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Equality is tested against any BatchedLogRequestBase through its accessor, not only against
    // this class.
    if (object instanceof BatchedLogRequestBase) {
      BatchedLogRequestBase that = (BatchedLogRequestBase) object;
      return this.logRequests.equals(that.logRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: an empty list hashes to 1, which gives (1 * 1000003) ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= logRequests.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{"
        + "logRequests=" + logRequests
        + "}";
  }

}
