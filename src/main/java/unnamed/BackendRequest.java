/*
 * Value holder pairing an event list with a byte payload and giving the pair value semantics.
 * Equality and hashing use the list's own equals and hashCode and the array's contents rather than
 * its identity, so requests built from separate but equal arrays match and fall into the same hash
 * bucket.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    public BackendRequest(ArrayList arrayList, byte[] bArr) {
        this.events = arrayList;
        this.extras = bArr;
    }

    /**
     * Both fields must match. A shared reference returns true at once, and Arrays.equals treats
     * two null extras as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BackendRequest) {
                BackendRequest backendRequest = (BackendRequest) obj;
                boolean equals = this.events.equals(backendRequest.events);
                if (equals) {
                    if (backendRequest instanceof BackendRequest) {
                        if (Arrays.equals(this.extras, backendRequest.extras)) {
                            return true;
                        }
                    } else if (Arrays.equals(this.extras, backendRequest.extras)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is mixed with the odd constant before the array's content hash is XORed
        // in, so swapping which field holds which data changes the result.
        int hashCode = (this.events.hashCode() ^ 1000003) * 1000003;
        return Arrays.hashCode(this.extras) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendRequest{events=");
        sb.append(this.events);
        sb.append(", extras=");
        sb.append(Arrays.toString(this.extras));
        sb.append("}");
        return sb.toString();
    }
}
