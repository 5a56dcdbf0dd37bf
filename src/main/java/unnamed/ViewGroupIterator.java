/*
 * Iterates a ViewGroup's children by index and supports removal. The child count is read live on
 * each hasNext, so adding or removing children during iteration moves the bound.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, ChildIterable {
    public int index;
    public final ViewGroup group;

    public ViewGroupIterator(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public void remove() {
        // Decrements first, so it removes the child last returned by next and the following child
        // keeps the current index. Calling remove before any next targets index -1.
        final int i = --index;
        group.removeViewAt(i);
    }

    @Override
    public Object next() {
        // The index advances before the lookup. Past the end getChildAt returns null, which throws
        // IndexOutOfBoundsException with the index already moved on.
        final int i = index++;
        final View child = group.getChildAt(i);
        if (child != null) {
            return child;
        }
        throw new IndexOutOfBoundsException();
    }
}
