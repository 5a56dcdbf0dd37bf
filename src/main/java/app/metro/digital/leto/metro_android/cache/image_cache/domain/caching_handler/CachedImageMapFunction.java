/*
 * Transforms a map's values with the wrapped function and keeps its keys. A new LinkedHashMap,
 * presized with mapCapacity for the source size, receives each key with its mapped value in the
 * source's iteration order, and the input map stays unchanged.
 */
package app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class CachedImageMapFunction implements Function1 {
    public final Function1 mapper;

    public CachedImageMapFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object invoke(Object value) {
        Map map = (Map) value;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), this.mapper.invoke(entry.getValue()));
        }
        return linkedHashMap;
    }
}
