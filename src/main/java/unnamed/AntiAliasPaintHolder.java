/*
 * Holds one shared Paint, built once at class load with flag value 3.
 */
package unnamed;

import android.graphics.Paint;

public final class AntiAliasPaintHolder {
   public static final Paint defaultPaint = new Paint(3);
}
