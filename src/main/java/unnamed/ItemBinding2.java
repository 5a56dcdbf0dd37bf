/*
 * A view binding that holds a title text view and a subtitle text view, with getRoot returning the
 * title view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ItemBinding2 implements FavoriteProductsViewBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public ItemBinding2(AppCompatTextView titleView, AppCompatTextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The root is titleView itself, so whatever attaches this binding's root attaches only the
     * title view.
     */
    @Override
    public final View getRoot() {
        return titleView;
    }
}
