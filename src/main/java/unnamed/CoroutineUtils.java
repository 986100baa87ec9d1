/*
 * Coroutine helpers for the view model: launching a SuspendTask, getting the view model's scope,
 * and off, which runs work on another dispatcher and hands its result to a final step whether or
 * not withContext suspended.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
   // launch of a SuspendTask; bit 0 of mask takes the default context.
   public static Job launch(CoroutineScope scope, CoroutineContext context, SuspendTask task, int mask) {
      // Callers pass mask 3 with a null context, so bit 0 swaps in EmptyCoroutineContext and the
      // null never reaches launch.
      return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, task::execute);
   }

   public static CoroutineScope viewModelScope(ViewModel model) {
      return ViewModelKt.getViewModelScope(model);
   }

   // withContext(context, work), then then(its result) on the caller's dispatcher, unless
   // cancelled; a task's last step.
   static Object off(CoroutineContext context, Function2 work, Function1 then, Continuation continuation) {
      Object result = BuildersKt.withContext(context, work, new ContinuationImpl(continuation) {
         @Override
         protected Object invokeSuspend(Object result) {
            // This path runs only after withContext suspended and resumed; throwOnFailure rethrows
            // a failure or cancellation instead of passing it to then.
            ResultKt.throwOnFailure(result);
            return then.invoke(result);
         }
      });
      // If withContext finished without suspending, then runs right here; if it suspended, the
      // marker is returned so the caller suspends too.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : then.invoke(result);
   }
}
