/*
 * Builds the lazy list content for the interval selector: one Title entry, followed by one entry
 * per time interval in the UI state. The title entry wraps a composable built from the sheet
 * scope, the dismiss callback, the whole state and the interval-selected callback. The interval
 * entries are built from the state's timeIntervals list. Each one takes its content type from
 * IntervalItemTypeMapper, and its item content receives the item click callback. The callbacks are
 * only stored and passed along, never called here.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.ui;

import androidx.compose.foundation.lazy.f;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.IntervalSelectorSheetContent;
import unnamed.IntervalSelectorUiState;
import unnamed.SheetScope;

/**
 * The five fields are fixed at construction and read again on every invoke call, which takes one f
 * argument and returns Unit.
 */
public final class IntervalSelectorContent implements Function1 {
    public final IntervalSelectorUiState state;
    public final SheetScope scope;
    public final Function0 onDismiss;
    public final Function1 onIntervalSelected;
    public final Function1 onItemClick;

    public IntervalSelectorContent(IntervalSelectorUiState state, SheetScope scope, Function0 function0, Function1 function1, Function1 function12) {
        this.state = state;
        this.scope = scope;
        this.onDismiss = function0;
        this.onIntervalSelected = function1;
        this.onItemClick = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        f fVar = (f) obj;
        fVar.getClass();
        IntervalSelectorContentType intervalSelectorContentType = IntervalSelectorContentType.Title;
        IntervalSelectorUiState intervalSelectorUiState = this.state;
        // The title content holds the full state, not just its title, together with the dismiss
        // and interval-selected callbacks.
        IntervalSelectorSheetContent intervalSelectorSheetContent = new IntervalSelectorSheetContent(this.scope, this.onDismiss, intervalSelectorUiState, this.onIntervalSelected);
        fVar.b(intervalSelectorContentType, new ComposableLambdaImpl(978246624, intervalSelectorSheetContent, true));
        List<TimeIntervalItem> list = intervalSelectorUiState.timeIntervals;
        IntervalItemTypeMapper intervalItemTypeMapper = new IntervalItemTypeMapper();
        // The count is read once from the same list that both the type function and the item
        // content capture, so index i points to the same item in all three; an empty list gives a
        // count of 0.
        int size = list.size();
        IntervalSelectorBottomSheetContentKt$IntervalSelectorBottomSheetContent$lambda$1$0$0$0$$inlined$items$default$2 contentTypeFunction = new IntervalSelectorBottomSheetContentKt$IntervalSelectorBottomSheetContent$lambda$1$0$0$0$$inlined$items$default$2(intervalItemTypeMapper,
                list);
        IntervalSelectorBottomSheetContentKt$IntervalSelectorBottomSheetContent$lambda$1$0$0$0$$inlined$items$default$3 itemContentFunction = new IntervalSelectorBottomSheetContentKt$IntervalSelectorBottomSheetContent$lambda$1$0$0$0$$inlined$items$default$3(list,
                this.onItemClick);
        // The interval count, a null second argument, the content type function and the item
        // lambda go to a, after the title was passed to b.
        fVar.a(size, null, contentTypeFunction, new ComposableLambdaImpl(-632812321, itemContentFunction, true));
        return Unit.INSTANCE;
    }
}
