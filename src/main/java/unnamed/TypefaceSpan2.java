/*
 * Span that sets one fixed Typeface on the paint both when text is measured and when it is drawn,
 * so measured widths agree with the drawn glyphs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan2 extends MetricAffectingSpan {

    public final Typeface typeface;

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setTypeface(this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.setTypeface(this.typeface);
    }

    public TypefaceSpan2(Typeface typeface) {
        super();
        this.typeface = typeface;
    }

}
