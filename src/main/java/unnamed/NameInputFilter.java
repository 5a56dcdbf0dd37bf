/*
 * Rejects any typed or pasted chunk that contains a character other than Latin or Cyrillic
 * letters, digits, whitespace and a few punctuation marks.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

public final class NameInputFilter implements InputFilter {

    public final Regex allowedPattern = new Regex("^[A-Za-z\u0410-\u044f\u0401\u04510-9,\\s&'!\\-.\"]+$");

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        source.getClass();
        // Only the inserted chunk is checked. Returning null keeps it and "" drops it whole, so
        // pasting "Anna@" inserts nothing at all.
        if (this.allowedPattern.matches(source)) {
            return null;
        }
        return "";
    }
}
