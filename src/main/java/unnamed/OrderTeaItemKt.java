/*
 * Composes one order card as a clickable Surface with an 8-unit rounded shape and the theme's
 * surface colour, its content built from orderTea through MultiActionLambda, and registers a
 * RestartLambda so the same call can be repeated with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListModel;

import kotlin.jvm.functions.Function0;

public final class OrderTeaItemKt {

    public static final void OrderTeaItem(OrderListModel.OrderCard orderTea, Function0 onClick,
            androidx.compose.ui.c modifier, Composer composer, int changed) {
        androidx.compose.runtime.b restartGroup = composer.g(-1876187963);
        // Bit 4 or 2 records the result of the check on orderTea and 32 or 16 that on onClick,
        // OR-ed into the incoming changed flags.
        int dirty = changed | (restartGroup.J(orderTea) ? 4 : 2) | (restartGroup.x(onClick) ? 32 : 16);
        // The body is skipped only when the masked bits equal 0x92, i.e. (dirty & 0x93) == 146; in
        // that case D is called instead.
        if (restartGroup.n(dirty & 1, (dirty & 0x93) != 146)) {
            SurfaceLayout.Surface(onClick, o.b(modifier, 1.0F), AppShapes.rounded(restartGroup, 8.0F),
                    AppTheme.colors(restartGroup).surface, null, 0.0F,
                    wq1.b(838182443, new MultiActionLambda(10, orderTea), restartGroup), restartGroup,
                    dirty >> 3 & 0xe | 0x30c00000, 356);
        } else {
            restartGroup.D();
        }

        androidx.compose.runtime.m scope = restartGroup.W();
        if (scope != null) {
            // No restart lambda is installed when W returns null.
            scope.d = new RestartLambda(orderTea, onClick, modifier, changed, 2);
        }
    }
}
