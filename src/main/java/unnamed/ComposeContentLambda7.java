/*
 * Composable content callback: when Compose invokes it with a Composer, it renders
 * WebViewComposable with the captured text, change and submit callbacks and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda7 implements Function2 {
    public final String $text;
    public final Function1 $onChange;
    public final Function1 $onSubmit;
    public final androidx.compose.ui.c $modifier;

    public ComposeContentLambda7(String text, Function1 onChange, Function1 onSubmit, androidx.compose.ui.c modifier, int changed) {
        this.$text = text;
        this.$onChange = onChange;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from updateChangedFlags applied to the constant 1; the constructor's
        // changed argument is not stored, so it never reaches the composable.
        int flags = NumberUtils.updateChangedFlags(1);
        WebViewComposablesKt.WebViewComposable(this.$text, this.$onChange, this.$onSubmit, this.$modifier, composer, flags);
        // Function2 needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
