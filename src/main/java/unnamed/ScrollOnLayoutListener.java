/*
 * On the first global layout pass, scrolls the fragment's NestedScrollView down by part of its
 * height unless the fragment's flag is already set, then sets the flag and unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;

public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NestedScrollView scrollView;
    public final FasolFragment fragment;

    public ScrollOnLayoutListener(NestedScrollView scrollView, FasolFragment fragment) {
        this.scrollView = scrollView;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // For example, a height of 1003 scrolls to 200, since the division is integer.
        int totalHeight = scrollView.getHeight();
        // Scrolls a fifth of the height once, then stops listening.
        if (totalHeight > 0 && !fragment.isFormSubmitting) {
            scrollView.p(0, totalHeight / 5, 700, false);
            // The flag lives on the fragment, so another listener for the same fragment won't
            // scroll again.
            fragment.isFormSubmitting = true;
        }
        // Removal happens on every call, including when the height is 0, so the first layout pass
        // alone decides whether any scroll happens.
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
