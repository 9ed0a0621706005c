/*
 * Starts a receiver-taking coroutine block right away on the context of the given completion.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class CoroutineStarter {
   public static final void startCoroutine(CoroutineBlock block, Object receiver, CoroutineContinuation completion) {
      ParameterChecks.checkNotNullParameter(block, "<this>");
      ParameterChecks.checkNotNullParameter(completion, "completion");
      // The coroutine is first created without interception, then wrapped by intercepted() so its
      // first resume goes through the context's dispatcher.
      CoroutineContinuation fixed = IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, receiver, completion));
      Result.Companion companion = Result.Companion;
      // Resuming with a successful Unit result is what actually begins running the block.
      fixed.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
   }
}
