/*
 * Wraps an insertion-ordered map of ta5 values keyed by qualifier, and can derive a copy in which
 * every entry's last two constructor flags are set to true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class QualifierMap {
    public final LinkedHashMap qualifiers;

    public QualifierMap(LinkedHashMap qualifiers) {
        this.qualifiers = qualifiers;
    }

    public final QualifierMap withForcedQualifiers() {
        // The copy is presized from the current size and, as a LinkedHashMap, keeps key order; the
        // original map is not changed.
        LinkedHashMap copy = new LinkedHashMap(MapCapacity.capacityFor(this.qualifiers.size()));
        for (Object obj : this.qualifiers.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            ta5 value = (ta5) entry.getValue();
            NullabilityQualifier nullability = value.a;
            MutabilityQualifier mutability = value.b;
            boolean flag = value.c;
            // Fields a, b and c carry over unchanged, and only the two trailing arguments become
            // true.
            copy.put(entry.getKey(), new ta5(nullability, mutability, flag, true, true));
        }
        return new QualifierMap(copy);
    }
}
