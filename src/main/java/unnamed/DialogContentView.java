/*
 * Android view that hosts Compose content for a Window, centers its single child, and adjusts
 * insets and the window size around it. Content runs whichever composable lambda is currently held
 * in content. Measuring caps the child at the space left after padding. When platformDefaultWidth
 * and decorFitsSystemWindows are both false and the window height is WRAP_CONTENT, a child that
 * overflows switches the window to full size. When decorFitsSystemWindows is false, the applied
 * insets and the animated insets are both derived from the gaps around the child.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.window.ComposableSingletons$AndroidDialog_androidKt;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class DialogContentView extends AbstractComposeView implements InsetsListener, WindowProvider {

    /**
     * Window whose height attribute is checked while measuring, and which is resized to fill its
     * parent when the child overflows.
     */
    public final Window window;
    /**
     * State that holds the composable lambda Content runs; it starts from a predefined singleton
     * lambda.
     */
    public final MutableValueState content;
    /**
     * When true, measuring never adds the extra pixel and never resizes the window.
     */
    public boolean platformDefaultWidth;
    /**
     * When false, insets are recomputed from the gaps around the first child. When true, they pass
     * through unchanged, and measuring behaves as it does with platformDefaultWidth.
     */
    public boolean decorFitsSystemWindows;
    public boolean layoutOverridden;
    /**
     * Returned by getShouldCreateCompositionOnAttachedToWindow; it stays false until set.
     */
    public boolean createOnAttach;

    public DialogContentView(Context context, Window window) {
        super(context, null, 0, 6, null);
        this.window = window;
        this.content = androidx.compose.runtime.t.f(ComposableSingletons$AndroidDialog_androidKt.a);
        WeakHashMap<View, PropertyAnimator> weakHashMap = ViewCompat.a;
        ViewCompat.d.m(this, this);
        // Installs an inset callback whose two methods repeat the gap logic of applyInsets, so
        // animated insets follow the same rule as applied ones.
        ViewCompat.n(this, new InsetsAnimation.Callback(1) {
            @Override
            public final WindowInsetsCompat adjustInsets(WindowInsetsCompat windowInsetsCompat, List<InsetsAnimation> list) {
                DialogContentView dialogContentView = DialogContentView.this;
                // Each gap is clamped at zero, so a child that sticks out past an edge adds
                // nothing on that side.
                if (!dialogContentView.decorFitsSystemWindows) {
                    View viewChildAt = dialogContentView.getChildAt(0);
                    int iMax = Math.max(0, viewChildAt.getLeft());
                    int iMax2 = Math.max(0, viewChildAt.getTop());
                    int width = dialogContentView.getWidth() - viewChildAt.getRight();
                    int iMax3 = Math.max(0, width);
                    int height = dialogContentView.getHeight() - viewChildAt.getBottom();
                    int iMax4 = Math.max(0, height);
                    // If all four gaps are zero, the child fills the view and the incoming insets
                    // are returned as they are.
                    if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
                        return windowInsetsCompat.a.n(iMax, iMax2, iMax3, iMax4);
                    }
                }
                return windowInsetsCompat;
            }

            @Override
            public final InsetsAnimation.Bounds adjustBounds(InsetsAnimation.Bounds bounds) {
                DialogContentView dialogContentView = DialogContentView.this;
                if (!dialogContentView.decorFitsSystemWindows) {
                    View viewChildAt = dialogContentView.getChildAt(0);
                    int iMax = Math.max(0, viewChildAt.getLeft());
                    int iMax2 = Math.max(0, viewChildAt.getTop());
                    int width = dialogContentView.getWidth() - viewChildAt.getRight();
                    int iMax3 = Math.max(0, width);
                    int height = dialogContentView.getHeight() - viewChildAt.getBottom();
                    int iMax4 = Math.max(0, height);
                    if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
                        // The same four gaps are applied to both the lower and the upper bound of
                        // the animation.
                        InsetsHolder insetsHolderCreate = InsetsHolder.create(iMax, iMax2, iMax3, iMax4);
                        int i = insetsHolderCreate.left;
                        int i2 = insetsHolderCreate.top;
                        int i3 = insetsHolderCreate.right;
                        int i4 = insetsHolderCreate.bottom;
                        return new InsetsAnimation.Bounds(WindowInsetsCompat.e(bounds.lower, i, i2, i3, i4), WindowInsetsCompat.e(bounds.upper, i, i2, i3, i4));
                    }
                }
                return bounds;
            }
        });
    }

    /**
     * Runs the current lambda from content, passing 0 as its changed flags.
     */
    @Override
    public final void Content(Composer composer, int i) {
        composer.K(1735448596);
        ((Function2) this.content.getValue()).invoke(composer, 0);
        composer.E();
    }

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Example: a view 1080 wide whose child spans 140 to 940 across the full height gives gaps
        // 140, 0, 140, 0, and these are used in place of the incoming insets.
        if (!this.decorFitsSystemWindows) {
            View viewChildAt = getChildAt(0);
            int iMax = Math.max(0, viewChildAt.getLeft());
            int iMax2 = Math.max(0, viewChildAt.getTop());
            int width = getWidth() - viewChildAt.getRight();
            int iMax3 = Math.max(0, width);
            int height = getHeight() - viewChildAt.getBottom();
            int iMax4 = Math.max(0, height);
            if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
                return windowInsetsCompat.a.n(iMax, iMax2, iMax3, iMax4);
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.createOnAttach;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public final void internalOnLayout$ui_release(boolean z, int i, int i2, int i3, int i4) {
        View viewChildAt = getChildAt(0);
        // With no child there is nothing to place, so layout is skipped.
        if (viewChildAt == null) {
            return;
        }
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = viewChildAt.getMeasuredWidth();
        int measuredHeight = viewChildAt.getMeasuredHeight();
        // Centers the child inside the padded area. Example: right minus left is 1080, the child
        // is 800 wide and there is no padding, giving left 140 and right 940; integer division
        // truncates an odd leftover.
        int paddingLeft2 = ((((i3 - i) - measuredWidth) - paddingLeft) / 2) + getPaddingLeft();
        int paddingTop = ((((i4 - i2) - measuredHeight) - paddingBottom) / 2) + getPaddingTop();
        viewChildAt.layout(paddingLeft2, paddingTop, measuredWidth + paddingLeft2, measuredHeight + paddingTop);
    }

    @Override
    public final void internalOnMeasure$ui_release(int i, int i2) {
        View viewChildAt = getChildAt(0);
        // With no child, the superclass measures as usual.
        if (viewChildAt == null) {
            super.internalOnMeasure$ui_release(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT. Under those conditions,
        // with both flags false, the child may grow one pixel past the available height, which
        // lets the check after measuring see that it does not fit.
        int i3 = (mode2 != Integer.MIN_VALUE || this.platformDefaultWidth || this.decorFitsSystemWindows || this.window.getAttributes().height != -2) ? size2 : size2 + 1;
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        // Space left for the child after padding, clamped at zero when the padding is larger than
        // the offered size.
        int i4 = size - paddingLeft;
        if (i4 < 0) {
            i4 = 0;
        }
        int i5 = i3 - paddingBottom;
        if (i5 < 0) {
            i5 = 0;
        }
        // Mode 0 is UNSPECIFIED and passes through unchanged. Any other mode becomes AT_MOST with
        // the padded size, so the child may end up smaller than what it was offered.
        int iMakeMeasureSpec = mode != 0 ? View.MeasureSpec.makeMeasureSpec(i4, Integer.MIN_VALUE) : i;
        int iMakeMeasureSpec2 = mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE) : i2;
        viewChildAt.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
        // AT_MOST takes the smaller of the offered size and child plus padding. EXACTLY
        // (1073741824) takes the offered size. UNSPECIFIED takes child plus padding. Example:
        // AT_MOST width 1080 with a child of 800 and padding 32 gives 832.
        setMeasuredDimension(mode != Integer.MIN_VALUE ? mode != 1073741824 ? viewChildAt.getMeasuredWidth() + paddingLeft : size : Math.min(size, viewChildAt.getMeasuredWidth() + paddingLeft), mode2 != Integer.MIN_VALUE ? mode2 != 1073741824 ? viewChildAt.getMeasuredHeight() + paddingBottom : size2 : Math.min(size2, viewChildAt.getMeasuredHeight() + paddingBottom));
        // Example: offered height 2000 with no padding gives the child a limit of 2001. A child
        // measuring 2001 exceeds 2000, so the window is set to -1 by -1, which is MATCH_PARENT in
        // both directions.
        if (this.platformDefaultWidth || this.decorFitsSystemWindows || viewChildAt.getMeasuredHeight() + paddingBottom <= size2 || this.window.getAttributes().height != -2) {
            return;
        }
        this.window.setLayout(-1, -1);
    }
}
