/*
 * Adapts a failure callback to a Kotlin function: each failure is reported as the shared
 * ResultStatus.Failure instance, and the Throwable is not passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FailureListenerAdapter implements FailureCallback2 {
    public final Function1 onFailureAction;

    public FailureListenerAdapter(Function1 onFailureAction) {
        this.onFailureAction = onFailureAction;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Throws NullPointerException on a null throwable before the action runs.
        throwable.getClass();
        this.onFailureAction.invoke(ResultStatus.Failure.instance);
    }
}
