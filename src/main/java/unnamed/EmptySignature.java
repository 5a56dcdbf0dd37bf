/*
 * A singleton cache key that writes nothing into the digest, so it adds no bytes when keys are
 * hashed.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
