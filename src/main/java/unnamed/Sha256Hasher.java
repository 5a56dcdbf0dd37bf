/*
 * Computes the hex SHA-256 of a cache key and stores results in an LruCache created with limit
 * 1000. MessageDigest objects are reused from a pool created with size 10. Reads and writes of the
 * cache lock on the cache, and hex encoding locks on the shared buffer. Hashing itself runs
 * outside both locks, so several threads can call digest at once.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha256Hasher {
    public final LruCache<CacheKey, String> cache = new LruCache<>(1000L);
    public final FactoryPools.ObjectPool digesterPool = FactoryPools.create(10, new DigesterFactory());

    public final String digest(CacheKey key) {
        String str;
        synchronized (this.cache) {
            str = (String) this.cache.get(key);
        }
        // Two threads that miss the same key at the same time both compute the hash. The later put
        // overwrites with an equal string.
        if (str == null) {
            Digester digester = (Digester) this.digesterPool.acquire();
            try {
                // MessageDigest.digest() resets the digest after it finishes, so a digester goes
                // back to the pool ready for the next key.
                key.updateDigest(digester.messageDigest);
                byte[] bytes = digester.messageDigest.digest();
                // The buffer is shared by all instances, so its lock allows only one encoding at a
                // time. new String copies the whole buffer, so its length must be 64, twice the
                // 32-byte SHA-256 digest.
                char[] hexBuffer = SizeValidator.hexBuffer;
                // hex-encode the digest into the shared buffer
                synchronized (hexBuffer) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte value = bytes[i];
                        int index = i * 2;
                        char[] hexDigits = SizeValidator.hexDigits;
                        // The & 0xff stops sign extension. For example, byte -85 (0xAB) gives
                        // indexes 10 and 11 into hexDigits.
                        hexBuffer[index] = hexDigits[(value & 0xff) >>> 4];
                        hexBuffer[index + 1] = hexDigits[value & 0xf];
                    }
                    str = new String(hexBuffer);
                }
            } finally {
                // The digester goes back to the pool even if updateDigest throws.
                this.digesterPool.release(digester);
            }
        }
        // Also runs on a cache hit, putting the same value back in again.
        synchronized (this.cache) {
            this.cache.put(key, str);
        }
        return str;
    }

    public static final class Digester implements FactoryPools.Poolable {
        public final MessageDigest messageDigest;
        public final PoolTracing.Tracer tracer = new PoolTracing.Tracer();

        public Digester(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public final PoolTracing.Tracer getPoolState() {
            return this.tracer;
        }
    }
}
