/*
 * Holds a clear and an encrypted byte array and gives them value semantics: equality, hashing and
 * the string form all follow array contents, not array identity. The arrays are kept as passed in,
 * and the getters hand back those same references.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final byte[] getClearBlob() {
        return this.clearBlob;
    }

    @Override
    public final byte[] getEncryptedBlob() {
        return this.encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExperimentIdsBase)) {
            return false;
        }
        ExperimentIdsBase experimentIdsBase = (ExperimentIdsBase) obj;
        // Fields are read directly when the other object is an ExperimentIds and through the
        // getters otherwise, so any ExperimentIdsBase with equal contents compares equal.
        boolean sameType = experimentIdsBase instanceof ExperimentIds;
        if (Arrays.equals(this.clearBlob, sameType ? ((ExperimentIds) experimentIdsBase).clearBlob : experimentIdsBase.getClearBlob())) {
            return Arrays.equals(this.encryptedBlob, sameType ? ((ExperimentIds) experimentIdsBase).encryptedBlob : experimentIdsBase.getEncryptedBlob());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both content hashes with 1000003, which keeps it in step with equals because
        // both go by contents; a null array hashes as 0.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
