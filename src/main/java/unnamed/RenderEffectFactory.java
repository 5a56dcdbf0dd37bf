/*
 * Builds a blur RenderEffect, using a zero offset effect instead when both radii are zero;
 * tileMode goes through TileModeMapper.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectFactory {
    public static RenderEffect createRenderEffect(float radiusX, float radiusY, int tileMode) {
        return (radiusX == 0.0f && radiusY == 0.0f) ? RenderEffect.createOffsetEffect(0.0f, 0.0f) : RenderEffect.createBlurEffect(radiusX, radiusY, TileModeMapper.toAndroidTileMode(tileMode));
    }
}
