/*
 * Text transformation that reads the buffer's current content and passes the span from zero to its
 * length, with a value built from that length and a bullet character.
 */
package unnamed;

public final class PasswordMaskTransformation implements TextTransformation {
    @Override
    public final void transform(androidx.compose.foundation.text.input.a buffer) {
        TextContent text = buffer.c;
        buffer.c(0, text.length(), kotlin.text.c.p(text.length(), "•"));
    }
}
