/*
 * Single-method contract for a suspending task that runs with a CoroutineScope receiver.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface SuspendTask {
   Object execute(CoroutineScope receiver, Continuation continuation);
}
