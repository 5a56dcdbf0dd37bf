/*
 * Clears the fragment's gridState reference when disposed, so the fragment stops holding it.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment;

public final class BasketDisposable implements Disposable3 {
    public final BasketFragment fragment;

    public BasketDisposable(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void dispose() {
        fragment.gridState = null;
    }
}
