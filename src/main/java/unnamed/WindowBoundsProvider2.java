/*
 * Returns an activity's current window bounds from the window manager's current metrics, and
 * offers a helper that copies a Compose path into an Outline.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.WindowManager;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;

public final class WindowBoundsProvider2 implements WindowBoundsProvider {
    public static final WindowBoundsProvider2 INSTANCE = new WindowBoundsProvider2();

    public static void setOutlinePath(Outline $this$setOutlinePath, Path path) {
        // Only an Android-backed path exposes a platform Path; any other implementation ends in
        // throwWithMessage.
        if (path instanceof AndroidPath) {
            $this$setOutlinePath.setPath(((AndroidPath) path).internalPath);
        } else {
            ResultFactory.throwWithMessage("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        WindowManager wm = activity.getSystemService(WindowManager.class);
        return wm.getCurrentWindowMetrics().getBounds();
    }
}
