/*
 * Represents a headers collection with no entries: entries is empty, get returns null for every
 * name, and it reports itself immutable and case-insensitive. Use the shared EMPTY instance;
 * forEach hands iteration to ParameterSetUtils.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;

public final class EmptyHeaders implements ContextHolder {
    public static final EmptyHeaders EMPTY = new EmptyHeaders();

    @Override
    public final Set<Map.Entry<String, List<String>>> entries() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final void forEach(Function2<? super String, ? super List<String>, Unit> function2) {
        ParameterSetUtils.INSTANCE.forEach(this, function2);
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final String get(String str) {
        return null;
    }

    @Override
    public final String toString() {
        // Prints as "Headers []", since Kotlin's EmptySet renders as [].
        return "Headers " + EmptySet.INSTANCE;
    }
}
