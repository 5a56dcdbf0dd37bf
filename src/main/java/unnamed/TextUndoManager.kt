/*
 * Groups consecutive text edits into one pending entry and commits finished entries to an undo
 * history. recordEdit compares each incoming edit with pendingValue. If the two can merge, pending
 * is replaced by the combined edit; otherwise flushPending pushes pending onto the undo stack and
 * the new edit becomes pending. pendingValue is snapshot state, but both methods read it without
 * read observation.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType
import androidx.compose.foundation.text.input.internal.undo.TextEditType
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot

class TextUndoManager(
    initialText: ShopSerializers?,
    private val undoRedoHistory: UndoRedoHistory<ShopSerializers>
) {

    /**
     * null means no edit is waiting to be committed.
     */
    var pendingValue by mutableStateOf<ShopSerializers?>(initialText)
        private set

    fun flushPending() {
        // Reading without observation keeps a caller running inside a snapshot observer from
        // subscribing to pendingValue.
        val pending = Snapshot.withoutReadObservation { pendingValue }
        if (pending != null) {
            val history = undoRedoHistory
            val redoStack = history.redoStack
            val undoStack = history.undoStack
            // A new entry invalidates redo. Because redo is cleared first, the trimming loop is
            // bounded by the undo stack alone.
            redoStack.clear()
            // shrink the undo stack until the new entry fits into the capacity
            while (undoStack.size + history.redoStack.size > history.capacity - 1) {
                MutableLists.removeFirst(undoStack)
            }
            undoStack.add(pending)
        }
        // Cleared even when nothing was pending.
        pendingValue = null
    }

    fun recordEdit(edit: ShopSerializers) {
        val anchor = Snapshot.withoutReadObservation { pendingValue }
        // With nothing pending, the edit simply becomes the pending entry.
        if (anchor == null) {
            pendingValue = edit
            return
        }

        // Edits stay separate if either is not mergeable, if time runs backwards, or if they are
        // 5000 or more apart. For example, an anchor at 1000 and an edit at 6000 do not merge, but
        // one at 5999 does. Line breaks are never merged, so each one is its own undo step. The
        // edit types must also match.
        val blockedMerge = when {
            !anchor.mergeable || edit.mergeable.not() -> true
            anchor.timestamp > edit.timestamp -> true

            edit.timestamp - anchor.timestamp >= 5_000L -> true

            anchor.newText == "\n" -> true

            anchor.newText == "\r\n" -> true

            edit.newText == "\n" -> true

            edit.newText == "\r\n" -> true

            anchor.editType != edit.editType -> true

            else -> false
        }

        if (blockedMerge) {
            flushPending()
            pendingValue = edit
            return
        }

        val merged = when (anchor.editType) {
            TextEditType.Insert -> {
                // Inserts merge only when the new edit starts right after the pending text. For
                // example, "ab" at index 4 followed by "c" at index 6 becomes "abc" at 4. The
                // anchor's timestamp is kept, so the 5000 window counts from the first edit of the
                // group.
                if (anchor.newText.length + anchor.index == edit.index) {
                    ShopSerializers(
                        anchor.index,
                        "",
                        anchor.newText + edit.newText,
                        anchor.selectionBefore,
                        edit.selectionAfter,
                        anchor.timestamp
                    )
                } else {
                    null
                }
            }

            TextEditType.Delete -> {
                // Deletes merge only when both have the same delete type and that type is Start or
                // End.
                if (anchor.deleteType() != edit.deleteType() ||
                    (
                        anchor.deleteType() != TextDeleteType.Start &&
                            anchor.deleteType() != TextDeleteType.End
                        )
                ) {
                    null
                } else if (anchor.index ==
                    edit.oldText.length + edit.index
                ) {
                    ShopSerializers(
                        edit.index,
                        edit.oldText + anchor.oldText,
                        "",
                        anchor.selectionBefore,
                        edit.selectionAfter,
                        anchor.timestamp
                    )
                } else if (anchor.index == edit.index) {
                    ShopSerializers(
                        anchor.index,
                        anchor.oldText + edit.oldText,
                        "",
                        anchor.selectionBefore,
                        edit.selectionAfter,
                        anchor.timestamp
                    )
                } else {
                    null
                }
            }

            else -> null
        }

        if (merged != null) {
            pendingValue = merged
            return
        }
        // The edit passed the checks above but is not adjacent, so pending is committed and a new
        // group starts.
        flushPending()
        pendingValue = edit
    }
}
