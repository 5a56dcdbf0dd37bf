/*
 * Keeps undo and redo entries in two Compose SnapshotStateLists, together bounded by a capacity.
 * The no-argument and int constructors both end in empty stacks with capacity 100.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.collections.EmptyList;

public final class UndoRedoHistory<T> {

    public final int capacity;
    public final SnapshotStateList<T> undoStack;
    public final SnapshotStateList<T> redoStack;

    public UndoRedoHistory() {
        // The 7 is passed on but ignored, so this yields empty stacks and capacity 100.
        this(7);
    }

    /**
     * The argument i is not used; capacity is always 100 here.
     */
    public UndoRedoHistory(int i) {
        this((List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, 100);
    }

    public UndoRedoHistory(List<? extends T> undoStack, List<? extends T> redoStack, int capacity) {
        this.capacity = capacity;
        SnapshotStateList<T> snapshotStateList = new SnapshotStateList<>();
        // addAll copies the elements into a new list, so later changes to the caller's list do not
        // reach this history.
        snapshotStateList.addAll(undoStack);
        this.undoStack = snapshotStateList;
        SnapshotStateList<T> snapshotStateList2 = new SnapshotStateList<>();
        snapshotStateList2.addAll(redoStack);
        this.redoStack = snapshotStateList2;
        if (capacity < 0) {
            Checks.require("Capacity must be a positive integer");
        }
        // Checked after copying, against the combined size. For example, 60 undo plus 41 redo
        // entries against a capacity of 100 gives 101 and fails.
        if (snapshotStateList.size() + snapshotStateList2.size() > capacity) {
            Checks.require("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
    }
}
