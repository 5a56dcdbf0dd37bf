/*
 * Immutable value for one selection handle, compared, hashed and printed by all four fields. The
 * long position is compared through OffsetHolder.areEqual and printed through
 * OffsetHolder.describe.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

/**
 * Information for a selection handle: which handle it is, its position, its anchor
 * and whether it is visible.
 */
public final class SelectionHandleInfo {
    public final SelectionHandleAnchor anchor;
    public final boolean visible;
    public final Handle handle;
    public final long position;

    public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // The same reference returns true at once and an object of another type returns false;
        // otherwise any differing field turns the result false.
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
                // Handle and anchor are compared by identity with !=.
                if (this.handle != selectionHandleInfo.handle ||
                        !OffsetHolder.areEqual(this.position, selectionHandleInfo.position) ||
                        this.anchor != selectionHandleInfo.anchor ||
                        this.visible != selectionHandleInfo.visible) {
                    z = false;
                }
            } else {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order: handle times 31 mixed with position, plus anchor,
        // times 31, plus the visible flag. A null handle or anchor throws NullPointerException.
        return Boolean.hashCode(this.visible) +
                ((this.anchor.hashCode() + HashUtils.mixHash(this.position, (this.handle.hashCode() * 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=")
                .append(this.handle)
                .append(", position=")
                .append(OffsetHolder.describe(this.position))
                .append(", anchor=")
                .append(this.anchor)
                .append(", visible=");

        // ComposeUtils.appendLast receives the builder, the visible flag and ')' to finish the
        // string.
        return ComposeUtils.appendLast(sb, this.visible, ')');
    }
}
