/*
 * Value holder for the nonce and the optional cloud project number of a Play Integrity token
 * request. It returns both through the base class accessors and is equal to any
 * IntegrityTokenRequest that has the same two values.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

/**
 * Request to get an integrity token.
 */
public final class IntegrityTokenRequestImpl extends IntegrityTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber; // can be null

    /**
     * The parameter order is the reverse of the field order: project number first, then nonce.
     */
    public IntegrityTokenRequestImpl(
            Long cloudProjectNumber,
            String nonce) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final Long cloudProjectNumber() {
        return cloudProjectNumber;
    }

    @Override
    public final String nonce() {
        return nonce;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof IntegrityTokenRequest) {
            IntegrityTokenRequest that = (IntegrityTokenRequest) o;
            // nonce must be non-null; a null project number equals only another null one.
            return (this.nonce.equals(that.nonce())) &&
                    (this.cloudProjectNumber == null ? that.cloudProjectNumber() == null : this.cloudProjectNumber.equals(that.cloudProjectNumber()));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and multiplies by 1000003 before XOR-ing in each field; a null project
        // number contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= nonce.hashCode();
        h *= 1000003;
        h ^= (cloudProjectNumber == null) ? 0 : cloudProjectNumber.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "IntegrityTokenRequest{"
                + "nonce=" + nonce + ", "
                + "cloudProjectNumber=" + cloudProjectNumber
                + "}";
    }
}
