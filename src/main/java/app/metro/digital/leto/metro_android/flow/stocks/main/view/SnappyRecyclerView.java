/*
 * RecyclerView that snaps so the first or last visible item ends up centered on screen. fling
 * replaces the normal momentum with a smoothScrollBy chosen from item positions and velocity.
 * onScrollStateChanged repeats the position-based snap once scrolling goes idle. Both cast the
 * layout manager to LinearLayoutManager and measure against the full screen width.
 */
package app.metro.digital.leto.metro_android.flow.stocks.main.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView {

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When both edge views are found, this always returns true after starting its own scroll, so
     * the default fling never runs. Missing views fall back to super.fling.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        View lastView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
        View firstView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        if (lastView == null || firstView == null) {
            return super.fling(velocityX, velocityY);
        }

        // leftMargin is where the last item's left edge sits when centered. rightMargin is where
        // the first item's right edge sits when centered. For example, with a 1080 px screen and a
        // 900 px item: 90 and 990.
        int leftMargin = (displayWidth - lastView.getWidth()) / 2;
        int rightMargin = (displayWidth - firstView.getWidth()) / 2 + firstView.getWidth();

        int left = lastView.getLeft();
        int right = firstView.getRight();

        int scrollLeftDistance = left - leftMargin;
        int scrollRightDistance = rightMargin - right;

        // A slow fling, under 1000 px/s either way, is decided by position first. Example on a
        // 1080 px screen: left = 500 and right = 560 pass neither mid-screen test (540), so the
        // fling's sign picks the branch below.
        if (Math.abs(velocityX) < 1000) {
            if (left > displayWidth / 2) {
                //scroll to right
                this.smoothScrollBy(-scrollRightDistance, 0);
            } else if (right < displayWidth / 2) {
                //scroll to left
                this.smoothScrollBy(scrollLeftDistance, 0);
            } else {
                // Among slow flings, a positive velocityX centers the first item and a negative
                // one centers the last.
                if (velocityX > 0) {
                    this.smoothScrollBy(-scrollRightDistance, 0);
                } else {
                    this.smoothScrollBy(scrollLeftDistance, 0);
                }
            }
        } else {
            // A fast fling ignores positions. A positive velocityX centers the last visible item
            // and a negative one centers the first.
            if (velocityX > 0) {
                this.smoothScrollBy(scrollLeftDistance, 0);
            } else {
                this.smoothScrollBy(-scrollRightDistance, 0);
            }
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // super runs first, then the idle snap. The snap uses the same two position tests as a
        // slow fling but has no velocity to break a tie, so an item straddling mid-screen stays
        // put.
        super.onScrollStateChanged(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE) {

            LinearLayoutManager layoutManager = (LinearLayoutManager) this.getLayoutManager();

            int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            View lastView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
            View firstView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            if (lastView == null || firstView == null) {
                return;
            }

            int leftMargin = (displayWidth - lastView.getWidth()) / 2;
            int rightMargin = (displayWidth - firstView.getWidth()) / 2 + firstView.getWidth();

            int left = lastView.getLeft();
            int right = firstView.getRight();

            int scrollLeftDistance = left - leftMargin;
            int scrollRightDistance = rightMargin - right;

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
