/*
 * Saves and restores an UndoRedoHistory as one flat list: capacity, undo count and redo count,
 * then the undo elements followed by the redo elements. Each element passes through
 * ShopSerializers.elementSerializer. For capacity 10 with two undo entries and one redo entry, the
 * list holds six items: 10, 2, 1, undo0, undo1, redo0.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class SnapshotListSerializer implements ListSerializer {
    @Override
    public final Object deserialize(Object obj) {
        List list = (List) obj;
        // deserialize trusts this header. A list shorter than the three header items plus both
        // counts fails when get reaches past its end.
        int intValue = ((Number) list.get(0)).intValue();
        int intValue2 = ((Number) list.get(1)).intValue();
        int intValue3 = ((Number) list.get(2)).intValue();
        ListBuilder createBuilder = ListFactory2.createBuilder();
        for (int i = 3; i < intValue2 + 3; i++) {
            createBuilder.add(ShopSerializers.elementSerializer.deserialize(list.get(i)));
        }
        ListBuilder build = ListFactory2.build(createBuilder);
        ListBuilder createBuilder2 = ListFactory2.createBuilder();
        // Redo elements start right after the undo block. In the example above, that is index 3 +
        // 2 = 5.
        for (int i2 = intValue2 + 3; i2 < intValue2 + intValue3 + 3; i2++) {
            createBuilder2.add(ShopSerializers.elementSerializer.deserialize(list.get(i2)));
        }
        return new UndoRedoHistory(build, ListFactory2.build(createBuilder2), intValue);
    }

    @Override
    public final Object serialize(ValueEncoder valueEncoder, Object obj) {
        UndoRedoHistory undoRedoHistory = (UndoRedoHistory) obj;
        ListBuilder createBuilder = ListFactory2.createBuilder();
        // The three counts must stay first and in this order, because deserialize reads them by
        // fixed position.
        createBuilder.add(Integer.valueOf(undoRedoHistory.capacity));
        SnapshotStateList undoStack = undoRedoHistory.undoStack;
        createBuilder.add(Integer.valueOf(undoStack.size()));
        SnapshotStateList redoStack = undoRedoHistory.redoStack;
        createBuilder.add(Integer.valueOf(redoStack.size()));
        int size = undoStack.size();
        int i = 0;
        int i2 = 0;
        while (true) {
            ListSerializer listSerializer = ShopSerializers.elementSerializer;
            if (i2 >= size) {
                break;
            }
            createBuilder.add(listSerializer.serialize(valueEncoder, undoStack.get(i2)));
            i2++;
        }
        int size2 = redoStack.size();
        while (i < size2) {
            createBuilder.add(ShopSerializers.elementSerializer.serialize(valueEncoder, redoStack.get(i)));
            i++;
        }
        return ListFactory2.build(createBuilder);
    }
}
