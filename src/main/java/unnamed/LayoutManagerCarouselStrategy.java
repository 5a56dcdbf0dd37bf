/*
 * Horizontal-axis geometry for a CarouselLayoutManager. It reports the parent's edges, lays
 * children out across the top padding, and clips and moves mask rectangles along x. Parent start
 * and end swap when the manager's n() is true, and the left and right edges ignore padding. Mask
 * methods take the mask as rectF, a second rect that is tested against the bounds as rectF2, and
 * the bounds as rectF3.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutManagerCarouselStrategy extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public LayoutManagerCarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void containMaskWithinBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        float f3 = rectF2.left;
        float f4 = rectF3.left;
        if (f3 < f4 && rectF2.right > f4) {
            float f5 = f4 - f3;
            rectF.left += f5;
            rectF2.left += f5;
        }
        float f6 = rectF2.right;
        float f7 = rectF3.right;
        if (f6 > f7 && rectF2.left < f7) {
            float f8 = f6 - f7;
            rectF.right = Math.max(rectF.right - f8, rectF.left);
            rectF2.right = Math.max(rectF2.right - f8, rectF2.left);
        }
    }

    @Override
    public final float getMaskMargins(RecyclerView.LayoutParams layoutParams) {
        // Only horizontal margins count, because masking here runs along x.
        return layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public final RectF getMaskRect(float f, float f3, float f4, float f5) {
        // The rect spans f5 to f3 - f5 across and 0 to f down. For example, f3 = 200 and f5 = 30
        // give left 30 and right 170.
        return new RectF(f5, 0.0f, f3 - f5, f);
    }

    @Override
    public final int getParentBottom() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        // The bottom edge respects padding, but the left and right edges below do not.
        return manager.getHeight() - manager.getPaddingBottom();
    }

    @Override
    public final int getParentEnd() {
        // When n() is true, start is the right edge (width) and end is 0. Otherwise start is 0 and
        // end is the width.
        if (this.layoutManager.n()) {
            return 0;
        }
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getParentLeft() {
        return 0;
    }

    @Override
    public final int getParentRight() {
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getParentStart() {
        if (this.layoutManager.n()) {
            return this.layoutManager.getWidth();
        }
        return 0;
    }

    @Override
    public final int getParentTop() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public final void layoutDecoratedWithMargins(View view, int i, int i8) {
        RecyclerView.LayoutManager manager = this.layoutManager;
        int paddingTop = manager.getPaddingTop();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        manager.layoutDecoratedWithMargins(view, i, paddingTop, i8, manager.getDecoratedMeasuredHeight(view) + paddingTop + layoutParams.topMargin + layoutParams.bottomMargin);
    }

    @Override
    public final void moveMaskOnEdgeOutsideBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        float f = rectF2.right;
        float f3 = rectF3.left;
        if (f <= f3) {
            rectF.right = (float) Math.floor(rectF.right);
            rectF.right -= 1.0f;
            rectF.left = Math.min(rectF.left, rectF.right);
        }
        float f4 = rectF2.left;
        float f5 = rectF3.right;
        if (f4 >= f5) {
            rectF.left = (float) Math.ceil(rectF.left);
            rectF.left += 1.0f;
            rectF.right = Math.max(rectF.left, rectF.right);
        }
    }

    @Override
    public final void offsetChild(View view, Rect rect, float f, float f3) {
        // The offset moves the child from rect.left + f to f3, and the int cast truncates toward
        // zero. For example, f3 = 50, rect.left = 20 and f = 10.5 give 19.5, which becomes 19.
        view.offsetLeftAndRight((int) ((f3 - (rect.left + f)) + 0.0f));
    }
}
