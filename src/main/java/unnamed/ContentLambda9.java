/*
 * Restart callback for a composable: invoke runs ReviewsContent again with the captured modifier,
 * state and three callbacks, using the Composer passed as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {

    public final int changed;
    public final androidx.compose.ui.c modifier;
    public final Resource2 state;
    public final Function1 onChange;
    public final Function1 onClick;
    public final Function0 onDone;

    public ContentLambda9(androidx.compose.ui.c modifier, Resource2 state, Function1 onChange, Function1 onClick, Function0 onDone, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The second argument is unboxed but not used. The captured changed flags get their lowest
        // bit set before updateChangedFlags adjusts them.
        ReviewsSectionKt.ReviewsContent(modifier, state, onChange, onClick, onDone, composer, NumberUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
