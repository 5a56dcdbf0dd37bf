/*
 * Wraps a ListIterator of the backing ArrayList and swaps its directions. next and hasNext use the
 * delegate's previous side and the other way round, so the walk starts from the list's end.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator extends Object implements ListIterator, wf5 {
   public final ReversedList reversedList;
   public final ListIterator delegate;

   public ReversedListIterator(ReversedList reversedList, int index) {
      this.reversedList = reversedList;
      this.delegate = reversedList.backingList.listIterator(wl1.z(index, reversedList));
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasPrevious();
   }

   @Override
   public final Object next() {
      return this.delegate.previous();
   }

   @Override
   public final boolean hasPrevious() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object previous() {
      return this.delegate.next();
   }

   @Override
   public final int nextIndex() {
      int previousIndex = this.delegate.previousIndex();
      // Indexes are mirrored through size: with 4 elements and the delegate's previousIndex at 3,
      // nextIndex here is 0.
      return this.reversedList.size() - 1 - previousIndex;
   }

   @Override
   public final int previousIndex() {
      int nextIndex = this.delegate.nextIndex();
      return this.reversedList.size() - 1 - nextIndex;
   }

   @Override
   public final void set(Object element) {
      this.delegate.set(element);
   }

   @Override
   public final void add(Object element) {
      this.delegate.add(element);
      // The delegate's add leaves its cursor after the new element, and stepping back once puts it
      // before that element. The reversed next() is then unaffected and previous() returns the new
      // element.
      this.delegate.previous();
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }
}
