/*
 * Value object holding a scheduling priority, a daemon flag and an Executor. Instances come from
 * the constructor or from Builder, and equals and hashCode depend on those three values.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A configuration class that stores common information.
 */
public class ExecutorConfig {
    public final int priority;
    public final boolean daemon;
    public final Executor executor;

    /**
     * Mutable builder whose unset fields give priority 0, daemon false and a null executor.
     */
    public static class Builder {
        public int priority = 0;
        public boolean daemon;
        public Executor executor;

        /**
         * Build an ExecutorConfig.
         *
         * @return a new ExecutorConfig.
         */
        public ExecutorConfig build() {
            // Passes null for the two extra constructor arguments.
            return new ExecutorConfig(priority, daemon, executor, null, null);
        }
    }

    public ExecutorConfig(int priority, boolean daemon, Executor executor, ExtraOptions extraOptions,
            ExtraCallbacks extraCallbacks) {
        this.priority = priority;
        this.daemon = daemon;
        this.executor = executor;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Uses instanceof, so a subclass instance with the same values also counts as equal.
        if (!(o instanceof ExecutorConfig)) return false;
        ExecutorConfig that = (ExecutorConfig) o;
        return this.priority == that.priority
                && this.daemon == that.daemon
                && EqualityUtils.equal(this.executor, that.executor)
                && EqualityUtils.equal(null, null);
    }

    @Override
    public int hashCode() {
        return EqualityUtils.hash(priority, daemon, executor, null);
    }
}
