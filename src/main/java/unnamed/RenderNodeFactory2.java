/*
 * Creates a new RenderNode named "BlurView node" on every call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory2 {
    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurView node");
    }
}
