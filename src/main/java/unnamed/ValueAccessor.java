package unnamed;

/**
 * Accessor for a value, its type, a count and a reset.
 */
public interface ValueAccessor {

   int count();

   void reset();

   Class type();

   Object get();
}
