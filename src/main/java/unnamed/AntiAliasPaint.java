/*
 * One Paint instance shared by all users, so any setter called on it changes it for all of them.
 */
package unnamed;

import android.graphics.Paint;

public final class AntiAliasPaint {
    public static final Paint PAINT = new Paint(3);
}
