/*
 * View binding that holds a card item's CardView and AppCompatImageView, exposing the CardView as
 * the root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class CardItemBinding implements ViewBinding {
    public final CardView cardView;
    public final AppCompatImageView imageView;

    public CardItemBinding(CardView cardView2, AppCompatImageView imageView2) {
        this.cardView = cardView2;
        this.imageView = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.cardView;
    }
}
