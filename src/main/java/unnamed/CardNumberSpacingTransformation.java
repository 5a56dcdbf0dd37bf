package unnamed;

public final class CardNumberSpacingTransformation implements TextInputFilter {
    @Override
    public final void filter(androidx.compose.foundation.text.input.a buffer) {
        // The length is read once, before any insert, so every check uses the unspaced length.
        int length = buffer.c.length();
        // a space after every group of four; later positions include the spaces already inserted
        if (length > 4) {
            // For example, 16 digits get spaces at 4, 9 and 14, giving "1234 5678 9012 3456".
            buffer.d(4, 4, " ", 0, 1);
        }
        if (length > 8) {
            buffer.d(9, 9, " ", 0, 1);
        }
        if (length > 12) {
            buffer.d(14, 14, " ", 0, 1);
        }
        if (length > 16) {
            buffer.d(19, 19, " ", 0, 1);
        }
    }
}
