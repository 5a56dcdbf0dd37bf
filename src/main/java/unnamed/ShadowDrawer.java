/*
 * Draw-with-cache callback that paints a shadow strip. It sets an optional blur and the shadow
 * color on the shared paint, then draws a rectangle across the full width of the draw area, with
 * shadowDy and 0 as its vertical bounds.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawer implements Function1 {

    public final float blurRadius;
    public final long shadowColor;
    public final float shadowDy;

    public ShadowDrawer(float blurRadius, float dy, long color) {
        this.blurRadius = blurRadius;
        this.shadowColor = color;
        this.shadowDy = dy;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 $this$drawWithCache = (DrawScope2) obj;

        CanvasHolder canvasHolder = $this$drawWithCache.getDrawContext().getCanvasHolder();
        PaintState paintState = PaintProvider.obtain();
        Paint paint = (Paint) paintState.primary;
        float blurRadius = this.blurRadius;
        // A zero radius is skipped because BlurMaskFilter throws IllegalArgumentException for a
        // radius that is not positive.
        if (blurRadius != 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        paint.setColor(ColorConversions.toArgb(this.shadowColor));
        // The width is packed as float bits in the upper 32 bits of the size.
        float width = Float.intBitsToFloat((int) ($this$drawWithCache.getSize() >> 32));
        canvasHolder.drawRect(new Rect2(0.0F, this.shadowDy, width, 0.0F), paintState);

        return Unit.INSTANCE;
    }
}
