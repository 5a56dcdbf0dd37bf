/*
 * Thin wrappers over two platform calls: switching Z ordering on a Canvas, and asking the
 * accessibility manager for a recommended timeout given the original timeout and content flags.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.accessibility.AccessibilityManager;

public final class CanvasAccessibilityUtils {

    public static void setZEnabled(Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }

    public static int recommendedTimeoutFor(AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
