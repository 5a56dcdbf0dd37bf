/*
 * Merges or freezes a repeated list field of a message, reached through a raw field offset by way
 * of UnsafeAccess. mergeAt combines the other message's list into this one's, and makeImmutableAt
 * freezes the list stored at the offset.
 */
package unnamed;

import java.util.List;

public final class ListFieldMerger extends FieldSchema {
   @Override
   public final void makeImmutableAt(long offset, Object message) {
      ((MutabilityAwareList)UnsafeAccess.getObject(offset, message)).makeImmutable();
   }

   @Override
   public final void mergeAt(long offset, Object message, Object other) {
      MutabilityAwareList target = (MutabilityAwareList)UnsafeAccess.getObject(offset, message);
      List source = (MutabilityAwareList)UnsafeAccess.getObject(offset, other);
      int size = target.size();
      int otherSize = source.size();
      // Appending happens only when both lists have elements. An immutable target is first copied
      // with room for both lists.
      if (size > 0 && otherSize > 0) {
         if (!target.isMutable()) {
            target = target.copyWithCapacity(otherSize + size);
         }

         target.addAll(source);
      }

      // An empty target is replaced by the other message's list object itself. For example, sizes
      // 0 and 3 store the source list, while sizes 2 and 0 keep the target.
      UnsafeAccess.putObject(offset, message, size > 0 ? target : source);
   }
}
