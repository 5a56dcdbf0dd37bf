/*
 * Composes one order-details section as a surface card. On a null section it only registers a
 * restart lambda and stops. The change flags built from changed and from the section and onEvent
 * arguments decide, through restartComposer.n, whether to draw or call D. Whichever branch runs, a
 * restart lambda receiving the modifier used is stored on the scope at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.jvm.functions.Function1;

public final class OrderDetailsSectionKt {
    public static final void OrderDetailsSection(androidx.compose.ui.c modifier, OrderDetailsUiState.Details.Section section, Function1 onEvent, Composer composer, int changed) {
        androidx.compose.runtime.b restartComposer = composer.g(183396530);
        // Example with changed = 0: if both x checks succeed, flags = 6 | 32 | 256 = 294. If both
        // fail, flags = 6 | 16 | 128 = 150.
        int flags = changed | 6 | (restartComposer.x(section) ? 32 : 16) | (restartComposer.x(onEvent) ? 256 : 128);
        androidx.compose.ui.c usedModifier;
        // 147 masks bits 0, 1, 4 and 7. So 294 & 147 = 2, which differs from 146 and passes true,
        // while 150 & 147 = 146 passes false.
        if (restartComposer.n(flags & 1, (flags & 147) != 146)) {
            // A null section stores ComposeRestartLambda(changed, 3, section, onEvent) in the d
            // field of any scope that W returns. It then returns before the final scope step.
            if (section == null) {
                androidx.compose.runtime.m earlyScope = restartComposer.W();
                if (earlyScope != null) {
                    earlyScope.d = new ComposeRestartLambda(changed, 3, section, onEvent);
                    return;
                }
                return;
            }
            androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
            // Draws a Surface with an 8.0f corner shape and the cardBackground colour. Its content
            // is a lambda remembered under key -2081436651 that wraps ContentLambda2(section,
            // onEvent).
            SurfaceLayout.Surface(o.b(companion, 1.0f), IntHashCombiner.cornerShape(restartComposer, 8.0f), AppColors.colors(restartComposer).cardBackground, null, ComposableLambdas2.rememberLambda(-2081436651, new ContentLambda2(section, onEvent), restartComposer), restartComposer, 1769472, 24);
            // The drawing branch records the companion modifier, not the caller's, for the restart
            // lambda.
            usedModifier = companion;
        } else {
            restartComposer.D();
            usedModifier = modifier;
        }
        androidx.compose.runtime.m scope = restartComposer.W();
        if (scope != null) {
            // The restart lambda receives the modifier used, the original changed value and 2.
            scope.d = new ComposeLambda11(usedModifier, section, onEvent, changed, 2);
        }
    }
}
