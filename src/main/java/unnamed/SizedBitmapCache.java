/*
 * A size-bounded cache of DecodeResult values that measures each entry by its own size and passes
 * evicted values to an optional listener.
 */
package unnamed;

public final class SizedBitmapCache extends SizeBoundedCache {
    public com.bumptech.glide.load.engine.e entryEvicted;

    @Override
    public final int sizeOf(Object item) {
        DecodeResult bitmapResult = (DecodeResult) item;
        if (bitmapResult == null) {
            // A null entry counts as size 1, so it still uses part of the size budget.
            return 1;
        }
        return bitmapResult.getSize();
    }

    @Override
    public final void onItemEvicted(Object keyItem, Object valueItem) {
        CacheKey2 key = (CacheKey2) keyItem;
        DecodeResult bitmapResult = (DecodeResult) valueItem;
        com.bumptech.glide.load.engine.e entryEvicted = this.entryEvicted;
        // When no listener is set or the value is null, eviction does nothing more; the key is
        // never used.
        if (entryEvicted != null && bitmapResult != null) {
            entryEvicted.e.a(bitmapResult, true);
        }
    }

    public SizedBitmapCache(long maxSize) {
        super(maxSize);
    }
}
