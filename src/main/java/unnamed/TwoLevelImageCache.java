/*
 * Combines a memory cache and a disk cache behind one ImageCache, serializing every operation on a
 * single private lock. Lookups try memory and then disk, and an entry whose bitmap is no longer
 * valid is removed from both levels and reported as a miss. Writes, size queries and trimming
 * touch only the memory cache, while clear empties both.
 */
package unnamed;

public final class TwoLevelImageCache implements ImageCache {

    public final MemoryImageCache memoryCache;
    public final DiskImageCache diskCache;
    public final Object lock = new Object();

    public TwoLevelImageCache(
            MemoryImageCache memoryCache,
            DiskImageCache diskCache
    ) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }

    @Override
    public Value get(Key key) {
        synchronized (lock) {
            Value value = memoryCache.get(key);
            if (value == null) {
                // A disk hit is returned as is and is not copied into the memory cache.
                value = diskCache.get(key);
            }
            if (value != null) {
                // Drop entries whose image can no longer be used
                if (!value.bitmap.isValid()) {
                    // Java monitors are reentrant, so taking lock again here, while get already
                    // holds it, does not block.
                    synchronized (lock) {
                        memoryCache.remove(key);
                        diskCache.remove(key);
                    }
                    value = null;
                }
            }
            return value;
        }
    }

    @Override
    public void put(Key key, Value value) {
        synchronized (lock) {
            long size = value.bitmap.getSize();
            // A size of zero is accepted. Only a negative value throws, and in that case nothing
            // is stored.
            if (0 > size) {
                throw new IllegalStateException("Image size must be non-negative: " + size);
            }
            memoryCache.put(key, value.bitmap, value.extras, size);
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            memoryCache.clear();
            diskCache.clear();
        }
    }

    @Override
    public long getSize() {
        synchronized (lock) {
            return memoryCache.getSize();
        }
    }

    @Override
    public void trimToSize(long size) {
        synchronized (lock) {
            memoryCache.trimToSize(size);
        }
    }
}
