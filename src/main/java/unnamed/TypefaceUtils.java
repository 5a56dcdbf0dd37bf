/*
 * On Android 12 (API S) and later, returns a copy of the typeface with its weight shifted by the
 * configuration's font weight adjustment; it returns null on older versions, for a null typeface,
 * and when the adjustment is 0 or Integer.MAX_VALUE.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceUtils {

  public static Typeface createAdjustedTypeface(
      Configuration configuration, Typeface typeface) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      int fontWeightAdjustment = MessageHelpers.getFontWeightAdjustment(configuration);
      if (fontWeightAdjustment != 0 && fontWeightAdjustment != Integer.MAX_VALUE && typeface != null) {
        int adjustedFontWeight =
            CommonUtils.clamp(typeface.getWeight() + MessageHelpers.getFontWeightAdjustment(configuration), 1, 1000);
        return Typeface.create(typeface, adjustedFontWeight, typeface.isItalic());
      }
    }
    return null;
  }
}
