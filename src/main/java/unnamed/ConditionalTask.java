/*
 * Base type with a single abstract check, isReady, that subclasses implement.
 */
package unnamed;

public abstract class ConditionalTask {

    public abstract boolean isReady();
}
