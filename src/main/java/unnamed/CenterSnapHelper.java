/*
 * Snaps a RecyclerView after a scroll or fling so that one item's leading edge sits half the
 * configured spacing inside the padding. findSnapView chooses the item to settle on, either the
 * first visible item or the one after it. findTargetSnapPosition chooses the adapter position for
 * a fling from the children nearest the middle and from the fling direction.
 * calculateDistanceToFinalSnap turns the chosen view into a scroll offset. Only a
 * LinearLayoutManager gets the custom view choice; any other layout manager falls back to the
 * superclass.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends androidx.recyclerview.widget.u {
    /**
     * Gap between items. Only half of it is used: it is subtracted from each snap distance so the
     * snapped item keeps half a gap before it, and integer division drops the remainder, so 5
     * gives 2.
     */
    public final int spacing;

    public CenterSnapHelper(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        RecyclerView.LayoutParams params;
        // These getClass calls throw NullPointerException on a null argument before any work is
        // done.
        layoutManager.getClass();
        view.getClass();
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            new Rect();
            params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Offset that brings the view's outer left edge, margin included, to the left padding.
            // Example: decorated left 120, left margin 8 and padding 16 give 96; spacing 24 takes
            // 12 more, giving 84, which leaves a gap of 12 after scrolling.
            distances[0] = (layoutManager.getDecoratedLeft(view) - ((ViewGroup.MarginLayoutParams) params).leftMargin) - layoutManager.getPaddingLeft();
            distances[0] = distances[0] - (this.spacing / 2);
        } else {
            // An axis the layout manager cannot scroll gets no distance.
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            new Rect();
            params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Same formula on the vertical axis, using the top edge, top margin and top padding;
            // both entries are set if the manager scrolls both ways.
            distances[1] = (layoutManager.getDecoratedTop(view) - ((ViewGroup.MarginLayoutParams) params).topMargin) - layoutManager.getPaddingTop();
            distances[1] = distances[1] - (this.spacing / 2);
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Other layout managers keep the superclass choice, because findCenterView relies on the
        // visible-position queries of LinearLayoutManager.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        // The helper passed down depends only on whether horizontal scrolling is possible.
        return ((LinearLayoutManager) layoutManager).canScrollHorizontally()
                ? findCenterView(layoutManager, new androidx.recyclerview.widget.x(layoutManager))
                : findCenterView(layoutManager, new androidx.recyclerview.widget.y(layoutManager));
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        // -1 means no position; an empty adapter has nothing to target.
        if (itemCount == 0) {
            return -1;
        }
        // Vertical scrolling is checked first, so a manager that scrolls both ways is measured
        // along the vertical axis; one that scrolls neither way returns -1.
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? new androidx.recyclerview.widget.y(layoutManager)
                : layoutManager.canScrollHorizontally() ? new androidx.recyclerview.widget.x(layoutManager) : null;
        if (helper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        View closestBefore = null;
        View closestAfter = null;
        int closestBeforeDistance = Integer.MIN_VALUE;
        int closestAfterDistance = Integer.MAX_VALUE;
        // Only attached children are scanned. A child exactly at the middle has distance 0 and
        // becomes both the nearest child before and the nearest child after.
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt = layoutManager.getChildAt(childIndex);
            if (childAt != null) {
                // distance of the child's center from the center of the visible area
                int childStart = helper.e(childAt);
                int childCenter = helper.c(childAt) / 2 + childStart;
                int containerStart = helper.k();
                int distance = childCenter - (helper.l() / 2 + containerStart);
                // Keeps the child at or before the middle with the largest, that is least
                // negative, distance; for example -40 beats -90.
                if (distance <= 0 && distance > closestBeforeDistance) {
                    closestBefore = childAt;
                    closestBeforeDistance = distance;
                }
                if (distance >= 0 && distance < closestAfterDistance) {
                    closestAfter = childAt;
                    closestAfterDistance = distance;
                }
            }
        }
        // Direction comes from the horizontal velocity when that axis scrolls, otherwise from the
        // vertical one; zero velocity counts as backward.
        boolean forward = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        // Normal case: a forward fling targets the nearest child past the middle, and a backward
        // fling the nearest child before it.
        if (forward && closestAfter != null) {
            return layoutManager.getPosition(closestAfter);
        }
        if (!forward && closestBefore != null) {
            return layoutManager.getPosition(closestBefore);
        }
        // When the wanted side has no child, the target is one position on from the nearest child
        // on the other side.
        View view = forward ? closestBefore : closestAfter;
        if (view == null) {
            return -1;
        }
        int viewPosition = layoutManager.getPosition(view);
        int lastItemCount = layoutManager.getItemCount();
        boolean reversed = false;
        // A negative scroll vector toward the last item means the layout runs reversed.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF scrollVector = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItemCount - 1);
            if (scrollVector != null && (scrollVector.x < 0.0f || scrollVector.y < 0.0f)) {
                reversed = true;
            }
        }
        int position;
        // Trace: forward and not reversed, with the fallback child at 7, gives 8; backward and not
        // reversed gives 6. A reversed layout flips the step.
        if (reversed == forward) {
            position = viewPosition - 1;
        } else {
            position = viewPosition + 1;
        }
        // A step that lands at -1 or at itemCount yields no target.
        if (position < 0 || position >= itemCount) {
            return -1;
        }
        return position;
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // When the last item is fully shown the list is at its end, so no view is returned and no
        // snap happens there.
        boolean atEnd = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        if (findFirstVisibleItemPosition == -1 || atEnd) {
            return null;
        }
        View findViewByPosition = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
        // Compares the helper's b value for the first visible view with half its c value. With c
        // 100, a b of 30 moves on to the next position and a b of 60 keeps the first view.
        if (helper.b(findViewByPosition) < helper.c(findViewByPosition) / 2) {
            return linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition + 1);
        }
        if (helper.b(findViewByPosition) > 0) {
            return findViewByPosition;
        }
        // Reached only when b is at least half of c yet not positive.
        return linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition + 1);
    }
}
