/*
 * Wraps another NodeApplier and shifts child indices by a fixed offset, but only at the level
 * where it started. After down, calls pass their indices unchanged until the matching up. For
 * example, with an offset of 3, insertTopDown(2, n) at depth 0 reaches the delegate as 5, and the
 * same call after one down reaches it as 2.
 */
package unnamed;

public final class OffsetApplier<N> implements NodeApplier<N> {
    /**
     * Number of down calls not yet matched by up; zero means the wrapper's own level.
     */
    public int depth;
    public final NodeApplier<N> delegate;
    public final int offset;

    public OffsetApplier(NodeApplier<N> delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public void move(int i, int i2, int i3) {
        int i4;
        if (this.depth == 0) {
            i4 = this.offset;
        } else {
            i4 = 0;
        }
        // Both the source and the target positions are shifted, while the count of moved nodes
        // stays as given.
        this.delegate.move(i + i4, i2 + i4, i3);
    }

    @Override
    public void remove(int i, int i2) {
        int i3;
        NodeApplier<N> nodeApplier = this.delegate;
        if (this.depth == 0) {
            i3 = this.offset;
        } else {
            i3 = 0;
        }
        nodeApplier.remove(i + i3, i2);
    }

    @Override
    public void insertTopDown(int i, N n) {
        int i2;
        NodeApplier<N> nodeApplier = this.delegate;
        if (this.depth == 0) {
            i2 = this.offset;
        } else {
            i2 = 0;
        }
        nodeApplier.insertTopDown(i + i2, n);
    }

    @Override
    public N getCurrent() {
        return this.delegate.getCurrent();
    }

    @Override
    public void insertBottomUp(int i, N n) {
        int i2;
        NodeApplier<N> nodeApplier = this.delegate;
        if (this.depth == 0) {
            i2 = this.offset;
        } else {
            i2 = 0;
        }
        nodeApplier.insertBottomUp(i + i2, n);
    }

    @Override
    public void down(N n) {
        this.depth++;
        this.delegate.down(n);
    }

    @Override
    public void up() {
        boolean z;
        // The check expects every up to follow a down that has not yet been matched.
        if (this.depth > 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            androidx.compose.runtime.c.c("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        this.delegate.up();
    }
}
