/*
 * IoTimeout that forwards every timeout and deadline call to a replaceable delegate, so code
 * holding this wrapper acts on whichever timeout is currently set. Each forwarding method returns
 * the delegate's own result rather than this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends IoTimeout {

    /**
     * Public and non-final: setDelegate swaps it at runtime, while a direct write to the field
     * skips the null check.
     */
    public IoTimeout delegate;

    public ForwardingTimeout(IoTimeout delegate) {
        ParameterChecks.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final IoTimeout delegate() {
        return this.delegate;
    }

    @Override // unnamed.IoTimeout
    public IoTimeout timeout(long duration, TimeUnit timeUnit) {
        ParameterChecks.checkNotNullParameter(timeUnit, "unit");
        return this.delegate.timeout(duration, timeUnit);
    }

    @Override // unnamed.IoTimeout
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override // unnamed.IoTimeout
    public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override // unnamed.IoTimeout
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override // unnamed.IoTimeout
    public void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override // unnamed.IoTimeout
    public IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override // unnamed.IoTimeout
    public IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    /**
     * Rejects null, redirects all later calls to the new target, and returns this for chaining.
     */
    public final ForwardingTimeout setDelegate(IoTimeout delegate) {
        ParameterChecks.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        return this;
    }
}
