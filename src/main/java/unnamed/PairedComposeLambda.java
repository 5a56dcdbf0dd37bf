/*
 * Compose lambda that re-invokes one of two composables with arguments captured at construction,
 * selected by kind. 0 calls AddressCardKt.AddressCardLayout with four composable slots. Any other
 * value calls ProductsUnavailableContent with a List, an Integer and two Function0 callbacks. The
 * modifier passes through unchanged in both branches, and the changed flags passed on come from
 * updateChangedFlags with a fixed constant per branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedComposeLambda implements Function2 {

    public final int kind;
    public final androidx.compose.ui.c modifier;
    public final Object arg1;
    public final Object arg2;
    public final FunctionBase leading;
    public final FunctionBase trailing;

    /**
     * arg1, arg2, leading and trailing are stored loosely typed and cast per branch. Their runtime
     * types must match kind: ComposableLambdaImpl for 0, and List, Integer and two Function0
     * otherwise.
     */
    public PairedComposeLambda(androidx.compose.ui.c modifier, Object arg1, Object arg2, FunctionBase leading, FunctionBase trailing, int parameterCount, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        FunctionBase trailing = this.trailing;
        FunctionBase leading = this.leading;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                ComposableLambdaImpl firstSlot = (ComposableLambdaImpl) arg1;
                ComposableLambdaImpl secondSlot = (ComposableLambdaImpl) arg2;
                ComposableLambdaImpl leadingSlot = (ComposableLambdaImpl) leading;
                ComposableLambdaImpl trailingSlot = (ComposableLambdaImpl) trailing;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = IntHelpers.updateChangedFlags(28081);
                AddressCardKt.AddressCardLayout(modifier, firstSlot, secondSlot, leadingSlot, trailingSlot, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) arg1;
                Integer selected = (Integer) arg2;
                Function0 onLeading = (Function0) leading;
                Function0 onTrailing = (Function0) trailing;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = IntHelpers.updateChangedFlags(7);
                ProductsUnavailableComposables.ProductsUnavailableContent(modifier, list, selected, onLeading, onTrailing, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
