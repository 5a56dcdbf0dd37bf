/*
 * Setters for drawing properties: scale, translation, rotation, alpha, transform origin, shadow,
 * shape and clip, plus resets for some of them. It extends Density so that units can be converted.
 * Shadow colors, render effect and compositing strategy default to doing nothing, so implementers
 * may leave them out.
 */
package unnamed;

public interface DrawScope extends Density {
    default void setAmbientShadowColor(long color) {
    }

    void setScaleX(float value);

    void setScaleY(float value);

    void setTransformOrigin(long origin);

    void setAlpha(float alpha);

    default void setRenderEffect(RenderEffectHolder renderEffectHolder) {
    }

    void resetRotationX();

    void resetRotationY();

    void setTranslationX(float value);

    void resetCameraDistance();

    void setTranslationY(float value);

    void setShadowElevation(float value);

    void setRotationZ(float value);

    // Packed pair of Float.NaN values.
    default long getSize() {
        return 9205357640488583168L;
    }

    void setShape(Shape shape);

    default void setSpotShadowColor(long color) {
    }

    default void resetCompositingStrategy() {
    }

    void setClip(boolean clip);
}
