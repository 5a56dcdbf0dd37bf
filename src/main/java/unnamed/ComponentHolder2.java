/*
 * Holds four collaborators in fields typed Object, so each constructor can fill them with
 * different types. The constructors store either empty in-memory maps and a SparseArray,
 * caller-supplied objects, or four caches built from the application context and a ConfigSource.
 * Readers must cast each field to the type that the constructor they rely on stored there.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Objects;

public final class ComponentHolder2 {
    public final Object cache;
    public final Object listCache;
    public final Object sparseArray;
    public final Object keyedCache;

    public ComponentHolder2() {
        this.cache = new LruMap<>();
        this.sparseArray = new SparseArray<>();
        this.keyedCache = new LongSparseMap<>();
        this.listCache = new LruMap<>();
    }

    /**
     * Arguments are stored as passed, including null, and the field order differs from the
     * parameter order.
     */
    public ComponentHolder2(ArrayList arrayList, ObjectCache objectCache, SparseStore sparseStore, ContentResolver contentResolver) {
        this.cache = objectCache;
        this.sparseArray = sparseStore;
        this.keyedCache = contentResolver;
        this.listCache = arrayList;
    }

    public ComponentHolder2(Context context, ConfigSource configSource) {
        this.cache = new ImageCache(Objects.requireNonNull(context.getApplicationContext()), configSource);
        this.sparseArray = new DiskCache(Objects.requireNonNull(context.getApplicationContext()), configSource);
        Context applicationContext = context.getApplicationContext();
        String tag = NetworkStateReader.TAG;
        this.keyedCache = new MemoryCache(applicationContext, configSource);
        this.listCache = new LocalCache(Objects.requireNonNull(context.getApplicationContext()), configSource);
    }
}
