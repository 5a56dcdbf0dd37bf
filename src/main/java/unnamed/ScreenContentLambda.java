/*
 * A Compose Function2 that calls ScreenContent again with the stored modifier, UI state and three
 * callbacks. It passes on the composer it receives together with change flags recomputed from the
 * stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final PrePermissionUiState uiState;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    /**
     * The change flags captured from the original call; they are reused instead of the flags
     * passed to invoke.
     */
    public final int changed;

    public ScreenContentLambda(androidx.compose.ui.c modifier, PrePermissionUiState uiState, Function0 firstCallback,
                               Function0 secondCallback, Function0 thirdCallback, int changed) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of changed, so 4 becomes 5, before updateChangedFlags recomputes the
        // flags for this call.
        int flags = ComposerHelperKt.updateChangedFlags(this.changed | 1);
        PrePermissionDialogKt.ScreenContent(this.modifier, this.uiState, this.firstCallback, this.secondCallback, this.thirdCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
