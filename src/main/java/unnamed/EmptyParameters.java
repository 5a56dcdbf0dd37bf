/*
 * A shared parameter set with no entries that reports itself as both empty and a placeholder.
 * Equality goes by emptiness, so it equals any ParameterSet whose isEmpty returns true.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;

public final class EmptyParameters implements ParameterSet {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override // unnamed.ParameterSet
    public final Set<Map.Entry<String, List<String>>> getEntries() {
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.ParameterSet
    public final boolean isPlaceholder() {
        return true;
    }

    @Override // unnamed.ParameterSet
    public final void forEachEntry(Function2<? super String, ? super List<String>, Unit> function2) {
        // Delegates to the shared ParameterSetUtils helper rather than iterating here.
        ParameterSetUtils.INSTANCE.forEach(this, function2);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterSet) && ((ParameterSet) obj).isEmpty();
    }

    @Override // unnamed.ParameterSet
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        // Prints as "Parameters " followed by the empty set's own string form.
        return "Parameters " + EmptySet.INSTANCE;
    }
}
