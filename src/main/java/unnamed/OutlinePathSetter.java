package unnamed;

import android.graphics.Outline;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;

public final class OutlinePathSetter {
    public static final OutlinePathSetter INSTANCE = new OutlinePathSetter();

    /**
     * Sets the outline's path from a Compose path; only paths backed by an Android path are supported.
     */
    public final void setOutlinePath(Outline outline, Path path) {
        if (path instanceof AndroidPath) {
            outline.setPath(((AndroidPath) path).a_4);
            return;
        }
        // Any other Path implementation reaches ResultFactory.fail, and the outline is never
        // touched.
        ResultFactory.fail("Unable to obtain android.graphics.Path");
    }
}
