/*
 * Composable lambda that re-runs EditableTextField with the captured state, change callback,
 * action callback and modifier, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final FeedbackUiState state;
    public final Function1 onChange;
    public final Function0 onAction;
    public final androidx.compose.ui.c modifier;

    public ContentWrapper(FeedbackUiState state, Function1 onChange, Function0 onAction,
            androidx.compose.ui.c modifier, int changed) {
        this.state = state;
        this.onChange = onChange;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = NumberUtils.changedFlags(1);
        FormComposablesKt.EditableTextField(state, onChange, onAction, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
