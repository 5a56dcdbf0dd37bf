/*
 * Lifecycle hooks whose defaults do nothing, so implementers override only the hooks they need;
 * awaitReady completes immediately with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LifecycleCallbacks {
    default void onPause() {
    }

    default void onResume() {
    }

    default Object awaitReady(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    default void start() {
    }
}
