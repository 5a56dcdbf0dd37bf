/*
 * Forwards a compound button's checked-state change to a two-argument callback, passing the
 * position fixed at construction and the new checked flag.
 */
package unnamed;

import android.widget.CompoundButton;

import app.metro.digital.leto.metro_android.customview.ProductReviewsRatingFilterView;

import kotlin.jvm.functions.Function2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final Function2 onChecked;
   public final int position;

   public CheckedChangeListener(int position, Function2 onChecked) {
      this.onChecked = onChecked;
      this.position = position;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int initialIndex = ProductReviewsRatingFilterView.initialIndex;
      // getClass throws NullPointerException if button is null, so a null button never reaches the
      // callback.
      button.getClass();
      this.onChecked.invoke(this.position, checked);
   }
}
