/*
 * View binding whose root is the card view, so the card itself is what gets attached to a parent;
 * the title text view is exposed beside it for callers to fill.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardBinding implements ViewBinding {
   public final CardView cardView;
   public final AppCompatTextView titleView;

   public CardBinding(CardView cardView, AppCompatTextView titleView) {
      this.cardView = cardView;
      this.titleView = titleView;
   }

   @Override
   public final View getRoot() {
      return this.cardView;
   }
}
