/*
 * Immutable pair of an enabled flag and a sample size; DEFAULT is disabled with a sample size of
 * 0.
 */
package unnamed;

public final class CacheConfig2 {
    public static final CacheConfig2 DEFAULT = new CacheConfig2(0, false);
    public final boolean enabled;
    public final int sampleSize;

    public CacheConfig2(int sampleSize, boolean enabled) {
        this.enabled = enabled;
        this.sampleSize = sampleSize;
    }
}
