/*
 * Supplies the edge and offset arithmetic for a side sheet anchored to its parent's right edge,
 * reading sheet.m, sheet.l, sheet.o and sheet.k. Offsets run from getMaxOffset(), the collapsed
 * position, up to sheet.m, which is used for both expanded and hidden. Every margin method reads
 * or writes rightMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCalculator extends SheetEdgeDelegate {
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetCalculator(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public final float getProgressFraction(int top) {
        float parentWidth = this.sheet.m;
        // With sheet.m = 1000 and getMaxOffset() = 680, top 680 gives 1.0 and top 1000 gives 0.0.
        // If getMaxOffset() equals sheet.m, the float division yields infinity or NaN instead of
        // throwing.
        return (parentWidth - top) / (parentWidth - getMaxOffset());
    }

    @Override
    public final int getMaxOffset() {
        // For example, m = 1000, l = 300 and o = 20 give 680; whenever l + o exceeds m, the result
        // is clamped to 0.
        return Math.max(0, this.sheet.m - this.sheet.l - this.sheet.o);
    }

    @Override
    public final int getOriginOffset() {
        return 0;
    }

    @Override
    public final int getExpandedOffset() {
        return this.sheet.m;
    }

    @Override
    public final int getHiddenOffset() {
        return this.sheet.m;
    }

    @Override
    public final int getCollapsedOffset() {
        return getMaxOffset();
    }

    @Override
    public final <V extends View> int getInnerEdgeOffset(V child) {
        return child.getLeft() - this.sheet.o;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override
    public final void setMarginForOffset(ViewGroup.MarginLayoutParams params, int offset, int maxChildWidth) {
        // Offsets beyond sheet.m leave the margin unchanged.
        if (offset <= this.sheet.m) {
            params.rightMargin = this.sheet.m - offset;
        }
    }

    @Override
    public final void setEndMargin(ViewGroup.MarginLayoutParams params, int endMargin) {
        params.rightMargin = endMargin;
    }

    @Override
    public final boolean isSwipingBack(float velocityX) {
        return velocityX < 0.0f;
    }

    @Override
    public final boolean isPastHalfway(View child) {
        // The threshold is the integer midpoint between sheet.m and getMaxOffset(), for example
        // (1000 + 680) / 2 = 840.
        return child.getLeft() > (this.sheet.m + getMaxOffset()) / 2;
    }

    @Override
    public final boolean isFlingFast(float xVelocity, float yVelocity) {
        // A fling counts as fast only when horizontal speed dominates and its absolute value
        // exceeds 500.
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
    }

    @Override
    public final boolean isSettleNeeded(View child, float velocity) {
        return Math.abs(child.getRight() + (this.sheet.k * velocity)) > 0.5f;
    }
}
