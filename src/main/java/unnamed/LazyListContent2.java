/*
 * Holds everything needed to call ListContentComposables.LazyItemList again and, when invoked with
 * a Composer, makes that call with the stored modifier, items, provider, list state and click
 * callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent2 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final List items;
    public final PaddingValues2 itemProvider;
    public final LazyListState listState;
    public final Function1 onItemClick;
    public final int changed;

    public LazyListContent2(androidx.compose.ui.c modifier, List items, PaddingValues2 itemProvider, LazyListState listState, Function1 onItemClick, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.itemProvider = itemProvider;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The int argument is unboxed and dropped; the flags come from the stored changed value
        // with its lowest bit set, passed through NumberUtils.changedFlags.
        int flags = NumberUtils.changedFlags(this.changed | 1);
        ListContentComposables.LazyItemList(this.modifier, this.items, this.itemProvider, this.listState, this.onItemClick, composer, flags);
        return Unit.INSTANCE;
    }
}
