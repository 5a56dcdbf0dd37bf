/*
 * Input filter that turns the first comma in inserted text into a period; text with no comma is
 * returned unchanged and inserted as typed.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalCommaFilter implements InputFilter {
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        source.getClass();
        dest.getClass();
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == ',') {
                // Only the first comma changes: inserting "1,2,3" yields "1.2,3".
                return String.valueOf(source.subSequence(start, i)) + "." + source.subSequence(i + 1, end);
            }
        }
        return source;
    }
}
