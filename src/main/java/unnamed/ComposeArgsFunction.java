/*
 * Holds the arguments of one ContentScreens.Content call so that the call can be made again with a
 * new composer. The incoming changed argument is ignored, and the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeArgsFunction implements Function2 {
    public final ContentState.Item item;
    public final boolean enabled;
    public final int changed;

    public ComposeArgsFunction(ContentState.Item item, boolean enabled, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 1 is ORed into the stored flags before the update, so stored 6 becomes 7 and stored 7
        // stays 7.
        int flags = ChangedFlags.update(this.changed | 1);
        ContentScreens.Content(item, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
