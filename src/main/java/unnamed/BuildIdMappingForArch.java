/*
 * Immutable value holding an architecture, a library name and a build id, exposed through the
 * CartLine.Order.OrderItem accessors. equals, hashCode and toString all work from these three
 * strings.
 */
package unnamed;

public final class BuildIdMappingForArch extends CartLine.Order.OrderItem {
    public final String arch;
    public final String buildId;
    public final String libraryName;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final String arch() {
        return this.arch;
    }

    @Override
    public final String buildId() {
        return this.buildId;
    }

    @Override
    public final String libraryName() {
        return this.libraryName;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any OrderItem can compare equal, not only this class, because the check goes through the
        // three accessors; the fields here are dereferenced directly and must be non-null.
        if (object instanceof CartLine.Order.OrderItem) {
            CartLine.Order.OrderItem other = (CartLine.Order.OrderItem) object;
            return this.arch.equals(other.arch()) && this.libraryName.equals(other.libraryName()) && this.buildId.equals(other.buildId());
        }
        return false;
    }

    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash; 0xF4243 is 1000003
        // too, so the seed matches the multiplier.
        return ((this.arch.hashCode() ^ 0xF4243) * 1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BuildIdMappingForArch{arch=");
        stringBuilder.append(this.arch);
        stringBuilder.append(", libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", buildId=");
        return MessageHelpers.appendTwoStrings(stringBuilder, this.buildId, "}");
    }
}
