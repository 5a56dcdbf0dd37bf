/*
 * Declares list operations beyond List: typed add, indexed get, a read-only view and a mutable
 * copy.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.util.List;

public interface ProtoList extends List {
    void addItem(zzht item);
    Object getItem(int index);

    List<?> asUnmodifiableList();
    ProtoList mutableCopy();
}
