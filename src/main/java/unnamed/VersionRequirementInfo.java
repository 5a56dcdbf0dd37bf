/*
 * Holds one version requirement (a version, its kind, a deprecation level and an optional error
 * code and message) and renders it as text. Version 1.4, level ERROR, code 5 and message x print
 * as since 1.4 ERROR error 5: x. Version is a value type whose equality covers all three numbers.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;

public final class VersionRequirementInfo {
    public final Integer errorCode;
    public final DeprecationLevel level;
    public final String message;
    public final ProtoBuf$VersionRequirement.VersionKind kind;
    public final Version version;

    public VersionRequirementInfo(Version version, ProtoBuf$VersionRequirement.VersionKind versionKind, DeprecationLevel deprecationLevel, Integer num, String str) {
        this.version = version;
        this.kind = versionKind;
        this.level = deprecationLevel;
        this.errorCode = num;
        this.message = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("since ");
        sb.append(this.version);
        sb.append(' ');
        sb.append(this.level);
        Integer num = this.errorCode;
        // A null code or message adds nothing, so with neither the text ends at the level.
        sb.append(num != null ? " error " + num.intValue() : "");
        String str = this.message;
        sb.append(str != null ? ": ".concat(str) : "");
        return sb.toString();
    }

    public static final class Version {
        /**
         * LATEST is the fixed version 256.256.256 and equals any Version built from those numbers.
         */
        public static final Version LATEST = new Version(256, 256, 256);
        public final int major;
        public final int minor;
        public final int patch;

        public Version(int i, int i2, int i3) {
            this.major = i;
            this.minor = i2;
            this.patch = i3;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Version)) {
                return false;
            }
            Version version = (Version) other;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.patch) + HashUtils.combine(this.minor, Integer.hashCode(this.major) * 31, 31);
        }

        @Override
        public String toString() {
            int i = this.minor;
            int i2 = this.patch;
            StringBuilder sbAppend = new StringBuilder().append(this.major).append('.').append(i);
            // Patch 0 is left out: 1.4.0 prints as 1.4, while 1.4.2 prints in full.
            return i2 == 0 ? sbAppend.toString() : sbAppend.append('.').append(i2).toString();
        }
    }
}
