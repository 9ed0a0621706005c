package unnamed;

/**
 * Provides a Java class.
 */
public interface ClassProvider extends TypeContainer {

    /**
     * Returns a raw Class, so callers get no compile-time type argument.
     */
    Class getClassType();
}
