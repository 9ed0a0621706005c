/*
 * Declares an empty abstract base whose subclasses must implement HeaderProvider.
 */
package unnamed;

public abstract class AbstractRequestHandler implements HeaderProvider {

}
