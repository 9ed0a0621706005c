/*
 * TypeInfoFactory that supports no class: isSupported returns false and infoFor throws.
 */
package unnamed;

public final class NoComponentRegistry implements TypeInfoFactory {
    @Override
    public final TypeInfo infoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }
}
