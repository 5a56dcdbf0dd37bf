/*
 * Compose functions for the order details screen. OrderDetailsScreen builds a Scaffold from three
 * remembered slot lambdas that capture the UI state and actions. OrderDetailsContent draws a lazy
 * list whose top padding depends on whether the state has top content. Both functions build
 * changed flags from composer J checks and draw only when n returns true, calling D otherwise.
 * Afterwards they store an updater in field d of the scope that W returns, if it is not null, and
 * that updater captures the original int argument.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content.OrderDetailsContentType;

import kotlin.jvm.functions.Function1;

public final class OrderDetailsScreenKt {

    public static final void OrderDetailsScreen(OrderDetailsUiState orderDetailsUiState, OrderDetailsActions orderDetailsActions, Composer composer, int i) {
        orderDetailsUiState.getClass();
        orderDetailsActions.getClass();
        androidx.compose.runtime.b restartComposer = composer.g(-1964106267);
        // The state takes 4 or 2 and the actions take 32 or 16. For example, with i = 0 and both J
        // checks false, changed is 18, and since 18 & 19 is 18, n is passed false as its second
        // argument.
        int changed = (restartComposer.J(orderDetailsUiState) ? 4 : 2) | i | (restartComposer.J(orderDetailsActions) ? 32 : 16);
        if (restartComposer.n(changed & 1, (changed & 19) != 18)) {
            // Each slot lambda is remembered under its own fixed key, and the background colour
            // comes from AppColors.screenBackground.
            ScaffoldKt.a(o.c, null, ComposableLambdas2.remember(1407858496, new ComposeLambda2(2, orderDetailsUiState, orderDetailsActions), restartComposer), ComposableLambdas2.remember(1171240671, new UiContentLambda(4, orderDetailsUiState, orderDetailsActions), restartComposer), null, null, 0, false, null, 0.0f, 0L, 0L, 0L, AppColors.current(restartComposer).screenBackground, 0L, ComposableLambdas2.remember(-627431961, new ScaffoldBodyLambda(1, orderDetailsUiState, orderDetailsActions), restartComposer), restartComposer, 3462, 98290);
        } else {
            restartComposer.D();
        }
        androidx.compose.runtime.m scope = restartComposer.W();
        if (scope != null) {
            // The updater is given the caller's i, not the computed changed value.
            scope.d = new DeletedLabelState(i, 0, orderDetailsUiState, orderDetailsActions);
        }
    }

    public static final void OrderDetailsContent(OrderDetailsUiState orderDetailsUiState, OrderDetailsActions orderDetailsActions, GridItemConfig gridItemConfig, androidx.compose.ui.c modifier, Composer composer, int i) {
        androidx.compose.runtime.b restartComposer = composer.g(1069916315);
        int changed = i;
        // Each argument is checked only when its two-bit slot in i is empty. For example, i = 0
        // with every J false gives 2|16|128|1024 = 1170, and since 1170 & 1171 equals 1170, n gets
        // false.
        if ((i & 6) == 0) {
            changed |= restartComposer.J(orderDetailsUiState) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            changed |= restartComposer.J(orderDetailsActions) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= restartComposer.J(gridItemConfig) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= restartComposer.J(modifier) ? 2048 : 1024;
        }
        if (restartComposer.n(changed & 1, (changed & 1171) != 1170)) {
            boolean hasTopContent = orderDetailsUiState.topContent != null;
            androidx.compose.ui.c fillModifier = modifier.V0(o.c);
            float topPadding;
            // Each branch calls startEndGroup with its own key and sets top padding to 0 when top
            // content exists, 24 when it doesn't.
            if (hasTopContent) {
                ComposerGroups.startEndGroup(restartComposer, 1692406885, restartComposer, false);
                topPadding = 0.0f;
            } else {
                ComposerGroups.startEndGroup(restartComposer, 1692407619, restartComposer, false);
                topPadding = 24.0f;
            }
            ComposeLocals.currentLocal(restartComposer).getClass();
            // gridItemConfig is combined with the value that PaddingKt.b builds from topPadding
            // and 24.
            CombinedInsets contentPadding = FlexibleHelper.createLinkedPair(gridItemConfig, PaddingKt.b(0.0f, topPadding, 0.0f, 24.0f, 5));
            // Recreate the item lambda when the state or actions parameters changed
            boolean inputsChanged = (changed & 14) == 4 | (changed & 112) == 32;
            // The stored DispatchingLambda is reused unless the state slot reads 4, the actions
            // slot reads 32, or the slot still holds Composer.a.a. In those cases a new lambda is
            // built and stored with o.
            Object cached = restartComposer.v();
            if (inputsChanged || cached == Composer.a.a) {
                cached = new DispatchingLambda(6, orderDetailsUiState, orderDetailsActions);
                restartComposer.o(cached);
            }
            androidx.compose.foundation.lazy.a.a(fillModifier, null, contentPadding, null, null, null, false, null, (Function1) cached, restartComposer, 0, 506);
        } else {
            restartComposer.D();
        }
        androidx.compose.runtime.m scope = restartComposer.W();
        if (scope != null) {
            // As in OrderDetailsScreen, the updater keeps i and the same four arguments.
            scope.d = new OrderDetailsContentUpdater(orderDetailsUiState, orderDetailsActions, gridItemConfig, modifier, i, 1);
        }
    }

    public static void addContentItem(androidx.compose.foundation.lazy.f lazyListScope, final OrderDetailsContentType orderDetailsContentType, final ComposableLambdaImpl composableLambdaImpl) {
        // The content type is passed as both of the first two arguments to d, and the content is
        // wrapped in ContentLambda7 inside a new ComposableLambdaImpl with a fixed key.
        lazyListScope.d(orderDetailsContentType, orderDetailsContentType, new ComposableLambdaImpl(-1270567773, new ContentLambda7(1, composableLambdaImpl), true));
    }
}
