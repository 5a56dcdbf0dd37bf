/*
 * Drawing lambda that keeps a packed long given at construction and passes it on to
 * DrawScope2.drawLine on every call, along with a 1 dp stroke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawSizeLambda implements Function1 {
   public final long size;

   public DrawSizeLambda(long size) {
      this.size = size;
   }

   // Draws the content, then a horizontal line across the vertical middle.
   public final Object invoke(Object o) {
      DrawingScope scope = (DrawingScope)o;
      scope.getClass();
      scope.drawContent();
      float strokeWidth = scope.dpToPx(1.0F);
      // getSize packs width in the high 32 bits and height in the low 32 bits as float bits. For
      // example, a 200 by 40 size gives startY 20, start (0, 20) and end (200, 20).
      float startY = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) / 2.0F;
      // Offsets are packed the same way, with x in the high half and y in the low half; the mask
      // keeps y's bits from spilling into x.
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(startY) & 4294967295L;
      float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
      float endY = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) / 2.0F;
      long end = (long)Float.floatToRawIntBits(width) << 32 | 4294967295L & (long)Float.floatToRawIntBits(endY);
      DrawScope2.drawLine(scope, this.size, start, end, strokeWidth, 0, null, 496);
      return Unit.INSTANCE;
   }
}
