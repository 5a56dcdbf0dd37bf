/*
 * Sets a RenderNode's render effect from the holder, and clears it when holder is null.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderEffectUtil {
    public static void applyRenderEffect(RenderNode renderNode, RenderEffectHolder holder) {
        renderNode.setRenderEffect(holder != null ? holder.getRenderEffect() : null);
    }
}
