/*
 * Looks substitutions up in the given map, stored as passed without copying; a key with no entry
 * yields null, isEmpty mirrors the map, and isEditable always reports false.
 */
package unnamed;

import java.util.Map;

public final class MapLookupTable extends TypeSubstitutor2 {
    public final Map<ErrorTypeParameterHolder, d8b> entries;

    public MapLookupTable(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final d8b computeSubstitution(ErrorTypeParameterHolder errorTypeParameterHolder) {
        errorTypeParameterHolder.getClass();
        return this.entries.get(errorTypeParameterHolder);
    }
}
