/*
 * Checks each edit against the text it would produce and refuses it when that text does not parse
 * as an int or exceeds maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter that restricts text input to a numeric maximum. */
public final class MaxValueInputFilter implements InputFilter {
    public final int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder sb = new StringBuilder(dest);
            // This splices the new input into the current text; for example, with maxValue 99,
            // typing 5 after 12 gives 125, which is refused.
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                // null keeps the input as typed; an empty return replaces the inserted characters
                // with nothing.
                return null;
            }
            return "";
        } catch (NumberFormatException unused) {
            return "";
        }
    }
}
