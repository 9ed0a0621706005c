package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public abstract class FluentIterableBase implements Iterable {

    /**
     * Absent means this object is itself the iterable, and a subclass supplies iterator().
     */
    public final Optional optionalIterable;

    public FluentIterableBase() {
        optionalIterable = Optional.absent();
    }

    public FluentIterableBase(Iterable iterable) {
        optionalIterable = Optional.of(iterable);
    }

    /** Returns {@code iterable} itself if it is already fluent, otherwise a fluent view of it. */
    public static FluentIterableBase from(Iterable iterable) {
        return (iterable instanceof FluentIterableBase)
                ? (FluentIterableBase) iterable
                : new FluentIterableBase(iterable) {
                    @Override
                    public Iterator iterator() {
                        // This is a live view: every pass reads the source again, so later changes
                        // to it show up.
                        return iterable.iterator();
                    }
                };
    }

    public static FluentIterableBase concat(Iterable a, Iterable b) {
        return concatAll(a, b);
    }

    /** Returns a fluent iterable that traverses the given iterables one after another. */
    public static FluentIterableBase concatAll(Iterable... iterables) {
        // All arguments are checked up front, so a null fails here rather than partway through
        // iteration.
        for (Iterable iterable : iterables) {
            ArgumentChecks.checkNotNull(iterable);
        }
        // The array is kept as given, so later changes to it change what is traversed.
        return new ConcatenatedIterable(iterables);
    }

    public final ImmutableSet toImmutableSet() {
        // Takes a snapshot with duplicates dropped. ImmutableSet.copyOf throws on null elements.
        return ImmutableSet.copyOf(getIterable());
    }

    /** Returns the wrapped iterable, or this one if none is wrapped. */
    public final Iterable getIterable() {
        return (Iterable) optionalIterable.or(this);
    }

    public final FluentIterableBase filter(ElementPredicate predicate) {
        return from(IterableHelper.filter(getIterable(), predicate));
    }

    @Override
    public String toString() {
        return IterableHelper.asString(getIterable());
    }

}
