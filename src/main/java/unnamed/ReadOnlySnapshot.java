/*
 * Implements a snapshot that rejects writes: n throws IllegalStateException, f returns true, and e
 * returns the onChanged function given at construction. Each instance is tied to a parent
 * snapshot, calling k() on it in the constructor and l() on it in c(), so those two calls pair up
 * over the snapshot's life. Nesting through u creates another ReadOnlySnapshot with the same id,
 * invalid set and parent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends androidx.compose.runtime.snapshots.a {
    public final Function1 onChanged;
    public final androidx.compose.runtime.snapshots.a parent;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Function1 onChanged, androidx.compose.runtime.snapshots.a previousSnapshot) {
        super(id, invalid);
        this.onChanged = onChanged;
        this.parent = previousSnapshot;
        // Matched by the parentSnapshot.l() call in c().
        previousSnapshot.k();
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final void c() {
        // The body runs only while the inherited flag c is false.
        if (!this.c) {
            long id = this.b_3;
            androidx.compose.runtime.snapshots.a parentSnapshot = this.parent;
            // a() runs only when this snapshot's id differs from the value the parent's g()
            // returns.
            if (id != parentSnapshot.g()) {
                a();
            }
            parentSnapshot.l();
            super.c();
        }
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final Function1 e() {
        return this.onChanged;
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final boolean f() {
        return true;
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final Function1 i() {
        return null;
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final void k() {
        // Calls the helper and then throws, so k and l never return normally on this class.
        DeliveryUiUtils.throwUnsupportedOperation();
        throw null;
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final void l() {
        DeliveryUiUtils.throwUnsupportedOperation();
        throw null;
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final void m() {
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final void n(StateRecordOwner state) {
        Function1 function1 = SnapshotKt.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // androidx.compose.runtime.snapshots.a
    public final androidx.compose.runtime.snapshots.a u(Function1 v) {
        long id = this.b_3;
        SnapshotIdSet anotherSnapshotIdSet = this.a_4;
        Function1 currentObserver = this.onChanged;
        // The child shares this snapshot's parent instead of hanging off this one, and its
        // observer combines v with the current onChanged through SnapshotKt.l.
        return new ReadOnlySnapshot(id, anotherSnapshotIdSet, SnapshotKt.l(v, currentObserver, true), this.parent);
    }
}
