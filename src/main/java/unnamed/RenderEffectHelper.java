/*
 * Sets the view's render effect from the holder, clearing it when the holder is null.
 */
package unnamed;

import android.view.View;

public final class RenderEffectHelper {
    public static void applyRenderEffect(View view, RenderEffectHolder holder) {
        view.setRenderEffect(holder != null ? holder.getRenderEffect() : null);
    }
}
