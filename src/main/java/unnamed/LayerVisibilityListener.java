/*
 * Copies an animation value into a layer's visibility flag and asks for a redraw only when the
 * flag changes, so repeated updates with an unchanged value do no work.
 */
package unnamed;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final com.airbnb.lottie.model.layer.a layer;

    public LayerVisibilityListener(com.airbnb.lottie.model.layer.a layer) {
        this.layer = layer;
    }

    @Override
    public final void a() {
        com.airbnb.lottie.model.layer.a currentLayer = this.layer;
        float value = currentLayer.r.m();
        // The layer is visible only while the animation value is exactly 1
        boolean visible = value == 1.0f;
        if (visible != currentLayer.x) {
            currentLayer.x = visible;
            currentLayer.o.invalidateSelf();
        }
    }
}
