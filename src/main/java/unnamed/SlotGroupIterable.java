package unnamed;

import androidx.compose.runtime.SlotTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Iterates the children of one group in a Compose slot table, identified by the index in anchor.
 * The iterator first compares slotTable.h with the version captured at construction and reports
 * concurrent modification if they differ. If the table keeps NodeGroups by anchor and an anchor
 * already exists for the index, it returns an AnchoredSlotIterator over that NodeGroup. Otherwise
 * it returns a plain iterator over a range of indexes.
 */
public final class SlotGroupIterable implements GroupSource, Iterable<Object>, ChildIterable {
    public final SlotTable table;
    public final int anchor;
    public final int version;

    public SlotGroupIterable(SlotTable slotTable, int anchor, int version) {
        this.table = slotTable;
        this.anchor = anchor;
        this.version = version;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        SlotTable slotTable = this.table;
        // The check runs each time an iterator is created, not during the iteration itself.
        if (slotTable.h != this.version) {
            SortedIndexUtils.throwConcurrentModification();
        }
        HashMap<Anchor, NodeGroup> groupsByAnchor = slotTable.j;
        NodeGroup nodeGroup = null;
        int i = this.anchor;
        if (groupsByAnchor != null) {
            if (slotTable.g) {
                androidx.compose.runtime.c.c("use active SlotWriter to crate an anchor for location instead");
            }
            // Looks up an existing anchor for the group index, if any
            Anchor existingAnchor = null;
            // Indexes that are negative or not below slotTable.b never get an anchor, so they use
            // the plain range iterator.
            if (i >= 0) {
                int groupsSize = slotTable.b;
                if (i < groupsSize) {
                    ArrayList<Anchor> anchors = slotTable.i;
                    // A negative search result means no anchor exists for this index.
                    int found = SortedIndexUtils.search(anchors, i, groupsSize);
                    if (found >= 0) {
                        existingAnchor = anchors.get(found);
                    }
                }
            }
            if (existingAnchor != null) {
                nodeGroup = groupsByAnchor.get(existingAnchor);
            }
        }
        // The plain range starts at i + 1 and ends at i plus a[i*5+3]; for i = 2 and a[13] = 4 it
        // covers indexes 3 to 6.
        return nodeGroup != null ? new AnchoredSlotIterator(slotTable, i, nodeGroup, new IntHolder2(27)) : new SlotGroupIterator(slotTable, i + 1, slotTable.a[(i * 5) + 3] + i);
    }
}
