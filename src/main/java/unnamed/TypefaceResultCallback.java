/*
 * Forwards each font retrieval outcome to a Callback2 as a typeface; while cancelled is true, no
 * outcome is delivered.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResultCallback extends AbstractSerialEncoder {

    public final Callback2 callback;

    public final Typeface typeface;

    /**
     * Nothing here sets it; code holding this object must set it to suppress later results.
     */
    public boolean cancelled;

    public TypefaceResultCallback(final Callback2 callback, final Typeface typefaceCompat) {
        super(29);
        this.typeface = typefaceCompat;
        this.callback = callback;
    }

    // Falls back to the typeface given at construction when retrieval fails.
    @Override
    public final void onFontRetrievalFailed(final int reason) {
        if (!this.cancelled) {
            this.callback.onFontLoaded(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(final Typeface fontFamily, final boolean shutdown) {
        if (!this.cancelled) {
            // The shutdown flag is not consulted; only cancelled decides delivery.
            this.callback.onFontLoaded(fontFamily);
        }
    }

    public interface Callback2 {
        void onFontLoaded(final Typeface typeface);
    }
}
