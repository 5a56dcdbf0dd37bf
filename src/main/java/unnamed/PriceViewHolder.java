/*
 * Shows a formatted price in a list row, with the part after the decimal point drawn smaller.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

import kotlin.text.StringsKt;

public final class PriceViewHolder extends RecyclerView.ViewHolder {
   public final PriceBinding binding;

   public PriceViewHolder(PriceBinding binding) {
      super(binding.root);
      this.binding = binding;
   }

   public final SpannableString formatPrice(double price) {
      DecimalFormat format = app.metro.digital.leto.metro_android.helpers.FormatHelper.decimalFormat;
      Context context = this.binding.root.getContext();
      // Every comma in the formatted text becomes a dot, so the search below finds a dot whichever
      // separator FormatHelper produced.
      String text = app.metro.digital.leto.metro_android.helpers.FormatHelper.formatPrice(context, price).replace(',', '.');
      SpannableString spannable = new SpannableString(text);
      int dotIndex = StringsKt.M(spannable, '.', 0, 6);
      // Shrink the fractional part of the price
      if (dotIndex > -1) {
         // For "12,50" turned into "12.50", a lookup result of 2 gives a span over ".50" at 0.8 of
         // the normal size.
         spannable.setSpan(new RelativeSizeSpan(0.8F), dotIndex, text.length(), 18);
      }

      return spannable;
   }
}
