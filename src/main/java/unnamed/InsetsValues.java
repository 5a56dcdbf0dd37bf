/*
 * Immutable holder of four integer insets with value-based equality, hashing and a readable
 * toString.
 */
package unnamed;

public final class InsetsValues {
 public final int left;
 public final int top;
 public final int right;
 public final int bottom;

 public InsetsValues(int left, int top, int right, int bottom) {
  this.left = left;
  this.top = top;
  this.right = right;
  this.bottom = bottom;
 }

 @Override
 public final boolean equals(Object other) {
  if (this == other) {
   return true;
  }
  // Only another InsetsValues with all four sides equal matches; since the class is final, no
  // subclass can take part.
  return other instanceof InsetsValues ? this.left == ((InsetsValues) other).left && this.top == ((InsetsValues) other).top && this.right == ((InsetsValues) other).right && this.bottom == ((InsetsValues) other).bottom : false;
 }

 @Override
 public final int hashCode() {
  // Base-31 combination in left, top, right, bottom order, e.g. (1, 2, 3, 4) gives
  // ((1*31+2)*31+3)*31+4 = 31810; large values wrap silently in int arithmetic.
  return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
 }

 @Override
 public final String toString() {
  StringBuilder builder = new StringBuilder("InsetsValues(left=");
  builder.append(this.left);
  builder.append(", top=");
  builder.append(this.top);
  builder.append(", right=");
  builder.append(this.right);
  builder.append(", bottom=");
  return MessageHelpers.appendAndClose(builder, this.bottom, ')');
 }
}
