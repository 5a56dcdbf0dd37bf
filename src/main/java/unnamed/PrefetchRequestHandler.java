/*
 * Callback that receives a lazy-layout prefetch handle and request to schedule.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;

public interface PrefetchRequestHandler {
    public abstract void schedulePrefetch(PrefetchHandleProvider.HandleAndRequestImpl handleAndRequestImpl);
}
