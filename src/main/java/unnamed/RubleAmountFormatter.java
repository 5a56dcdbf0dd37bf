/*
 * Formats an amount stored in hundredths by dividing it by 100 and passing it to the
 * AmountFormatFactory with the flag true. For example, 12345 becomes 123.45 before formatting.
 */
package unnamed;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.helpers.AmountFormat;

public final class RubleAmountFormatter {
   public final AmountFormat.AmountFormatFactory formatter;
   public final Resources resources;

   public RubleAmountFormatter(Resources resources, AmountFormat.AmountFormatFactory formatter) {
      this.formatter = formatter;
      this.resources = resources;
   }

   public final String formatAmount(Number value) {
      String string;
      // null, a Double 0.0 and an Integer 0 give null; since Number.equals is type-specific, a
      // zero of another boxed type, such as Long 0L, passes both checks and is formatted.
      if (value != null && !value.equals(0.0) && !value.equals(0)) {
         Double amount = value.doubleValue() / 100.0;
         string = formatter.format(amount, true).toString();
      } else {
         string = null;
      }

      return string;
   }
}
