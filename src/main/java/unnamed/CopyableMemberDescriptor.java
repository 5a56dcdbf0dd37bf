/*
 * A callable member descriptor that can produce a copy from two types, a list and a pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CopyableMemberDescriptor extends CallableMemberDescriptor {
    CopyableMemberDescriptor copyWithParams(TypeBase firstType, ArrayList arrayList, TypeBase secondType, Pair pair);
}
