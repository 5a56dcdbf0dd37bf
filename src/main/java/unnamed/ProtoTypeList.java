/*
 * Holds a Kotlin metadata type table's types as a list for lookup by position. If bit 0 of the
 * table's b field is set, the constructor builds a new list in which every type at or past the
 * index in field d is rebuilt with bit 2 of the builder's d set and f set to true. Otherwise it
 * keeps the table's own list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoTypeList {
    public final List<ProtoBuf$Type> types;

    public ProtoTypeList(ProtoBuf$TypeTable typeTable) {
        List typeList = typeTable.c;
        // When the table has a first-nullable index, every type from that index on is rebuilt as nullable
        if ((typeTable.b & 1) == 1) {
            int firstNullable = typeTable.d;
            Iterable iterable = (Iterable) typeList;
            ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int next = index + 1;
                // Guards the position counter against int overflow once more than
                // Integer.MAX_VALUE items have been seen.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf$Type type = (ProtoBuf$Type) item;
                if (index >= firstNullable) {
                    ProtoBuf$Type.Builder newBuilder = ProtoBuf$Type.newBuilder(type);
                    newBuilder.d |= 2;
                    newBuilder.f = true;
                    type = newBuilder.j();
                    // A rebuilt type that is not fully initialized fails here rather than entering
                    // the list.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                list.add(type);
                index = next;
            }
            typeList = list;
        }
        // Without the flag, the table's own list is kept as is rather than copied.
        this.types = typeList;
    }

    public final ProtoBuf$Type getType(int i) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return types.get(i);
    }
}
