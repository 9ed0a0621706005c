/*
 * Abstract ValueCollector with no members of its own, for subclasses to extend.
 */
package unnamed;

public abstract class FlowCollectorBase implements ValueCollector {
}
