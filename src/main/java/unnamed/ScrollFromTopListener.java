/*
 * Reports on every scroll whether a RecyclerView has moved away from its first item, after the
 * base listener has handled the event. The check needs a LinearLayoutManager; with any other
 * layout manager, onScrolledFromTop is not called.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollFromTopListener extends ScrollEventListener {
    public final Function1<Boolean, Unit> onScrolledFromTop;

    public ScrollFromTopListener(Function0<Unit> onScroll, Function1<? super Boolean, Unit> onScrolledFromTop) {
        super(onScroll);
        this.onScrolledFromTop = (Function1<Boolean, Unit>) onScrolledFromTop;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.Adapter adapter;
        // The base listener runs first, even when the checks below end early.
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }

        // Example: with 20 items, a first visible position of 3 gives true and 0 gives false.
        // RecyclerView reports -1 when nothing is visible, which also gives true while items
        // exist.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
        Integer itemCount = null;
        if (adapter2 != null) {
            adapter = adapter2;
        } else {
            adapter = null;
        }
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        // The list counts as scrolled away from the top when it has items and the first one is not visible.
        boolean scrolledFromTop = NumberUtils.intOrZero(itemCount) > 0 && firstVisibleItemPosition != 0;
        // This fires on each scroll event, not only when the value changes, so the callback may
        // get the same value many times in a row.
        this.onScrolledFromTop.invoke(Boolean.valueOf(scrolledFromTop));
    }
}
