/*
 * Read-only iterator that walks source.elements from index 0 forward, counting remaining down from
 * the size captured at construction; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ReverseIterator implements Iterator, ChildIterable {
    public final TreeNode3 source;
    public int remaining;

    public ReverseIterator(TreeNode3 source) {
        this.source = source;
        this.remaining = source.size;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        TreeNodeBase treeNodeBase = this.source;
        // The index rises as remaining falls: with size 3, calls return elements[0], then [1],
        // then [2].
        int i = treeNodeBase.size - this.remaining;
        this.remaining--;
        return treeNodeBase.elements[i];
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
