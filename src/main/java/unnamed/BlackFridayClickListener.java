package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.flow.home.black_friday.BlackFridayWebViewFragment;

public final class BlackFridayClickListener implements View.OnLongClickListener {
    public final BlackFridayWebViewFragment fragment;

    public BlackFridayClickListener(BlackFridayWebViewFragment blackFridayWebViewFragment) {
        this.fragment = blackFridayWebViewFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.fragment.handleLongClick();
        // Returning true tells Android the long click is consumed, so no further long-click
        // handling such as a context menu runs.
        return true;
    }
}
