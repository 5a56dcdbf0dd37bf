/*
 * Renders the order list screen with Compose from an OrderListUiState and sends user actions to
 * OrderListActions. OrderListContent obtains one LazyListState with the state's listKey as input,
 * launches an effect tied to that list state and to effectTrigger, and passes two composable
 * lambdas to ScaffoldKt.a, the content one sharing the same list state. The state, actions,
 * modifier and flags are then handed to an OrderListContentUpdate for a later call.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.ui.content;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;
import androidx.compose.runtime.b;
import androidx.compose.runtime.m;
import androidx.compose.ui.c;

import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ListSaver;
import unnamed.OrderListActions;
import unnamed.OrderListLambda;
import unnamed.OrderListContentUpdate;
import unnamed.ComposeActionLambda2;
import unnamed.WebViewEffects;
import unnamed.ValueSupplier2;
import unnamed.ComposableLambdas2;

public final class OrderListContentKt {
    public static final void OrderListContent(OrderListUiState orderListUiState, OrderListActions orderListActions, c modifier, Composer composer, int i) {
        b group = composer.g(176322896);
        // Change flags: state (bits 1-3), actions (bits 4-6), modifier treated as default (0x180)
        int dirty = i | (group.J(orderListUiState) ? 4 : 2) | (group.J(orderListActions) ? 32 : 16) | 0x180;
        c resolvedModifier;
        // Worked number: if both J checks return false and bit 0 of i is clear, dirty & 0x93 is
        // 0x92 = 146, so the second argument is false; a true from either check (4 or 32) drops
        // bit 0x02 or 0x10 and makes it true.
        if (!group.n(dirty & 1, (dirty & 0x93) != 146)) {
            group.D();
            resolvedModifier = modifier;
        } else {
            Object[] inputs = {orderListUiState.listKey};
            ListSaver listSaver = LazyListState.w;
            // If group.v() returns the Composer.a.a marker, a ValueSupplier2(7) is made and given
            // to group.o; otherwise the returned object is reused as the factory.
            Object cached = group.v();
            Composer$a$a empty = Composer.a.a;
            if (cached == empty) {
                cached = new ValueSupplier2(7);
                group.o(cached);
            }
            LazyListState lazyListState = (LazyListState) androidx.compose.runtime.saveable.b.b(inputs, listSaver, (Function0) cached, group, 3072, 4);
            Boolean trigger = orderListUiState.effectTrigger;
            // The non-short-circuit | means group.J(lazyListState) is evaluated every time. The
            // effect is rebuilt when either input's flag holds its true value (e.g. dirty & 0xe ==
            // 4), when J reports true for the list state, or when no effect was returned yet.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | group.J(lazyListState);
            Object effect = group.v();
            if (invalid || effect == empty) {
                effect = new OrderListContentKt$OrderListContent$1$1(orderListActions, orderListUiState, lazyListState, null);
                group.o(effect);
            }
            WebViewEffects.launchEffect(lazyListState, trigger, (Function2) effect, group);
            ScaffoldKt.a(null, null, ComposableLambdas2.composableLambda(1668772587, new ComposeActionLambda2(8, orderListActions), group), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas2.composableLambda(1842162386, new OrderListLambda(orderListUiState, orderListActions, lazyListState), group), group, 384, 131067);
            // The caller's modifier is not passed on here; c.a.a replaces it in what reaches
            // OrderListContentUpdate.
            resolvedModifier = c.a.a;
        }
        m recomposeScope = group.W();
        if (recomposeScope != null) {
            recomposeScope.d = new OrderListContentUpdate(orderListUiState, orderListActions, resolvedModifier, i, 3);
        }
    }
}
