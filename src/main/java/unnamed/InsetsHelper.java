/*
 * Runs the platform inset split for a view: computeInsets packs rect into window insets, lets the
 * view compute them, stores the insets left to pass on back into rect, and the view writes the
 * insets it applies locally into rect2.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public final class InsetsHelper {
    public static Method sComputeInsetsMethod;
    public static boolean sMethodChecked;


    public static final class ComputeInsetsImpl {
        public static void computeInsets(View view, Rect rect, Rect rect2) {
            Insets computeSystemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2).getSystemWindowInsets();
            rect.set(computeSystemWindowInsets.left, computeSystemWindowInsets.top, computeSystemWindowInsets.right, computeSystemWindowInsets.bottom);
        }
    }

}
