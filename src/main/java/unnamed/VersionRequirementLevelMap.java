/*
 * Lookup table for switching on version requirement levels: WARNING becomes 1, ERROR 2, HIDDEN 3,
 * and any other ordinal stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class VersionRequirementLevelMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level;

    static {
        // Maps each level's ordinal to its switch case index
        int[] levels = new int[ProtoBuf.VersionRequirement.Level.values().length];
        // Catching NoSuchFieldError means that if a constant is missing from the enum at run time,
        // its slot stays 0 and class initialization does not fail.
        try {
            levels[ProtoBuf.VersionRequirement.Level.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ProtoBuf.VersionRequirement.Level.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ProtoBuf.VersionRequirement.Level.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level = levels;
    }
}
