/*
 * MemoryImageCache that holds nothing itself: get always misses, contains is always false, size is
 * always 0, and trim and clear do nothing. put forwards each entry to the DiskImageCache given at
 * construction.
 */
package unnamed;

import java.util.Map;

public final class NoOpCache implements MemoryImageCache {

    public final DiskImageCache storage;

    public NoOpCache(DiskImageCache diskImageCache) {
        this.storage = diskImageCache;
    }

    @Override
    public ImageCache.Value get(ImageCache.Key key) {
        return null;
    }

    @Override
    public long getSize() {
        return 0L;
    }


    @Override
    public void put(ImageCache.Key key, Paintable paintable, Map<String, ? extends Object> map, long j) {
        // Entries written here are only reachable through the disk cache, because get and contains
        // never consult it.
        this.storage.put(key, paintable, map, j);
    }

    @Override
    public void trim(long j) { }

    @Override
    public void clear() { }

    @Override
    public boolean contains(ImageCache.Key key) {
        return false;
    }
}
