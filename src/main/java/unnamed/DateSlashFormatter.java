package unnamed;

/**
 * Text of two characters or fewer is left unchanged, e.g. "12" stays "12".
 */
public final class DateSlashFormatter implements TextInputFilter {
    @Override
    public final void filter(androidx.compose.foundation.text.input.a buffer) {
        // insert a slash after the first two characters
        if (buffer.c.length() > 2) {
            buffer.d(2, 2, "/", 0, 1);
        }
    }
}
