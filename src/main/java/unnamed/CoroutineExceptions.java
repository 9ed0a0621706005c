/*
 * Passes a coroutine exception to each registered handler in turn and then reports it through
 * ExceptionHandlers.reportException, after attaching the context as a
 * DiagnosticCoroutineContextException.
 */
package unnamed;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public abstract class CoroutineExceptions {
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineHandler handler : (Collection<CoroutineHandler>) ExceptionHandlers.handlers()) {
            try {
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed e) {
                // A handler that throws ExceptionSuccessfullyProcessed ends delivery: no later
                // handler runs and nothing is reported.
                return;
            } catch (Throwable e) {
                // A failing handler does not stop the loop; its error is merged with the original
                // and reported, then the next handler runs.
                ExceptionHandlers.reportException(CoroutineExceptionHandlers.merge(exception, e));
            }
        }

        try {
            ExceptionReporter.attachContext(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }

        ExceptionHandlers.reportException(exception);
    }
}
