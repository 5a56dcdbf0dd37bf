/*
 * Wraps a parent writable snapshot, or the global SnapshotKt.j when there is no parent, and
 * forwards the id, invalid set, write count, modified set, read-only flag and apply to it. It
 * keeps its own read and write observers, which the constructor merges from the caller's and the
 * parent's. Nested snapshots are opened on the parent using these merged observers. Calls to
 * setId, setInvalid, setModified, nestedActivated and nestedDeactivated always end in an
 * exception. dispose marks this snapshot disposed and also disposes the parent when
 * propagateDispose is set.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildSnapshot extends WritableSnapshot {
    /**
     * When true, dispose() also disposes parentSnapshot. takeNestedMutableSnapshot sets it on the
     * child it builds, so disposing that child releases the intermediate snapshot it was wrapped
     * around.
     */
    public final boolean propagateDispose;
    public Function1<Object, Unit> readObserver;
    /**
     * Only decides how nested snapshots are built; isReadOnly() reports the parent's flag instead.
     */
    public final boolean readOnly;
    /**
     * This holds the thread id at creation time and is separate from getId(), which returns the
     * parent's id.
     */
    public final long snapshotId;
    public final WritableSnapshot parentSnapshot;
    public Function1<Object, Unit> writeObserver;

    public ChildSnapshot(WritableSnapshot parent, Function1<Object, Unit> function1, Function1<Object, Unit> function12, boolean readOnly, boolean propagateDispose) {
        // Without a parent (or its observers) the global snapshot's observers are merged in
        super(0L, SnapshotIdSet.e,
                SnapshotKt.l(function1, parent != null && parent.getActiveReadObserver() != null ? parent.getActiveReadObserver() : SnapshotKt.j.baseReadObserver, readOnly),
                SnapshotKt.b(function12, parent != null && parent.getWriteObserver() != null ? parent.getWriteObserver() : SnapshotKt.j.baseWriteObserver));
        this.parentSnapshot = parent;
        this.readOnly = readOnly;
        this.propagateDispose = propagateDispose;
        // Copies the merged observers that the superclass stored, so getReadObserver,
        // getActiveReadObserver and getWriteObserver return the merged values.
        this.readObserver = baseReadObserver;
        this.writeObserver = baseWriteObserver;
        this.snapshotId = Checks2.currentThreadId();
    }

    /**
     * All forwarding goes through here, so a child with no parent reads and writes the global
     * snapshot.
     */
    public final WritableSnapshot parentOrGlobal() {
        WritableSnapshot parent = this.parentSnapshot;
        return parent == null ? SnapshotKt.j : parent;
    }

    @Override
    public void setModified(ScatterHashSet<TrackedState> scatterHashSet) {
        DeliveryUiUtils.throwUnsupportedOperation();
        throw null;
    }

    @Override
    public WritableSnapshot takeNestedMutableSnapshot(Function1<Object, Unit> function1, Function1<Object, Unit> function12) {
        Function1 function13 = readObserver;
        Function1<Object, Unit> function14 = SnapshotKt.l(function1, function13, true);
        Function1<Object, Unit> function15 = SnapshotKt.b(function12, writeObserver);
        // When writable, the parent opens a nested mutable snapshot with only the merged write
        // observer, and a new ChildSnapshot wraps it with both merged observers and
        // propagateDispose set. When read-only, the parent's nested snapshot is returned directly
        // with both observers.
        if (!this.readOnly) {
            WritableSnapshot nested = parentOrGlobal().takeNestedMutableSnapshot(null, function15);
            return new ChildSnapshot(nested, function14, function15, false, true);
        }
        return parentOrGlobal().takeNestedMutableSnapshot(function14, function15);
    }

    @Override
    public void dispose() {
        disposed = true;
        // Only a child created with propagateDispose disposes its parent; any other child leaves
        // the parent open.
        if (this.propagateDispose) {
            WritableSnapshot parent = this.parentSnapshot;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public SnapshotIdSet getInvalid() {
        return parentOrGlobal().getInvalid();
    }

    @Override
    public Function1<Object, Unit> getReadObserver() {
        return this.readObserver;
    }

    @Override
    public boolean isReadOnly() {
        // This can differ from this.readOnly, which is passed to the constructor separately.
        return parentOrGlobal().isReadOnly();
    }

    @Override
    public long getId() {
        return parentOrGlobal().getId();
    }

    @Override
    public int getWriteCount() {
        return parentOrGlobal().getWriteCount();
    }

    @Override
    public Function1<Object, Unit> getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public void nestedActivated() {
        DeliveryUiUtils.throwUnsupportedOperation();
        throw null;
    }

    @Override
    public void nestedDeactivated() {
        DeliveryUiUtils.throwUnsupportedOperation();
        throw null;
    }

    @Override
    public void notifyObjectsInitialized() {
        parentOrGlobal().notifyObjectsInitialized();
    }

    @Override
    public void recordModified(TrackedState state) {
        parentOrGlobal().recordModified(state);
    }

    @Override
    public void setInvalid(SnapshotIdSet snapshotIdSet) {
        DeliveryUiUtils.throwUnsupportedOperation();
        throw null;
    }

    @Override
    public void setId(long j) {
        DeliveryUiUtils.throwUnsupportedOperation();
        throw null;
    }

    @Override
    public void setWriteCount(int i) {
        parentOrGlobal().setWriteCount(i);
    }

    @Override
    public androidx.compose.runtime.snapshots.a takeNestedSnapshot(Function1<Object, Unit> function1) {
        Function1<Object, Unit> function12 = SnapshotKt.l(function1, this.readObserver, true);
        // When writable, a plain nested snapshot is taken from the parent with no observer and
        // SnapshotKt.h applies the merged read observer to it. When read-only, the merged observer
        // goes straight to the parent.
        if (!this.readOnly) {
            return SnapshotKt.h(parentOrGlobal().takeNestedSnapshot(null), function12, true);
        }
        return parentOrGlobal().takeNestedSnapshot(function12);
    }

    @Override
    public UiState3 apply() {
        return parentOrGlobal().apply();
    }

    @Override
    public ScatterHashSet<TrackedState> getModified() {
        return parentOrGlobal().getModified();
    }

    @Override
    public Function1<Object, Unit> getActiveReadObserver() {
        // Returns the same value as getReadObserver, and a ChildSnapshot built on top of this one
        // reads it in its constructor when merging observers.
        return this.readObserver;
    }
}
