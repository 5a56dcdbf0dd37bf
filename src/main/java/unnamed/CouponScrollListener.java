/*
 * Reports the coupon slider's scroll position to its presenter. On every scroll callback it reads
 * the first visible item from the fragment's LinearLayoutManager and dispatches a
 * FirstVisiblePositionChanged event to the presenter's store.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.ui.CouponSliderFragment;

import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.internal.Intrinsics;

public final class CouponScrollListener extends RecyclerView.t {
    public final CouponSliderFragment fragment;

    public CouponScrollListener(CouponSliderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = this.fragment.layoutManager;
        // Scrolls that happen while the fragment has no layout manager dispatch nothing; a
        // position of RecyclerView.NO_POSITION (-1), returned when no item is visible, is
        // dispatched unchanged.
        if (layoutManager != null) {
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            StoreImpl myStore = (StoreImpl) this.fragment.getPresenter20().store;
            FirstVisiblePositionChanged event = new FirstVisiblePositionChanged(firstVisiblePosition);
            myStore.dispatch(event);
        }
    }
}
