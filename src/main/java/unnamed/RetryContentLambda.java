/*
 * Restart lambda that calls RetryComposables.RetryContent again with the enabled flag, click
 * callback and changed flags captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public RetryContentLambda(boolean enabled, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags. Under the Compose changed-flags convention,
        // that bit forces the body to run on this restart.
        int updatedFlags = NumberUtils.updateChangedFlags(this.changed | 1);
        RetryComposables.RetryContent(this.enabled, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
