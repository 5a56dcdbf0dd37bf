/*
 * Caches the width and ascent of a text string measured with one TextPaint, and recomputes them
 * only after something marks the cache dirty. A MetricsListener is held through a WeakReference,
 * so the measurer does not keep it alive, and it is told to invalidate whenever the font changes.
 * updateFont applies a FontSource to the paint together with the inner callback, which sets dirty
 * and invalidates again when the font later reports back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {

    public final TextPaint paint;
    public final AbstractSerialEncoder fontCallback;
    public float ascent;
    public FontSource font;
    public boolean dirty;
    public float width;
    public WeakReference listenerRef;

    public TextMeasurer(MetricsListener listener) {
        super();
        TextPaint localPaint = new TextPaint(1);
        AbstractSerialEncoder encoders = new AbstractSerialEncoder(29) {

            @Override
            public final void setIndex(int i) {

                TextMeasurer.this.dirty = true;

                MetricsListener listener = (MetricsListener) TextMeasurer.this.listenerRef.get();

                if (listener != null) {
                    listener.invalidate();
                }
            }

            @Override
            public final void setFontStyle(Typeface typeface, boolean hinting) {
                // A true second argument leaves both the dirty flag and the listener untouched.
                if (hinting == false) {

                    TextMeasurer.this.dirty = true;

                    MetricsListener listener = (MetricsListener) TextMeasurer.this.listenerRef.get();

                    if (listener != null) {
                        listener.invalidate();
                    }
                }
            }
        };
        this.paint = localPaint;
        this.fontCallback = encoders;

        this.dirty = true;
        this.listenerRef = new WeakReference(null);

        this.listenerRef = new WeakReference(listener);
    }

    public final float measureWidth(String text) {
        // Only the dirty flag decides recomputation: with dirty clear, a different text string
        // still gets the width last computed.
        if (this.dirty) {
            computeMetrics(text);
        }
        return this.width;
    }

    public final void computeMetrics(String text) {

        TextPaint localPaint = this.paint;
        float calculatedWidth = 0.0F;
        float calculatedAscent = 0.0F;

        // Null text yields a width of 0 and an ascent of 0.
        if (text != null) {

            int len = text.length();
            calculatedWidth = localPaint.measureText((CharSequence) text, 0, len);

        }
        this.width = calculatedWidth;

        if (text != null) {

            Paint.FontMetrics fontMetrics = localPaint.getFontMetrics();
            float ascent = fontMetrics.ascent;
            // Font metrics give ascent as a negative distance above the baseline, so abs stores a
            // positive height; for example, -12.5 becomes 12.5.
            calculatedAscent = Math.abs(ascent);

        }
        this.ascent = calculatedAscent;

        this.dirty = false;

    }

    public final void updateFont(FontSource applied, Context context) {

        FontSource tmpFont = this.font;

        // Reference comparison: passing the same FontSource again does nothing, not even an
        // invalidate.
        if (tmpFont == applied) {
            return;
        }

        this.font = applied;

        WeakReference tmpListenerRef = this.listenerRef;

        if (applied != null) {

            TextPaint localPaint = this.paint;
            AbstractSerialEncoder localFontCallback = this.fontCallback;

            applied.applyToPaint(context, localPaint, localFontCallback);

            MetricsListener ml1 = (MetricsListener) tmpListenerRef.get();

            if (ml1 != null) {

                int[] state = ml1.getState();

                // Copies the listener's drawable state into the paint between the two apply steps,
                // so it is already set when applyFallback runs.
                localPaint.drawableState = state;
            }

            applied.applyFallback(context, localPaint, localFontCallback);

            this.dirty = true;
        }

        // Runs even when applied is null: the font is then cleared without touching the paint or
        // the dirty flag, but the listener is still invalidated and given its own state.
        MetricsListener ml2 = (MetricsListener) tmpListenerRef.get();

        if (ml2 != null) {

            ml2.invalidate();

            int[] tmpInt = ml2.getState();

            ml2.onStateChange(tmpInt);
        }
    }

    public interface MetricsListener {

        void invalidate();

        boolean onStateChange(int[] newState);

        int[] getState();

    }

}
