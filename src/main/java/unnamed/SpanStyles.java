/*
 * Shares one CharacterStyle whose updateDrawState changes nothing, leaving the drawn text
 * unchanged.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class SpanStyles {
    public static final CharacterStyle NO_OP_SPAN = new CharacterStyle() {
        @Override
        public final void updateDrawState(TextPaint ds) {
        }
    };
}
