/*
 * Holds a card view and its title text view, and hands back the card as the binding's root, so
 * callers reach the whole layout through it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewBinding implements ViewBinding {
    public final CardView rootCard;
    public final TextView titleText;

    public CardViewBinding(CardView rootCard, TextView titleText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootCard;
    }
}
