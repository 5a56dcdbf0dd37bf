/*
 * Iterates a map's entries through the entries field, passing hasNext and remove straight to it.
 * No constructor sets entries, so it must be assigned before the first call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValueWrappingEntryIterator<K> implements Iterator {
   public Iterator<Map.Entry<K, Object>> entries;

   @Override
   public final boolean hasNext() {
      return this.entries.hasNext();
   }

   // Entries holding a WrappedValue are handed out inside a WrappedEntry.
   @Override
   public final Object next() {
      Map.Entry<K, Object> entry = this.entries.next();
      Object result;
      if (entry.getValue() instanceof WrappedValue) {
         // A new WrappedEntry is made on each call, so the same entry seen twice yields two
         // distinct wrappers.
         WrappedEntry wrapped = new WrappedEntry<>();
         wrapped.entry = entry;
         result = wrapped;
      } else {
         result = entry;
      }

      return result;
   }

   @Override
   public final void remove() {
      this.entries.remove();
   }
}
