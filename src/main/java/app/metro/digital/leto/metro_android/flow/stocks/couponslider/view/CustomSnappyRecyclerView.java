/*
 * Changes SnappyRecyclerView's snapping only for when scrolling stops. Fling handling is inherited
 * unchanged. This onScrollStateChanged replaces the parent's and does not call super, so only the
 * snap below runs at idle. The snap centers either the first or the last visible item against the
 * full screen width.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.metro.digital.leto.metro_android.flow.stocks.main.view.SnappyRecyclerView;

public class CustomSnappyRecyclerView extends SnappyRecyclerView {


    public CustomSnappyRecyclerView(Context context) {
        super(context);
    }

    public CustomSnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == SCROLL_STATE_IDLE) {

            LinearLayoutManager layoutManager = (LinearLayoutManager) this.getLayoutManager();

            // The width comes from system display metrics, not from this view, so the centering
            // math treats the list as spanning the whole screen.
            int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            View lastView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
            View firstView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            if (lastView == null || firstView == null) {
                return;
            }

            // This is the left edge the last item would have if centered. For a 1080 px screen and
            // an 800 px item it is (1080 - 800) / 2 = 140. rightMargin is the matching right edge
            // for a centered first item, 140 + 800 = 940.
            int leftMargin = (displayWidth - lastView.getWidth()) / 2;
            int rightMargin = (displayWidth - firstView.getWidth()) / 2 + firstView.getWidth();

            int left = lastView.getLeft();
            int right = firstView.getRight();

            int scrollLeftDistance = left - leftMargin;
            int scrollRightDistance = rightMargin - right;

            // If the last item's left edge is past mid-screen, that item is mostly off to the
            // right, so the first item is centered instead. With its right edge at 600, the scroll
            // is -(940 - 600) = -340. If neither test holds, the list stays where it is.
            if (left > displayWidth / 2) {
                //scroll to right
                this.smoothScrollBy(-scrollRightDistance, 0);
            } else if (right < displayWidth / 2) {
                //scroll to left
                this.smoothScrollBy(scrollLeftDistance, 0);
            }
        }
    }
}
