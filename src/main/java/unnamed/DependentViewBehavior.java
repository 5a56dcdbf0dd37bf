package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;
import java.util.WeakHashMap;

/**
 * CoordinatorLayout behavior that sizes and places a child below a dependency view, which
 * subclasses pick from the child's dependencies. Measuring lets match_parent and wrap_content
 * children fill the height under the dependency. Layout places the child in a rect starting at the
 * dependency's bottom, applies gravity and shifts the child up by an offset scaled from maxOffset.
 * childRect and outRect are scratch rects reused on every layout pass.
 */
public abstract class DependentViewBehavior
extends OffsetBehavior<View> {
    /**
     * Upper bound on the upward shift applied in layoutChild; zero turns the shift off.
     */
    public int maxOffset;
    public final Rect childRect;
    public final Rect outRect;
    /**
     * Gap between the dependency's bottom and the child's laid-out top, measured before the
     * offset; it is reset to 0 when no dependency is found.
     */
    public int lastOffset;

    public DependentViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.childRect = new Rect();
        this.outRect = new Rect();
        this.lastOffset = 0;
    }

    public DependentViewBehavior() {
        this.childRect = new Rect();
        this.outRect = new Rect();
        this.lastOffset = 0;
    }

    public abstract AppBarLayout findDependency(List var1);

    /**
     * Fraction of maxOffset to shift by; the default of 1 shifts by the full amount, and the
     * result is clamped anyway.
     */
    public float getOffsetRatio(View view) {
        return 1.0f;
    }

    /**
     * Extra height added to the parent size while measuring; by default this is the dependency's
     * measured height.
     */
    public int getDependencyHeight(View view) {
        return view.getMeasuredHeight();
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout layout, View view, int widthSpec, int widthUsed, int heightSpec) {
        int height = view.getLayoutParams().height;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; children with a fixed height fall through and
        // return false, which keeps the parent's default measuring.
        if (height == -1 || height == -2) {
            View dependency = this.findDependency(layout.getDependencies(view));
            if (dependency != null) {
                int size = View.MeasureSpec.getSize(heightSpec);
                if (size > 0) {
                    WeakHashMap<View, ViewAnimator> animators = ViewCompatHelper.animators;
                    // When the dependency fits system windows, the top and bottom insets are added
                    // back to the spec size so the child can extend under them.
                    if (dependency.getFitsSystemWindows()) {
                        WindowInsetsWrapper lastWindowInsets = layout.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            int topInset = lastWindowInsets.getTopInset();
                            size += lastWindowInsets.getBottomInset() + topInset;
                        }
                    }
                } else {
                    // A spec size of 0 falls back to the parent's current height.
                    size = layout.getHeight();
                }
                // Example: with a parent of 1000 and a dependency of 200, availableHeight is 1200.
                // The SearchBar branch keeps 1200 and translates the child up by 200; the other
                // branch drops back to 1000.
                int availableHeight = this.getDependencyHeight(dependency) + size;
                int measuredHeight = dependency.getMeasuredHeight();
                // A SearchBar scrolling behavior keeps the larger height and moves the child up
                // instead; other subclasses reset the translation and subtract the dependency's
                // height.
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    view.setTranslationY(-measuredHeight);
                } else {
                    view.setTranslationY(0.0f);
                    availableHeight -= measuredHeight;
                }
                // 1073741824 is MeasureSpec.EXACTLY, used for match_parent, and Integer.MIN_VALUE
                // is AT_MOST, used for wrap_content. Returning true tells the parent the child is
                // already measured.
                layout.onMeasureChild(view, widthSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(availableHeight, height == -1 ? 1073741824 : Integer.MIN_VALUE), 0);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout layout, View view, int layoutDirection) {
        View dependency = this.findDependency(layout.getDependencies(view));
        int offset = 0;
        if (dependency != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            // The rect starts at the dependency's bottom plus the top margin and spans one parent
            // height, inside the parent's padding and the child's margins.
            int left = layout.getPaddingLeft() + layoutParams.leftMargin;
            int top = dependency.getBottom() + layoutParams.topMargin;
            int right = layout.getWidth() - layout.getPaddingRight() - layoutParams.rightMargin;
            int height = layout.getHeight();
            int bottom = dependency.getBottom() + height - layout.getPaddingBottom() - layoutParams.bottomMargin;
            Rect childRect = this.childRect;
            childRect.set(left, top, right, bottom);
            WindowInsetsWrapper lastWindowInsets = layout.getLastWindowInsets();
            if (lastWindowInsets != null) {
                WeakHashMap<View, ViewAnimator> animators = ViewCompatHelper.animators;
                // Side insets are removed only when the parent fits system windows and the child
                // does not, so the child stays clear of them.
                if (layout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                    int rectLeft = childRect.left;
                    childRect.left = lastWindowInsets.getLeftInset() + rectLeft;
                    childRect.right -= lastWindowInsets.getRightInset();
                }
            }
            int gravity = layoutParams.gravity;
            // 8388659 is top | start
            int resolvedGravity = gravity == 0 ? 8388659 : gravity;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            Rect outRect = this.outRect;
            // Places a measured-size box inside childRect according to gravity and layout
            // direction, writing the result to outRect.
            Gravity.apply(resolvedGravity, measuredWidth, measuredHeight, childRect, outRect, layoutDirection);
            if (this.maxOffset != 0) {
                float ratio = this.getOffsetRatio(dependency);
                int max = this.maxOffset;
                // Example: a ratio of 0.5 with maxOffset 100 gives an offset of 50; the clamp
                // keeps any ratio within 0 to 100.
                offset = JsonErrors.clamp((int) (ratio * max), 0, max);
            }
            view.layout(outRect.left, outRect.top - offset, outRect.right, outRect.bottom - offset);
            this.lastOffset = outRect.top - dependency.getBottom();
            return;
        }
        // Without a dependency, the parent's default child layout is used.
        layout.onLayoutChild(view, layoutDirection);
        this.lastOffset = 0;
    }
}
