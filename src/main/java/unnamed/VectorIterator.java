/*
 * Iterates both ways over a tree of 32-slot Object arrays of the given depth. path keeps the chain
 * of nodes from the root at path[0] down to the leaf at path[depth - 1]. When the index crosses
 * into another leaf, only the levels that changed are reloaded from their parent nodes.
 */
package unnamed;

public final class VectorIterator<E> extends BaseIterator<E> {

    public int depth;
    public Object[] path;
    public boolean atEnd;

    public VectorIterator(Object[] root, int index, int end, int depth) {
        super(index, end);
        this.depth = depth;
        path = new Object[depth];
        atEnd = index == end;
        path[0] = root;
        // At the end, the path is loaded for the last element instead.
        loadPath(index - (atEnd ? 1 : 0), 1);
    }

    public final E currentElement() {
        // The low five bits pick the slot in the current leaf, so index 37 reads slot 5.
        return (E) ((Object[]) path[depth - 1])[index & 31];
    }

    public final void loadPath(int right, int start) {
        int shift = 5 * (depth - start);
        for (int i = start; i < depth; i++) {
            path[i] = ((Object[]) path[i - 1])[VectorIndexing.indexFor(right, shift)];
            shift -= 5;
        }
    }

    public final void alignPath(int right) {
        int decr = 0;
        // Counts the low levels whose slot equals right (0 after a forward step, 31 after a
        // backward one). Each such level adds one to how many levels are reloaded, counting up
        // from the leaf.
        while (VectorIndexing.indexFor(index, decr) == right) {
            decr += 5;
        }
        if (decr > 0) {
            loadPath(index, (depth - 1) - (decr / 5) + 1);
        }
    }

    @Override
    public final E next() {
        if (hasNext()) {
            E result = currentElement();
            index++;
            if (index == end) {
                atEnd = true;
                return result;
            } else {
                alignPath(0);
                return result;
            }
        } else {
            IteratorErrors.throwEmpty();
            return null;
        }
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            index--;
            if (atEnd) {
                atEnd = false;
                return currentElement();
            } else {
                alignPath(31);
                return currentElement();
            }
        } else {
            IteratorErrors.throwEmpty();
            return null;
        }
    }
}
