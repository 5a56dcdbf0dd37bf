/*
 * Holds an immutable float rectangle given by its left, top, right and bottom edges, with
 * intersection, overlap, translation and emptiness checks. The pack methods put two floats into
 * one long: the raw bits of the first value go in the high 32 bits and the second value's bits in
 * the low 32 bits. translatePacked reads the same layout.
 */
package unnamed;

public final class Rect2 {
   public static final Rect2 ZERO;
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Rect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final Rect2 intersect(Rect2 other) {
      // The result keeps the larger near edges and the smaller far edges, so disjoint rectangles
      // give an empty result; for example, (0,0,1,1) and (2,2,3,3) give (2,2,1,1), for which
      // isEmpty is true.
      return new Rect2(
         Math.max(this.left, other.left),
         Math.max(this.top, other.top),
         Math.min(this.right, other.right),
         Math.min(this.bottom, other.bottom)
      );
   }

   public final boolean overlaps(Rect2 other) {
      // Edges that only touch do not count as overlapping: (0,0,1,1) and (1,0,2,1) fail at 1 < 1.
      // The non-short-circuit & evaluates all four comparisons.
      return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
   }

   public final Rect2 translate(float translateX, float translateY) {
      return new Rect2(this.left + translateX, this.top + translateY, this.right + translateX, this.bottom + translateY);
   }

   // the offset packs x in the high 32 bits and y in the low 32 bits
   public final Rect2 translatePacked(long delta) {
      int xBits = (int)(delta >> 32);
      // The same x delta shifts both left and right, and the same y delta shifts top and bottom,
      // so the size is unchanged.
      float newLeft = Float.intBitsToFloat(xBits) + this.left;
      int yBits = (int)(delta & 0xffffffffL);
      float newTop = Float.intBitsToFloat(yBits) + this.top;
      float newRight = Float.intBitsToFloat(xBits) + this.right;
      return new Rect2(newLeft, newTop, newRight, Float.intBitsToFloat(yBits) + this.bottom);
   }

   public final long packTopLeft() {
      // The mask keeps a negative top's sign-extended bits from overwriting the high 32 bits that
      // hold left.
      return (long)Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL;
   }

   public final long packSize() {
      float width = this.right - this.left;
      float height = this.bottom - this.top;
      long widthBits = Float.floatToRawIntBits(width);
      return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
   }

   public final long packCenterXAndBottom() {
      // Center x is half the width added to left; for example, left 2 and right 6 give 4.
      return (long)Float.floatToRawIntBits((this.right - this.left) / 2.0F + this.left) << 32 | Float.floatToRawIntBits(this.bottom) & 0xffffffffL;
   }

   public final long packCenterXY() {
      long centerXBits = Float.floatToRawIntBits((this.right - this.left) / 2.0F + this.left);
      return Float.floatToRawIntBits((this.bottom - this.top) / 2.0F + this.top) & 0xffffffffL | centerXBits << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rect2)) {
         return false;
      } else {
         Rect2 rect = (Rect2)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.left, rect.left) != 0) {
            return false;
         } else if (Float.compare(this.top, rect.top) != 0) {
            return false;
         } else if (Float.compare(this.right, rect.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, rect.bottom) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int partial = ToStringHelper.hashWith(ToStringHelper.hashWith(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
      return Float.hashCode(this.bottom) + partial;
   }

   @Override
   public final String toString() {
      return "Rect.fromLTRB("
         + NameFormatter.format(this.left)
         + ", "
         + NameFormatter.format(this.top)
         + ", "
         + NameFormatter.format(this.right)
         + ", "
         + NameFormatter.format(this.bottom)
         + ")";
   }

   public final boolean isEmpty() {
      // Zero-width and zero-height rectangles count as empty, ZERO included.
      return this.left >= this.right | this.top >= this.bottom;
   }

   static {
      ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
   }
}
