/*
 * Codec adapter for zzke map values. Most methods cast the object and return it unchanged.
 * mergeFrom adds one map's entries into another. set throws NoSuchMethodError on the first entry
 * of a non-empty map, and release always throws it.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzke;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldSchema implements CodecAdapter {
    @Override
    public final Object getOrDefault(Object map) {
        ((zzke) map).a = false;
        return map;
    }

    @Override
    public final zzke mergeFrom(Object target, Object obj) {
        zzke merged = (zzke) target;
        zzke other = (zzke) obj;
        // An empty source returns the target untouched.
        if (!other.isEmpty()) {
            // When the target's flag a is false, the entries go into the map returned by c rather
            // than into the target itself.
            if (!merged.a) {
                merged = merged.c();
            }
            merged.d();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        return merged;
    }

    @Override
    public final zzke createBuilder(Object obj) {
        return (zzke) obj;
    }

    @Override
    public final boolean isEmpty(Object obj) {
        // Emptiness is read from the flag a, not from the entry count.
        return !((zzke) obj).a;
    }

    @Override
    public final void set(Object map, Object obj) {
        zzke entries = (zzke) map;
        OutputWriter writer = (OutputWriter) obj;
        if (!entries.isEmpty()) {
            Iterator it = entries.entrySet().iterator();
            // Only the first entry is reached, because the throw ends the method.
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw new NoSuchMethodError();
            }
        }
    }

    @Override
    public final zzke copyOf(Object map) {
        return (zzke) map;
    }

    @Override
    public final zzke newInstance() {
        return zzke.b.c();
    }

    @Override
    public final void release(Object obj) {
        OutputWriter writer = (OutputWriter) obj;
        throw new NoSuchMethodError();
    }
}
