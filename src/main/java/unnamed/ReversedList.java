/*
 * Presents an ArrayList in reverse without copying it. Iteration uses ReversedListIterator, which
 * walks backingList backwards, and every read or write goes straight to backingList, so changes on
 * either side show on the other. Indexes pass through wl1.y for get, set and m, and through wl1.z
 * for add and listIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList<T> extends b2<T> {
   public final ArrayList<T> backingList;

   public ReversedList(ArrayList<T> backingList) {
      this.backingList = backingList;
   }

   @Override
   public final ListIterator<T> listIterator(int index) {
      return (ListIterator)(new ReversedListIterator(this, index));
   }

   @Override
   public final int f() {
      return this.backingList.size();
   }

   @Override
   public final void add(int index, T element) {
      this.backingList.add(wl1.z(index, this), element);
   }

   @Override
   public final void clear() {
      this.backingList.clear();
   }

   @Override
   public final T get(int index) {
      return this.backingList.get(wl1.y(index, this));
   }

   @Override
   public final Iterator<T> iterator() {
      // iterator() goes through listIterator() and so starts at index 0 of this view.
      return this.listIterator();
   }

   @Override
   public final ListIterator<T> listIterator() {
      return (ListIterator)(new ReversedListIterator(this, 0));
   }

   @Override
   public final T m(int index) {
      return this.backingList.remove(wl1.y(index, this));
   }

   @Override
   public final T set(int index, T element) {
      return this.backingList.set(wl1.y(index, this), element);
   }
}
