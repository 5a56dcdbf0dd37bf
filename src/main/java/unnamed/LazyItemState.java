/*
 * Mutable holder for an active flag, a target index starting at -1, and a vector of prefetch
 * handles.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

public final class LazyItemState {
    public boolean isActive;
    public final ItemVector<LazyLayoutPrefetchState.PrefetchHandle> pinnedItems = new ItemVector<>(0,
            new LazyLayoutPrefetchState.PrefetchHandle[16]);
    public int targetIndex = -1;
}
