/*
 * Maps Option keys to values. get falls back to an option's default when the key is missing, and
 * updateDiskCacheKey feeds every entry into a MessageDigest through the option's own updater.
 * Equality and hashing delegate to the map.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final HashCachingMap<Option<?>, Object> values = new HashCachingMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Visits entries by index from 0 to size, so the digest follows the map's storage order.
        for (int i = 0; i < this.values.size; i++) {
            Option keyAt = (Option) this.values.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            Option.OptionUpdater optionUpdater = keyAt.updater;
            if (keyAt.keyBytes == null) {
                // Encoded with CacheKey.CHARSET once and kept on the Option for later digests.
                keyAt.keyBytes = keyAt.key.getBytes(CacheKey.CHARSET);
            }
            optionUpdater.update(keyAt.keyBytes, valueAt, messageDigest);
        }
    }

    public final <T> T get(Option<T> option) {
        // The containsKey check keeps a stored null apart from a missing key: a stored null
        // returns null, not the default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            // Equal only to another Options instance whose map is equal.
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
