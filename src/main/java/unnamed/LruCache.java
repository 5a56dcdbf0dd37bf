/*
 * Size-bounded cache that evicts the least recently used entries once the summed entry sizes
 * exceed maxSize. put weighs each item with sizeOf and adds it to the running size. trimToSize
 * then removes entries from the head of the access-ordered map until the total fits. onItemEvicted
 * is called for each entry dropped or replaced. Subclasses can override sizeOf and onItemEvicted.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    // Access-ordered, so iteration starts at the least recently used entry.
    public final LinkedHashMap<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long size;

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(int size, Object value) {
            this.value = (Y) value;
            this.size = size;
        }
    }

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final void evictAll() {
        trimToSize(0);
    }

    public final synchronized Y get(T key) {
        Entry entry = map.get(key);
        return entry != null ? (Y) entry.value : null;
    }

    public int sizeOf(Y item) {
        return 1;
    }

    public void onItemEvicted(T key, Y item) {
    }

    public final synchronized Y put(T key, Y item) {
        Entry oldItem;
        int itemSize = sizeOf(item);
        // An item at least as large as the whole cache is never stored and is reported as evicted
        // at once. With maxSize 10, an item of size 10 is rejected.
        if (((long)itemSize) >= this.maxSize) {
            onItemEvicted(key, item);
            return null;
        } else {
            Entry oldItemEntry;
            if (item != null) {
                size += itemSize;
            }
            oldItemEntry = map.put(key, item == null ? null : new Entry(itemSize, item));
            if (oldItemEntry != null) {
                // The replaced entry's size is subtracted, so size stays the sum of the stored
                // entries.
                size -= oldItemEntry.size;
                if (!oldItemEntry.value.equals(item)) {
                    onItemEvicted(key, (Y) oldItemEntry.value);
                }
            }

            trimToSize(maxSize);
            oldItem = oldItemEntry;
            return oldItem != null ? (Y) oldItem.value : null;
        }
    }

    /**
     * put calls this with maxSize, and evictAll calls it with 0. Example: maxSize 3 holding three
     * items of size 1, a fourth put makes size 4, so the eldest is removed and size returns to 3.
     */
    public final synchronized void trimToSize(long size) {
        while(this.size > size) {
            Iterator it = this.map.entrySet().iterator();
            Map.Entry eldest = (Map.Entry)it.next();
            Entry toRemove = (Entry)eldest.getValue();
            this.size = this.size - (long)toRemove.size;
            Object key = eldest.getKey();
            it.remove();
            onItemEvicted((T) key, (Y) toRemove.value);
        }
    }
}
