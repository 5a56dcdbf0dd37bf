/*
 * Singleton empty sequence: drop returns INSTANCE for any n, and the iterator is always
 * EmptyIterator.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DroppableSequence {
   public static final EmptySequence INSTANCE = new EmptySequence();

   @Override
   public final Sequence drop(int n) {
      return (Sequence)INSTANCE;
   }

   @Override
   public final Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }
}
