/*
 * Text span that adds a fixed horizontal skew on top of whatever skew the paint already has; for
 * example, 0.25 on a paint already at 0.25 gives 0.5.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewTextSpan extends MetricAffectingSpan {
    public final float skewX;

    public SkewTextSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skewX);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Applied when measuring too, so layout widths match the skewed drawing.
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skewX);
    }
}
