/*
 * Cache that loads values by key, with checked, unchecked and bulk lookups into an ImmutableMap,
 * plus refresh; apply is redeclared from Transform.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;

public interface LoadingCache extends Transform, Loader {
    @Override
    Object apply(Object k);

    Object get(Object k) throws ExecutionException;

    ImmutableMap getAll(Iterable iterable) throws ExecutionException;

    Object getUnchecked(Object k);

    void refresh(Object k);
}
