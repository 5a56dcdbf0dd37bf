/*
 * Thread-safe registry of converter entries grouped into named buckets, with a lookup of target
 * classes reachable from a source class. keys keeps bucket names in first-use order and registry
 * maps each name to its list, so findConverters scans the buckets in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {
    public final ArrayList keys = new ArrayList<>();
    public final HashMap registry = new HashMap<>();

    /**
     * The returned list is the stored one, so entries added to it are seen by later findConverters
     * calls.
     */
    public final synchronized List<ConverterEntry<?, ?>> getBucket(String str) {
        List list;
        if (!keys.contains(str)) {
            keys.add(str);
        }
        list = (List) registry.get(str);
        if (list == null) {
            list = new ArrayList<>();
            registry.put(str, list);
        }
        return list;
    }

    public final synchronized ArrayList findConverters(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList<>();
        for (String key : (ArrayList<String>) keys) {
            List list = (List) registry.get(key);
            if (list != null) {
                for (ConverterEntry converterEntry : (List<ConverterEntry>) list) {
                    // An entry matches when its from type accepts cls and its to type fits cls2;
                    // e.g. an Object to String entry matches (Integer, CharSequence). A repeated
                    // to class is added only once.
                    if (converterEntry.from.isAssignableFrom(cls) && cls2.isAssignableFrom(converterEntry.to) && !arrayList.contains(converterEntry.to)) {
                        arrayList.add(converterEntry.to);
                    }
                }
            }
        }
        return arrayList;
    }

    public static final class ConverterEntry<T, R> {
        public final Class<T> from;
        public final Class<R> to;
        public final ResourceConverter<T, R> transformer;

        public ConverterEntry(Class<T> cls, Class<R> cls2, ResourceConverter<T, R> resourceConverter) {
            from = cls;
            to = cls2;
            transformer = resourceConverter;
        }
    }
}
