/*
 * Compose content lambda that renders one of two composables, chosen by which constructor built
 * it. The list constructor sets mode 1 and renders OrdersLazyColumn; the other sets mode 0 and
 * renders ClickableText. Both store their arguments in the same untyped fields, and invoke casts
 * them back to the types of the chosen mode.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.components.OrdersLazyColumnKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Either 0 or 1, fixed by the constructor; any value other than 0 takes the default branch,
     * which casts the fields as list-mode data.
     */
    public final int arity;
    public final CallableFunction content;

    public final Object first;

    public final Object second;
    public final boolean flag;

    public ContentLambda(int i, androidx.compose.ui.c modifier, String str, Function0 function0, boolean flag) {
        this.arity = 0;
        this.first = str;
        this.flag = flag;
        this.content = function0;
        this.second = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.arity;
        Object second = this.second;
        boolean flag = this.flag;
        CallableFunction content = this.content;
        Object first = this.first;
        switch (arity) {
            case 0:
                String str = (String) first;
                Function0 function0 = (Function0) content;
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListItemComposables.ClickableText(NumberUtils.updateChangedFlags(49), composer, modifier, str, function0, flag);
                return Unit.INSTANCE;
            default:
                List list = (List) first;
                Function2 function2 = (Function2) content;
                LazyListState lazyListState = (LazyListState) second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes 1 to updateChangedFlags where mode 0 passes 49; keep each constant
                // paired with its own composable.
                int flags = NumberUtils.updateChangedFlags(1);
                OrdersLazyColumnKt.OrdersLazyColumn(list, function2, lazyListState, flag, composer2, flags);
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(List list, Function2 function2, LazyListState lazyListState, boolean flag, int i) {
        this.arity = 1;
        this.first = list;
        this.flag = flag;
        this.content = function2;
        this.second = lazyListState;
    }
}
