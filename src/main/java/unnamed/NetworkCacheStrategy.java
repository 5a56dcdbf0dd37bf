/*
 * Cache strategy for coil3 network loads. b wraps a response unchanged. a receives the cached
 * response and the new one, and decides what to keep. Only a 304 answer with a cached response
 * present leads to merged headers.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class NetworkCacheStrategy implements coil3.network.b {
    @Override // coil3.network.b
    public final coil3.network.b.a b(lv6 networkResponse) {
        return new coil3.network.b.a(networkResponse);
    }

    @Override // coil3.network.b
    public final coil3.network.b.b_2 a(lv6 networkResponse, lv6 networkResponse2) {
        // Field a holds the status code. A status other than 304 returns the new response as it
        // is, and so does a 304 when no cached response exists.
        if (networkResponse2.a != 304 || networkResponse == null) {
            return new coil3.network.b.b_2(networkResponse2);
        }
        // A 304 keeps the cached headers and overlays the new ones under lower-cased names.
        coil3.network.c cachedHeaders = networkResponse.d;
        coil3.network.c newHeaders = networkResponse2.d;
        Map<String, List<String>> headers = new LinkedHashMap<>();
        // Cached keys keep their original case, so a cached "ETag" and a new "ETag" (stored as
        // "etag") both end up in the map.
        for (Map.Entry<String, List<String>> entry : cachedHeaders.a_4.entrySet()) {
            headers.put(entry.getKey(), CollectionsKt.t0(entry.getValue()));
        }
        for (Map.Entry<String, List<String>> entry : newHeaders.a_4.entrySet()) {
            headers.put(entry.getKey().toLowerCase(Locale.ROOT), CollectionsKt.t0(entry.getValue()));
        }
        coil3.network.c mergedHeaders = new coil3.network.c(kotlin.collections.a.n(headers));
        // The result keeps the new response's status and its b, c_3 and f fields, and takes the
        // merged headers, with null as the fifth argument.
        return new coil3.network.b.b_2(new lv6(networkResponse2.a, networkResponse2.b, networkResponse2.c_3, mergedHeaders, null, networkResponse2.f));
    }
}
