/*
 * Placeholder list item identified only by its layout resource id. Its item id, equality, hash and
 * text form all come from that one int, so two skeletons with the same layout are equal and share
 * an id.
 */
package unnamed;

public final class SkeletonViewItem extends ViewItem2 {
   public final int layoutResId;

   public SkeletonViewItem(int layoutResId) {
      this.layoutResId = layoutResId;
   }

   @Override
   public final Object getItemId() {
      // The int is boxed to an Integer for the Object return type.
      return this.layoutResId;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SkeletonViewItem)) {
         return false;
      } else {
         return this.layoutResId == ((SkeletonViewItem)other).layoutResId;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.layoutResId);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SkeletonViewItem(layoutResId=");
      builder.append(this.layoutResId);
      builder.append(')');
      return builder.toString();
   }
}
