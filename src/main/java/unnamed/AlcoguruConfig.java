/*
 * Immutable value holding two feature switches; equality, hash and string form are all based on
 * both booleans, in declaration order.
 */
package unnamed;

public final class AlcoguruConfig {
    public final boolean isActive;
    public final boolean alcoguruProfileMenuItemEnabled;

    public AlcoguruConfig(boolean isActive, boolean alcoguruProfileMenuItemEnabled) {
        this.isActive = isActive;
        this.alcoguruProfileMenuItemEnabled = alcoguruProfileMenuItemEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof AlcoguruConfig)) {
            return false;
        }
        AlcoguruConfig alcoguruConfig = (AlcoguruConfig) obj;
        if (this.isActive != alcoguruConfig.isActive) {
            return false;
        }
        return this.alcoguruProfileMenuItemEnabled == alcoguruConfig.alcoguruProfileMenuItemEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern: with both flags true, Boolean.hashCode gives 1231 for
        // each, so the result is 1231 * 31 + 1231 = 39392.
        return Boolean.hashCode(this.alcoguruProfileMenuItemEnabled) + ((Boolean.hashCode(this.isActive) + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlcoguruConfig(isActive=");
        sb.append(this.isActive);
        sb.append(", alcoguruProfileMenuItemEnabled=");
        sb.append(this.alcoguruProfileMenuItemEnabled);
        sb.append(')');
        return sb.toString();
    }
}
