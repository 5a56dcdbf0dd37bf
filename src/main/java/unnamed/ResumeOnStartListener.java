/*
 * Resumes the stored coroutine continuation with Unit whenever onStart runs, ignoring its
 * ActionRunner2 argument, so a suspended caller continues once the start callback fires.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ResumeOnStartListener implements LifecycleCallbacks {
    public final kotlinx.coroutines.c continuation;

    public ResumeOnStartListener(kotlinx.coroutines.c continuation) {
        this.continuation = continuation;
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart(ActionRunner2 actionRunner2) {
        Result.a companion = Result.b;
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
