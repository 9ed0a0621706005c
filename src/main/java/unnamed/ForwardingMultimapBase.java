/*
 * Forwards multimap queries, equality and hashing to the multimap returned by delegate(), which
 * subclasses supply. Each method calls delegate() afresh rather than caching it, so a subclass
 * returning a different multimap later is seen immediately.
 */
package unnamed;

import javax.annotation.CheckForNull;

public abstract class ForwardingMultimapBase extends IteratorBase implements BaseMultimap {

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(@CheckForNull Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value) {
        return delegate().containsEntry(key, value);
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        // The identity check runs first, so a wrapper always equals itself without asking the
        // delegate.
        return object == this || delegate().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    /** Returns the multimap that all calls are forwarded to. */
    public abstract BaseMultimap delegate();

}
