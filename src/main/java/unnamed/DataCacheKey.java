/*
 * Cache key combining a source key and a signature key: both feed the same digest, both must match
 * for equality, and both mix into the hash.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey2 {
    public final CacheKey2 sourceKey;
    public final CacheKey2 signature;

    public DataCacheKey(CacheKey2 sourceKey, CacheKey2 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The source key is written before the signature, so swapping the two keys changes the
        // order of the digest input.
        sourceKey.b(messageDigest);
        signature.b(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return sourceKey.equals(dataCacheKey.sourceKey) && signature.equals(dataCacheKey.signature);
    }

    @Override
    public final int hashCode() {
        // For example, source hash 2 and signature hash 5 give 5 + 2 * 31 = 67.
        return signature.hashCode() + (sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
