/*
 * In-memory image cache that holds images only through weak references, keyed by cache key with a
 * list of entries per key kept newest timestamp first. get returns the first entry whose image is
 * still alive, set inserts by timestamp, and both calls count toward a periodic sweep in
 * trimStaleEntries that drops collected entries and emptied keys. clear resets that counter as
 * well as the map.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WeakEntryCache implements DiskImageCache {
    public int putCount;
    /**
     * Per-key lists are ordered by descending timestamp, as kept by set.
     */
    public final LinkedHashMap<ImageMemoryCache.Key, ArrayList<WeakEntry>> entries = new LinkedHashMap<>();

    public static final class WeakEntry {
        public final WeakReference<Paintable> ref;
        public final Map<String, Object> extras;
        public final long timestamp;

        public WeakEntry(WeakReference<Paintable> weakReference, Map<String, ? extends Object> map, long j) {
            this.ref = weakReference;
            this.extras = (Map<String, Object>) map;
            this.timestamp = j;
        }
    }

    @Override
    public final ImageMemoryCache.Value get(ImageMemoryCache.Key key) {
        ArrayList arrayList = (ArrayList) this.entries.get(key);
        ImageMemoryCache.Value value = null;
        if (arrayList == null) {
            return null;
        }
        // Scans from newest to oldest and stops at the first live referent, pairing it with that
        // entry's extras; collected entries before it are skipped, not removed.
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            Paintable paintable = (Paintable) ((WeakEntry) arrayList.get(i)).ref.get();
            ImageMemoryCache.Value value2 = paintable != null ? new ImageMemoryCache.Value(paintable, ((WeakEntry) arrayList.get(i)).extras) : null;
            if (value2 != null) {
                value = value2;
                break;
            }
            i += 1;
        }
        trimStaleEntries();
        return value;
    }

    @Override
    public final void set(ImageMemoryCache.Key key, Paintable paintable, Map<String, ? extends Object> map, long j) {
        Object obj = this.entries.get(key);
        if (obj == null) {
            obj = new ArrayList();
            ((Map) this.entries).put(key, obj);
        }
        ArrayList arrayList = (ArrayList) obj;
        WeakEntry weakEntry = new WeakEntry(new WeakReference(paintable), map, j);
        // Inserts before the first entry whose timestamp is not newer: for timestamps [30, 20, 10]
        // and j = 25 the new entry lands at index 1; with j = 5 none match and it is appended.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int i = 0;
            for (; i < size; i++) {
                WeakEntry weakEntry2 = (WeakEntry) arrayList.get(i);
                if (j >= weakEntry2.timestamp) {
                    // Only the entry at the insertion point is replaced when it holds the same
                    // image; the same image elsewhere in the list stays as a separate entry.
                    if (weakEntry2.ref.get() == paintable) {
                        arrayList.set(i, weakEntry);
                    } else {
                        arrayList.add(i, weakEntry);
                    }
                    break;
                }
            }
            if (i == size) {
                arrayList.add(weakEntry);
            }
        } else {
            arrayList.add(weakEntry);
        }
        trimStaleEntries();
    }

    @Override
    public final void clear() {
        this.putCount = 0;
        this.entries.clear();
    }

    @Override
    public final boolean remove(ImageMemoryCache.Key key) {
        // Reports whether the key had a list, whether or not its images are still alive.
        return this.entries.remove(key) != null;
    }

    // Every tenth call drops entries whose referents were collected.
    public final void trimStaleEntries() {
        int i = this.putCount;
        this.putCount = i + 1;
        if (i >= 10) {
            this.putCount = 0;
            Iterator iterator = this.entries.values().iterator();
            while (iterator.hasNext()) {
                ArrayList arrayList = (ArrayList) iterator.next();
                // Lists of zero or one entry are dropped when no live referent remains.
                if (arrayList.size() <= 1) {
                    WeakEntry weakEntry = (WeakEntry) CollectionsKt.firstOrNull(arrayList);
                    if ((weakEntry != null ? (Paintable) weakEntry.ref.get() : null) == null) {
                        iterator.remove();
                    }
                } else {
                    int size = arrayList.size();
                    int i2 = 0;
                    for (int i3 = 0; i3 < size; i3++) {
                        // i2 counts removals, so i3 - i2 is the current index of original element
                        // i3; e.g. [live, dead, dead, live] removes index 1 twice and leaves two
                        // live entries.
                        if (((WeakEntry) arrayList.get(i3 - i2)).ref.get() == null) {
                            arrayList.remove(i3 - i2);
                            i2++;
                        }
                    }
                    if (arrayList.isEmpty()) {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
