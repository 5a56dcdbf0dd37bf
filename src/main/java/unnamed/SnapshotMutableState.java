/*
 * Holds a value as a chain of StateStateRecord entries, each carrying a snapshot id; reads, writes
 * and merges go through SnapshotKt helpers. The policy decides equality in two places: setValue
 * skips writing an equivalent value, and mergeRecords keeps current only when it is equivalent to
 * applied. prependStateRecord replaces the head record that every reader starts from.
 */
package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

public class SnapshotMutableState<T> extends StateObjectBase implements MutableStateHolder<T> {
    private final BiEquality<T> policy;
    private StateStateRecord<T> next;

    /**
     * The head record's id comes from g on the snapshot returned by SnapshotKt.k, and both records
     * start with the same value.
     */
    public SnapshotMutableState(T value, BiEquality<T> policy) {
        this.policy = policy;
        androidx.compose.runtime.snapshots.a snapshot = SnapshotKt.k();
        StateStateRecord<T> record = new StateStateRecord<>(snapshot.g(), value);
        // outside the global snapshot, also chain a record with id 1
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new StateStateRecord<>(1L, value);
        }
        next = record;
    }

    @Override
    public StateRecordBase getFirstStateRecord() {
        return next;
    }

    @Override
    public BiEquality<T> getPolicy() {
        return policy;
    }

    @Override
    public T getValue() {
        return SnapshotKt.t(next, this).value;
    }

    @Override
    public StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        StateStateRecord previousRecord = (StateStateRecord) previous;
        StateStateRecord currentRecord = (StateStateRecord) current;
        StateStateRecord appliedRecord = (StateStateRecord) applied;
        if (getPolicy().equivalent((T) currentRecord.value, (T) appliedRecord.value)) {
            return current;
        }
        return null;
    }

    @Override
    public void prependStateRecord(StateRecordBase r) {
        next = (StateStateRecord<T>) r;
    }

    @Override
    public void setValue(T value) {
        StateStateRecord<T> current = SnapshotKt.i(this.next);
        if (!getPolicy().equivalent(current.value, value)) {
            StateStateRecord<T> next = this.next;
            androidx.compose.runtime.snapshots.a snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.k();
                ((StateStateRecord<T>) SnapshotKt.o(next, this, snapshot, current)).value = value;
            }
            SnapshotKt.n(snapshot, this);
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + SnapshotKt.i(next).value + ")@" + hashCode();
    }

    public static final class StateStateRecord<T> extends StateRecordBase {
        public T value;

        public StateStateRecord(long snapshotId, T value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public final void assign(StateRecordBase value) {
            // Copies only the value, so the argument must be a StateStateRecord or the cast fails.
            this.value = (T) ((StateStateRecord) value).value;
        }

        @Override
        public final StateRecordBase create2() {
            // create2 takes its id from the snapshot returned by SnapshotKt.k, while create uses
            // the id it is given.
            return new StateStateRecord<>(SnapshotKt.k().g(), value);
        }

        @Override
        public final StateRecordBase create(long id) {
            return new StateStateRecord<>(id, value);
        }
    }
}
