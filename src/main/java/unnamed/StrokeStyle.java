/*
 * Immutable stroke description (width, miter, cap and join) with value equality. The constructor's
 * last argument is a bit mask of fields to reset: bit 2 forces miter to 4.0, bit 4 forces cap to 0
 * and bit 8 forces join to 0, whatever values were passed.
 */
package unnamed;

public final class StrokeStyle extends AbstractSerialEncoder {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaultCapJoin) {
        super(9);
        // For example, defaultCapJoin 6 (bits 2 and 4) gives miter 4.0 and cap 0 but keeps the
        // given join. Width is never replaced, and bit 1 has no effect here.
        if ((defaultCapJoin & 2) != 0) {
            miter = 4.0F;
        }

        if ((defaultCapJoin & 4) != 0) {
            cap = 0;
        }

        if ((defaultCapJoin & 8) != 0) {
            join = 0;
        }

        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

   @Override
   public final boolean equals(Object b) {
      if (this == b) {
         return true;
      } else if (!(b instanceof StrokeStyle)) {
         return false;
      } else {
         StrokeStyle other = (StrokeStyle)b;
         // Primitive float comparison: 0.0 and -0.0 count as equal, and a NaN width or miter
         // matches only through the identity check above.
         if (this.width != other.width) {
            return false;
         } else if (this.miter != other.miter) {
            return false;
         } else if (this.cap != other.cap) {
            return false;
         } else if (this.join != other.join) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines width, miter, cap and join in that order with multiplier 31, the same fields that
      // equals compares.
      int result = ComposeUtils.hashFloat(Float.hashCode(this.width) * 31, this.miter, 31);
      result = HashCodes.combine(this.cap, result, 31);
      return HashCodes.combine(this.join, result, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Stroke(width=");
      builder.append(this.width);
      builder.append(", miter=");
      builder.append(this.miter);
      builder.append(", cap=");
      int cap = this.cap;
      // Cap codes 0, 1 and 2 print as Butt, Round and Square; any other code prints Unknown.
      builder.append(cap == 0 ? "Butt" : cap == 1 ? "Round" : cap == 2 ? "Square" : "Unknown");
      builder.append(", join=");
      String joinName = "Unknown";
      int join = this.join;
      // Join codes 0, 1 and 2 print as Miter, Round and Bevel; any other code keeps Unknown.
      if (join == 0) {
         joinName = "Miter";
      } else if (join == 1) {
         joinName = "Round";
      } else if (join == 2) {
         joinName = "Bevel";
      }
      builder.append(joinName);
      builder.append(", pathEffect=");
      // There is no path effect field, so the text always ends with pathEffect=null.
      builder.append((Object) null);
      builder.append(')');
      return builder.toString();
   }
}
