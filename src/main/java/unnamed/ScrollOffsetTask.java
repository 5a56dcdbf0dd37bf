/*
 * Runnable that scrolls the fragment's scroll view vertically so the header's bottom plus
 * extraOffset sits at the view's lower edge. It does nothing when the fragment has no binding.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.general.BaseFragment;

public final class ScrollOffsetTask implements Runnable {

    public final UnauthorizedProfileFragment fragment;
    public final int extraOffset;

    public ScrollOffsetTask(UnauthorizedProfileFragment fragment, int extraOffset) {
        this.fragment = fragment;
        this.extraOffset = extraOffset;
    }

    @Override
    public final void run() {
        KPropertyArray<Object>[] delegates = UnauthorizedProfileFragment.propertyDelegates;
        BaseFragment host = this.fragment;
        if (host.hasBinding()) {
            int desiredY = ((FavoriteProductsViewBinding) host.binding).header.getBottom() + this.extraOffset;
            // For a header bottom of 800, extraOffset 40 and view height 600, the offset is 240;
            // with height 1000 it would be -160 and is clamped to 0.
            int offset = desiredY - ((FavoriteProductsViewBinding) host.binding).scrollView.getHeight();
            if (offset < 0) {
                offset = 0;
            }
            ((FavoriteProductsViewBinding) host.binding).scrollView.scrollTo(0, offset);
        }
    }
}
