/*
 * Holds the ReferenceCleaner given at construction in a final field.
 */
package unnamed;

public class ProviderHolder {
    public final ReferenceCleaner cleaner;
    public ProviderHolder(ReferenceCleaner dispatcher) {
        cleaner = dispatcher;
    }
}
