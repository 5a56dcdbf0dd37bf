/*
 * Static pass-throughs to RenderNode's ambient and spot shadow colour getters and setters; each
 * forwards the node and colour int unchanged, adding no checks.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeShadows {
    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
