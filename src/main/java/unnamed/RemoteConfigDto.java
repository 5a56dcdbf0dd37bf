/*
 * Value object around a string-to-string map of remote config entries; equality, hash code and
 * text all come from the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RemoteConfigDto {

    public final LinkedHashMap<String, String> remoteConfigMap;

    public RemoteConfigDto(LinkedHashMap<String, String> linkedHashMap) {
        this.remoteConfigMap = linkedHashMap;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise another RemoteConfigDto is equal when its map
        // is equal, which for maps compares entries and ignores insertion order.
        if (this != other) {
            if ((other instanceof RemoteConfigDto)
                    && this.remoteConfigMap.equals(((RemoteConfigDto) other).remoteConfigMap)) {
                return true;

            }
            return false;

        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.remoteConfigMap.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteConfigDto(remoteConfigMap=" + this.remoteConfigMap + ')';
    }
}
