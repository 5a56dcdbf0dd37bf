/*
 * Resolves an integer id for a client's channel and caches each answer by channel id in a
 * SparseIntArray. The provider is asked only when there is no cached entry for the channel and no
 * inference can be drawn from a larger channel id.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

public final class ChannelIdResolver {
    public final ChannelIdProvider idProvider;
    public final SparseIntArray idCache = new SparseIntArray();

    public ChannelIdResolver(ChannelIdProvider resolver) {
        Preconditions2.checkNotNull(resolver);
        idProvider = resolver;
    }

    public final int resolveId(Context context, ConnectionResultCallback.Client deviceInfo) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNull(deviceInfo);
        // A client that needs no lookup gets 0 without touching the cache.
        if (!deviceInfo.isLookupRequired()) {
            return 0;
        }

        int channelId = deviceInfo.getChannelId();

        int cachedId;
        synchronized (idCache) {
            // -1 marks a missing entry. If the provider ever returns -1, that value is stored, but
            // it reads as a miss, so the provider is asked again on the next call.
            cachedId = idCache.get(channelId, -1);
        }

        if (cachedId != -1) {
            return cachedId;
        }

        synchronized (idCache) {
            // A larger channel id that already resolved to 0 means this one resolves to 0 as well.
            int id = -1;
            for (int i = 0; i < idCache.size(); i++) {
                int key = idCache.keyAt(i);
                // Example: if channel 30 is cached as 0, a request for channel 20 returns 0
                // without asking the provider. A cached channel 10 mapped to 0 does not count,
                // because its id is smaller.
                if (key > channelId && idCache.get(key) == 0) {
                    id = 0;
                    break;
                }
            }

            // Nothing usable in the cache, so ask the provider.
            if (id == -1) {
                id = idProvider.lookupId(context, channelId);
            }

            // The inferred or looked-up value is stored, so the next call for this channel returns
            // at the first check.
            idCache.put(channelId, id);
            return id;
        }
    }
}
