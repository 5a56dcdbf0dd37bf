/*
 * Function0 that attaches one or two ViewVisibilityTracker objects when invoked and returns Unit.
 */
package unnamed;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionCallback implements Function0 {
    public final ViewVisibilityTracker primaryAction;
    public final Function2 guard;
    public final ViewVisibilityTracker secondaryAction;

    public DualActionCallback(ViewVisibilityTracker primaryAction, Function2 guard, ViewVisibilityTracker secondaryAction) {
        this.primaryAction = primaryAction;
        this.guard = guard;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke() {
        this.primaryAction.attach();
        // guard is only null-checked, never called: a non-null guard means secondaryAction is
        // attached as well, always after primaryAction.
        if (this.guard != null) {
            this.secondaryAction.attach();
        }
        return Unit.INSTANCE;
    }
}
