/*
 * Describes a cache entry by key, byte size and last-access milliseconds.
 */
package unnamed;

public abstract class CacheKeyInfo {
   public abstract String key();

   public abstract long sizeBytes();

   public abstract long lastAccessMs();
}
