/*
 * Compose function that renders an OrderDetailsUiState.Section inside SurfaceLayout.surface, using
 * the current background color and a ShapeFactory.roundedCorners shape given 16 for its last two
 * corner values. The section is passed on to ScreenLambda3 as the surface's content.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

public final class OrderDetailsIconKt
{
    public static final void OrderDetailsIcon(final OrderDetailsUiState.Section section, final androidx.compose.ui.c modifier, final Composer composer, final int changed) {
        final androidx.compose.runtime.b restartComposer = composer.g(-522885922);
        int n2;
        // When restartComposer.J(section) is true, 4 is merged into changed, otherwise 2;
        // restartComposer.n then chooses between drawing and restartComposer.D().
        if (restartComposer.J(section)) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        final int n3 = n2 | changed;
        if (restartComposer.n(n3 & 0x1, (n3 & 0x13) != 0x12)) {
            final androidx.compose.ui.c fillModifier = o.b(modifier, 1.0f);
            ComposeLocals.currentLocal(restartComposer);
            ComposeLocals.currentLocal(restartComposer);
            final CornerShape shape = ShapeFactory.roundedCorners(0.0f, 0.0f, 16.0f, 16.0f, 3);
            final long color = AppColors.current(restartComposer).background;
            ComposeLocals.currentLocal(restartComposer);
            SurfaceLayout.surface(fillModifier, shape, color, null, ComposableLambdas2.composableLambda(-1381759013, new ScreenLambda3(17, section), restartComposer), restartComposer, 1572864, 24);
        }
        else {
            restartComposer.D();
        }
        final androidx.compose.runtime.m scope = restartComposer.W();
        if (scope != null) {
            // If W() returned a scope, its d field receives a RecomposeLambda holding changed,
            // section and modifier.
            scope.d = new RecomposeLambda(changed, 5, section, modifier);
        }
    }
}
