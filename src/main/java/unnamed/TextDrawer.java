/*
 * Draws a laid-out text paragraph on a canvas, clipping to the layout size when the text
 * overflows, and picks brush drawing or solid-colour drawing from the foreground style.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

public final class TextDrawer {
    public static void drawText(Canvas canvas, androidx.compose.ui.text.m textLayoutResult) {
        androidx.compose.ui.text.f paragraph = textLayoutResult.b_3;
        androidx.compose.ui.text.l layoutInput = textLayoutResult.a;
        // clip only when the text overflows and overflow mode 3 is not set
        boolean hasOverflow = textLayoutResult.d() && layoutInput.f != 3;

        if (hasOverflow) {
            long size = textLayoutResult.c;
            // repack the integer width and height as float bits
            long width = Float.floatToRawIntBits((int) (size >> 32));
            DrawRect bounds = RectBuilder.rect(0L,
                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
            canvas.save();
            canvas.clipRect(bounds);
        }

        androidx.compose.ui.text.j spanStyle = layoutInput.b.a_4;
        NoTextDecoration textDecoration = spanStyle.m;
        TextForegroundStyle textForegroundStyle = spanStyle.a_4;
        // A null decoration, shadow or draw style falls back to NoTextDecoration.b,
        // TextUnitValue.d or FillStyle.e.
        NoTextDecoration myTextDecoration = textDecoration == null ? NoTextDecoration.b : textDecoration;
        TextUnitValue shadow = spanStyle.n;
        TextUnitValue myShadow = shadow == null ? TextUnitValue.d : shadow;
        DrawAttribute drawStyle = spanStyle.o;
        DrawAttribute myDrawStyle = drawStyle == null ? FillStyle.e : drawStyle;
        try {
            DrawAttribute shader = textForegroundStyle.e();
            TextForegroundStyle.a unspecified = TextForegroundStyle.a.a;
            if (shader != null) {
                // With a brush, an unspecified foreground draws at full alpha 1.0; otherwise the
                // style's own alpha modulates it.
                float alphaModulation = textForegroundStyle != unspecified ? textForegroundStyle.a() : 1.0F;
                androidx.compose.ui.text.f.j(
                        paragraph,
                        canvas,
                        shader,
                        alphaModulation,
                        myShadow,
                        myTextDecoration,
                        myDrawStyle);
            } else {
                // Without a brush, an unspecified foreground draws with ColorValue.b instead of
                // its own colour.
                long fillColor = textForegroundStyle != unspecified ? textForegroundStyle.b() : ColorValue.b;
                androidx.compose.ui.text.f.i(
                        paragraph,
                        canvas,
                        fillColor,
                        myShadow,
                        myTextDecoration,
                        myDrawStyle);
            }
        } finally {
            // Restoring in finally keeps save and restore paired even when drawing throws.
            if (hasOverflow) {
                canvas.restore();
            }
        }
    }
}
