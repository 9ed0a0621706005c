/*
 * Contract for dispatchers that schedule delayed resumptions and timeout callbacks themselves;
 * DefaultImpls holds a static fallback that implementations can forward to.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Implemented by dispatchers that can schedule delayed work themselves.
 */
public interface DelayedDispatcher {

    public void scheduleResumeAfterDelay(long timeMillis,  ResumeTarget continuation);

    abstract class DefaultImpls {
         
        /**
         * Fallback ignores the receiver and hands the timeout to the default delay from
         * DefaultDispatchers.
         */
        public static DelayedTask invokeOnTimeout(DelayedDispatcher $this,  long timeMillis,  Runnable block,  CoroutineContext context) {
            return DefaultDispatchers.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
        }
    }

    public DelayedTask invokeOnTimeout(long timeMillis,  Runnable block,  CoroutineContext context);
}
