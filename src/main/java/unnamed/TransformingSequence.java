/*
 * Lazy mapped sequence. Each call to iterator creates a new TransformingIterator over the source,
 * so nothing is transformed until elements are actually read.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R> {
  public final Sequence<T> source;
  public final Function1<T, R> transform;

  public TransformingSequence(Sequence<? extends T> source, Function1<? super T, ? extends R> transform) {
    // The unchecked casts only drop the wildcard bounds. Elements still come only from the given
    // source and function.
    this.source = (Sequence<T>)source;
    this.transform = (Function1<T, R>)transform;
  }

  @Override
  public Iterator<R> iterator() {
    return new TransformingIterator(this);
  }
}
