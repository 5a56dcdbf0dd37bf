/*
 * Read-only iterator that maps each element of the owning sequence's source through that
 * sequence's transform, one element at a time.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, ChildIterable {
  public final Iterator iterator;

  public final TransformingSequence sequence;

  public TransformingIterator(TransformingSequence sequence) {
    this.sequence = sequence;
    // The source iterator is created once, when the iterator is built, so each
    // TransformingIterator walks the source on its own.
    this.iterator = sequence.source.iterator();
  }

  @Override
  public boolean hasNext() {
    return this.iterator.hasNext();
  }

  @Override
  public Object next() {
    // The transform runs on every call to next and nothing is cached, so walking the sequence
    // twice calls the transform twice for each element.
    return this.sequence.transform.invoke(this.iterator.next());
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
