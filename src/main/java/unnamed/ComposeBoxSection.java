/*
 * Draws a section from a state value: anything but Resource2.Data shows a shimmering placeholder
 * 48 high with corners of 8, Data(true) shows a bordered surface whose content is built with
 * onSearchClear, and Data(false) draws nothing. All three composables share one pattern: fold
 * per-argument flags into dirty, then draw or skip, then attach a restarter holding the same
 * arguments to the scope from W when that scope is non-null.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBoxSection {
    public static final void ConditionalContent(androidx.compose.ui.c modifier, Resource2<Boolean> state, Function0<Unit> onSearchClear, Composer composer, final int i) {
        androidx.compose.runtime.b restartGroup = composer.g(538738178);
        int dirty;
        // Each argument owns a two-bit slot of i (6, 48 and 384 for the three arguments). A slot
        // the caller left at zero is filled from a check on the argument: the higher value (4, 32,
        // 256) when the check returns true, else the lower one (2, 16, 128).
        if ((i & 6) == 0) {
            dirty = (restartGroup.J(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartGroup.J(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartGroup.x(onSearchClear) ? 256 : 128;
        }
        // The second argument to n, (dirty & 147) != 146, is false only when bit 0 is clear and
        // each slot holds its lower value 2, 16 and 128; when n returns false the else branch
        // calls D instead of drawing.
        if (restartGroup.n(dirty & 1, (dirty & 147) != 146)) {
            if (state instanceof Resource2.Data) {
                restartGroup.K(-743531687);
                if (((Boolean) ((Resource2.Data) state).data).booleanValue()) {
                    restartGroup.K(-743494518);
                    // Moves onSearchClear's slot down into ActionBar's second slot and keeps the
                    // modifier slot: for dirty 274 (2|16|256), 274 >> 3 is 34, & 112 gives 32, and
                    // 274 & 14 gives 2, so ActionBar gets 34.
                    ActionBar(((dirty >> 3) & 112) | (dirty & 14), restartGroup, modifier, onSearchClear);
                    restartGroup.U(false);
                } else {
                    restartGroup.K(-743319616);
                    restartGroup.U(false);
                }
                restartGroup.U(false);
            } else {
                restartGroup.K(-1963639794);
                Placeholder(modifier, restartGroup, dirty & 14);
                restartGroup.U(false);
            }
        } else {
            restartGroup.D();
        }
        androidx.compose.runtime.m scope = restartGroup.W();
        if (scope != null) {
            scope.d = new ModifierStateCallbackRestarter(modifier, state, onSearchClear, i, 1);
        }
    }

    public static final void ActionBar(final int i, Composer composer, final androidx.compose.ui.c modifier, final Function0 onClick) {
        int dirty;
        androidx.compose.runtime.b restartGroup = composer.g(1670958733);
        if ((i & 6) == 0) {
            dirty = (restartGroup.J(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartGroup.x(onClick) ? 32 : 16;
        }
        // Same test over two slots: false only when bit 0 is clear and the slots hold 2 and 16.
        if (restartGroup.n(dirty & 1, (dirty & 19) != 18)) {
            ComposeLocals.currentLocal(restartGroup).getClass();
            long color = ColorsProvider.currentColors(restartGroup).typeCaptions;
            ComposeLocals.currentLocal(restartGroup).getClass();
            BorderSpec border = ResourceUtils.createSolidColor(ColorsProvider.currentColors(restartGroup).statesSeparatorFill, 1.0f);
            SurfaceBox.surface(modifier, HashUtils.cornerShape(restartGroup, 8.0f), color, border, ComposableLambdas2.composableLambda(119232496, new CallbackContentLambda(1, onClick), restartGroup), restartGroup, (dirty & 14) | 1572864, 8);
        } else {
            restartGroup.D();
        }
        androidx.compose.runtime.m scope = restartGroup.W();
        if (scope != null) {
            scope.d = new ModifierCallbackRestarter(modifier, onClick, i, 1);
        }
    }

    public static final void Placeholder(final androidx.compose.ui.c modifier, Composer composer, final int i) {
        int dirty;
        androidx.compose.runtime.b restartGroup = composer.g(-451864199);
        if ((i & 6) == 0) {
            dirty = (restartGroup.J(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (restartGroup.n(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.c sized = ToStringHelper.size(48.0f, restartGroup, o.b(modifier, 1.0f));
            ComposeLocals.currentLocal(restartGroup).getClass();
            BoxKt.a(androidx.compose.foundation.a.b(ShimmerKt.shimmer(ModifierUtils.clip(sized, ShapeFactory.roundedCorners(8.0f)), restartGroup, 0), ColorsProvider.currentColors(restartGroup).shadowBasePrimary, androidx.compose.ui.graphics.f.a), restartGroup, 0);
        } else {
            restartGroup.D();
        }
        androidx.compose.runtime.m scope = restartGroup.W();
        if (scope != null) {
            scope.d = new PlaceholderRestarter(modifier, i);
        }
    }
}
