/*
 * A FrameLayout that acts as the pull-to-refresh spinner listener, showing itself while a refresh
 * is running and leaving the layout when the refresh ends.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class ProfileRefreshFrame extends FrameLayout
        implements PullToRefreshLayout.SpinnerListener {
    @Override
    public final void showRefresh() {
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideRefresh() {
        // GONE rather than INVISIBLE, so the hidden frame takes no space in its parent.
        this.setVisibility(View.GONE);
    }

    public ProfileRefreshFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
