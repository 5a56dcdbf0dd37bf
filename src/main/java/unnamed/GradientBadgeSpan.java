/*
 * Draws a span of text as a rounded badge filled with a horizontal gradient and the text on top in
 * a fixed color. getSize reports the width the layout reserves, and draw paints within that width,
 * so padding and offset must match between the two.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public final class GradientBadgeSpan extends ReplacementSpan {
   public final float cornerRadius;
   public final float paddingStart;
   public final float paddingEnd;
   public final float paddingTop;
   public final float paddingBottom;
   public final float startOffset;
   public final int[] gradientColors;
   public final int textColor;

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // A null text draws nothing, not even the background.
      if (text != null) {
         float textWidth = paint.measureText(text, start, end);
         float paddingStart = this.paddingStart;
         // The badge width is the text width plus both horizontal paddings. For example, text 40
         // wide with paddings of 8 and 8 gives a badge 56 wide, drawn from x + startOffset.
         float badgeWidth = textWidth + paddingStart + this.paddingEnd;
         float left = this.startOffset + x;
         float baseline = (float)y;
         // The vertical extent is taken from the font ascent and descent around the baseline y,
         // widened by paddingTop and paddingBottom, so the badge follows the font rather than the
         // top and bottom arguments.
         RectF rect = new RectF(left, paint.getFontMetrics().ascent + baseline - this.paddingTop, left + badgeWidth, paint.getFontMetrics().descent + baseline + this.paddingBottom);
         // The paint's color and shader are saved so that they can be restored after drawing,
         // because the same Paint is shared with the rest of the text.
         int previousColor = paint.getColor();
         Shader previousShader = paint.getShader();
         int[] colors = this.gradientColors;
         // A gradient needs at least two colors. With null or a single color, the fill color is
         // set to 0, which is fully transparent.
         if (colors != null && colors.length >= 2) {
            float[] positions;
            // Exactly three colors get fixed stop positions. For any other count, null positions
            // spread the colors evenly.
            if (colors.length == 3) {
               positions = new float[]{0.0F, 0.496617F, 1.0F};
            } else {
               positions = null;
            }

            // Both y coordinates are rect.top, so the gradient varies only from left to right, and
            // CLAMP holds the edge colors beyond it.
            LinearGradient gradient = new LinearGradient(rect.left, rect.top, rect.right, rect.top, colors, positions, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
         } else {
            paint.setColor(0);
         }

         float radius = this.cornerRadius;
         canvas.drawRoundRect(rect, radius, radius, paint);
         // The shader is restored before the text is drawn, so the text uses a plain color and not
         // the gradient.
         paint.setShader(previousShader);
         paint.setColor(this.textColor);
         canvas.drawText(text, start, end, left + this.paddingStart, baseline, paint);
         // The caller's original color is put back last.
         paint.setColor(previousColor);
      }
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
      // Adds startOffset to the badge width, so the reserved width matches the drawn extent. For
      // example, 40 + 8 + 8 + 4 rounds to 60. fontMetrics is left untouched.
      return kotlin.math.MathKt.roundToInt(paint.measureText(text, start, end) + this.paddingStart + this.paddingEnd + this.startOffset);
   }

   public GradientBadgeSpan(float cornerRadius, float paddingStart, float paddingEnd, float paddingTop, float paddingBottom, float startOffset, int[] gradientColors) {
      this.cornerRadius = cornerRadius;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.paddingTop = paddingTop;
      this.paddingBottom = paddingBottom;
      this.startOffset = startOffset;
      this.gradientColors = gradientColors;
      // The text color is fixed at -1, which as an ARGB int is opaque white, and no constructor
      // argument changes it.
      this.textColor = -1;
   }
}
