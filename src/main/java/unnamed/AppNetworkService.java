/*
 * Empty subclass that adds nothing to androidx.fragment.app.NetworkService's behaviour.
 */
package unnamed;

public class AppNetworkService extends androidx.fragment.app.NetworkService {

}
