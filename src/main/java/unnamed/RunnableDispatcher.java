/*
 * Holds a kind number and two objects and, when run, casts them to the pair that kind expects and
 * does one piece of deferred work: relaying an audio config, running a task under a thread
 * priority and StrictMode policy, completing a task source, reporting visible slider products,
 * delivering a font, or wiring a foreground-info future. Each branch casts without checking, so
 * kind and objects must match.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function3;

import android.graphics.Typeface;
import android.os.StrictMode;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.utils.futures.AbstractFuture;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import kotlin.collections.CollectionsKt;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Hands the AudioSink config to a listener reached through the event dispatcher.
            case 0:
                androidx.media3.exoplayer.audio.a eventDispatcher = (androidx.media3.exoplayer.audio.a) this.first;
                AudioSink.a audioConfig = (AudioSink.a) this.second;
                androidx.media3.exoplayer.e.b listener = eventDispatcher.b;
                int sdkInt = MediaUtil.sdkInt;
                listener.this$0.q.p(audioConfig);
                return;
            case 1:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.first;
                Runnable runnable = (Runnable) this.second;
                // Priority and thread policy are applied before the wrapped runnable starts, so
                // its work runs under them on this thread; a null policy leaves the current one in
                // place.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 2:
                ResultSupplier resultSupplier = (ResultSupplier) this.first;
                TaskSource taskSource = (TaskSource) this.second;
                try {
                    // The task source gets the computed value or, for any Exception, that
                    // exception; an Error thrown by compute is not caught here.
                    taskSource.setResult(resultSupplier.compute());
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
            case 3:
                // Reports each visible product in the slider to the callback with true, e.g.
                // visible positions 2 to 4 give three lookups; -1 from either find call means
                // nothing is visible and nothing is reported.
                AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) this.first;
                Function3 triFunction = (Function3) this.second;
                RecyclerView.LayoutManager layoutManager = ((ProductSliderItemBinding) bindingProvider.binding).recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1 && findFirstVisibleItemPosition <= findLastVisibleItemPosition && findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                        while (true) {
                            ProductModel product;
                            // Positions that yield something other than a product row, or a row
                            // without a product, are skipped, as is every position when the
                            // callback is null.
                            Object item = CollectionsKt.N(findFirstVisibleItemPosition, ((ProductActionInfo) bindingProvider.getItem()).items);
                            SliderItem.ProductRowItem productRowItem = item instanceof SliderItem.ProductRowItem ? (SliderItem.ProductRowItem) item : null;
                            if (!(productRowItem == null || (product = productRowItem.product) == null || triFunction == null)) {
                                triFunction.invoke(bindingProvider.getItem(), product, Boolean.TRUE);
                            }
                            if (findFirstVisibleItemPosition != findLastVisibleItemPosition) {
                                findFirstVisibleItemPosition++;
                            } else {
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            // Delivers the loaded typeface to the font callback.
            case 4:
                ((FontLoader.Callback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            // If the task's own future is already in the AbstractFuture.b state, the result future
            // is cancelled with interruption allowed; otherwise the worker's
            // getForegroundInfoAsync result is passed to its j method.
            default:
                ForegroundInfoTask task = (ForegroundInfoTask) this.first;
                androidx.work.impl.utils.futures.a resultFuture = (androidx.work.impl.utils.futures.a) this.second;
                if (task.future.a instanceof AbstractFuture.b) {
                    resultFuture.cancel(true);
                    return;
                } else {
                    resultFuture.j(task.worker.getForegroundInfoAsync());
                    return;
                }
        }
    }
}
