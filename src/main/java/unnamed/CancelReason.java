/*
 * Immutable value pairing a code with a reason text; it is compared, hashed and printed by those
 * two fields.
 */
package unnamed;

public final class CancelReason {
    public final String code;
    public final String reason;

    public CancelReason(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelReason)) {
            return false;
        }
        CancelReason cancelReason = (CancelReason) obj;
        // Both fields are dereferenced here and in hashCode, so neither may be null, and equality
        // needs both strings to match exactly.
        if (!this.code.equals(cancelReason.code) || !this.reason.equals(cancelReason.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * code hash + reason hash, so equal pairs always hash equally.
        return this.reason.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CancelReason(code=");
        sb.append(this.code);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }
}
