/*
 * Wraps an iterator and returns each element paired with its zero-based position as an
 * IndexedValue; removal is rejected.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

public final class IndexingIterator<T> implements Iterator, ChildIterable {
	public int index;
	public final Iterator<T> iterator;

	public IndexingIterator(Iterator<? extends T> iterator) {
		iterator.getClass();
		this.iterator = (Iterator<T>) iterator;
	}

	@Override
	public final boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public final Object next() {
		int index = this.index;
		this.index = index + 1;
		// The counter turns negative only after Integer.MAX_VALUE calls overflow it, and that case
		// stops before the wrapped iterator advances. Example: the first call returns
		// IndexedValue(0, first element).
		if (index < 0) {
			ListUtils.throwIndexOverflow();
			throw null;
		}
		T value = iterator.next();
		return new IndexedValue<>(index, value);
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
