/*
 * Fills a Compose lazy list scope with one item per list element, either for a chip row (kind 0)
 * or for a multi-card bottom sheet (any other kind). The constructor takes the list and the
 * per-item callback before the kind. Each branch wraps the list in generated helper objects and
 * passes them to scope.a, together with the list size and a ComposableLambdaImpl. The item wrapper
 * receives both the list and the callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$2;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$3;
import app.metro.ds.chips.ChipKt$ChipRow$lambda$0$0$$inlined$items$1;
import app.metro.ds.chips.ChipKt$ChipRow$lambda$0$0$$inlined$items$2;
import app.metro.ds.chips.ChipKt$ChipRow$lambda$0$0$$inlined$items$3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 itemCallback;

    public LazyItemsBuilder(List list, Function1 function1, int i) {
        this.kind = i;
        this.items = list;
        this.itemCallback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.itemCallback;
        List list = this.items;
        androidx.compose.foundation.lazy.f scope = (androidx.compose.foundation.lazy.f) obj;
        switch (i) {
            case 0:
                // A null scope fails here with NullPointerException before anything is added.
                scope.getClass();
                ItemKeyFunction keyFunction = new ItemKeyFunction(6);
                ItemTypeFunction typeFunction = new ItemTypeFunction(4);
                // The size is read when invoke runs; a three-element list gives a count of 3.
                int size = list.size();
                ChipKt$ChipRow$lambda$0$0$$inlined$items$1 chipKt$ChipRow$lambda$0$0$$inlined$items$1 = new ChipKt$ChipRow$lambda$0$0$$inlined$items$1(keyFunction, list);
                ChipKt$ChipRow$lambda$0$0$$inlined$items$2 chipKt$ChipRow$lambda$0$0$$inlined$items$2 = new ChipKt$ChipRow$lambda$0$0$$inlined$items$2(typeFunction, list);
                ChipKt$ChipRow$lambda$0$0$$inlined$items$3 chipKt$ChipRow$lambda$0$0$$inlined$items$3 = new ChipKt$ChipRow$lambda$0$0$$inlined$items$3(list, function1);
                // The second and third arguments are the ItemKeyFunction and ItemTypeFunction
                // wrappers built just above, each holding the list.
                scope.a(size, chipKt$ChipRow$lambda$0$0$$inlined$items$1, chipKt$ChipRow$lambda$0$0$$inlined$items$2, new ComposableLambdaImpl(-632812321, chipKt$ChipRow$lambda$0$0$$inlined$items$3, true));
                return Unit.INSTANCE;
            default:
                scope.getClass();
                DispatchFunction7 dispatchFunction7 = new DispatchFunction7(18);
                int size2 = list.size();
                MultiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$2 multiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$2 = new MultiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$2(dispatchFunction7, list);
                MultiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$3 multiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$3 = new MultiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$3(list, function1);
                // This branch passes null in the second slot and the wrapper around
                // DispatchFunction7 with 18 in the third; both branches use the same
                // ComposableLambdaImpl key.
                scope.a(size2, null, multiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$2, new ComposableLambdaImpl(-632812321, multiCardBottomSheetContentKt$MultiCardBottomSheetContent$lambda$0$0$0$$inlined$items$default$3, true));
                return Unit.INSTANCE;
        }
    }
}
