/*
 * Cleanup callback for a product slider row. Invoking it first removes the stored scroll listener
 * from the binding's RecyclerView. Then, when an attacher was given, it detaches that same
 * RecyclerView from the tracker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollListenerCleanup implements Function0 {

    public final CloseableViewModel holder;
    public final ScrollListener scrollListener;
    public final ScrollAttacher callback;
    public final ScrollTracker target;

    public ScrollListenerCleanup(CloseableViewModel viewBinding, ScrollListener scrollListener, ScrollAttacher cleanupCallback, ScrollTracker itemList) {
        this.holder = viewBinding;
        this.scrollListener = scrollListener;
        this.callback = cleanupCallback;
        this.target = itemList;
    }

    @Override
    public final Object invoke() {
        CloseableViewModel holder = this.holder;
        ((ProductSliderItemBinding) holder.binding).recyclerView.removeOnScrollListener(this.scrollListener);
        ScrollAttacher attacher = this.callback;
        // The attacher may be null, in which case only the listener is removed.
        if (attacher != null) {
            attacher.detach(((ProductSliderItemBinding) holder.binding).recyclerView, this.target);
        }
        return Unit.INSTANCE;
    }
}
