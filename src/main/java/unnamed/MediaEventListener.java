/*
 * Listener for media-loading events, plus a dispatcher that fans each event out to registered
 * listeners. Every default method is empty, so implementers override only the callbacks they need.
 * The dispatcher stamps each event with its fixed window index and period key. For each entry, it
 * hands a callback and that entry's handler to BinarySearch.postOrRun.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaEventListener {
    default void onLoadCanceled(int i, CallbackHolder3.PeriodKey periodKey, RequestHeaders requestHeaders, MediaLoadInfo loadInfo) {
    }

    default void onLoadCompleted(int i, CallbackHolder3.PeriodKey periodKey, RequestHeaders requestHeaders, MediaLoadInfo loadInfo) {
    }

    default void onLoadError(int i, CallbackHolder3.PeriodKey periodKey, RequestHeaders requestHeaders, MediaLoadInfo loadInfo, IOException iOException, boolean z) {
    }

    default void onLoadStarted(int i, CallbackHolder3.PeriodKey periodKey, RequestHeaders requestHeaders, MediaLoadInfo loadInfo) {
    }

    default void onMediaCreated(int i, CallbackHolder3.PeriodKey periodKey, MediaLoadInfo loadInfo) {
    }

    /** Posts each event to every registered listener on that listener's handler. */
    public static final class ListenerDispatcher {
        /**
         * Shared list of handler and listener pairs. Being a CopyOnWriteArrayList, it lets entries
         * be added or removed while a dispatch loop iterates over a snapshot.
         */
        public final CopyOnWriteArrayList<ListenerEntry> listeners;
        /**
         * Passed unchanged as the first argument of every callback this dispatcher sends.
         */
        public final int windowIndex;
        public final CallbackHolder3.PeriodKey mediaPeriodId;

        /**
         * The list is stored by reference, so listeners added through another holder of the same
         * list also receive later events.
         */
        public ListenerDispatcher(CopyOnWriteArrayList<ListenerEntry> copyOnWriteArrayList, int i, CallbackHolder3.PeriodKey periodKey) {
            this.listeners = copyOnWriteArrayList;
            this.windowIndex = i;
            this.mediaPeriodId = periodKey;
        }

        public final void dispatchCreated(MediaLoadInfo loadInfo) {
            for (ListenerEntry entry : this.listeners) {
                MediaEventListener mediaEventListener = entry.listener;
                // The lambda captures the listener read from this entry, so the event still
                // reaches that listener even if the entry's field changes before the handler runs.
                BinarySearch.postOrRun(entry.handler,
                        () -> mediaEventListener.onMediaCreated(this.windowIndex, this.mediaPeriodId, loadInfo));
            }
        }

        public final void dispatchLoadStarted(RequestHeaders requestHeaders, MediaLoadInfo loadInfo) {
            for (ListenerEntry entry : this.listeners) {
                MediaEventListener mediaEventListener = entry.listener;
                BinarySearch.postOrRun(entry.handler,
                        () -> mediaEventListener.onLoadStarted(this.windowIndex, this.mediaPeriodId, requestHeaders, loadInfo));
            }
        }

        public final void dispatchLoadCompleted(RequestHeaders requestHeaders, MediaLoadInfo loadInfo) {
            for (ListenerEntry entry : this.listeners) {
                MediaEventListener mediaEventListener = entry.listener;
                BinarySearch.postOrRun(entry.handler,
                        () -> mediaEventListener.onLoadCompleted(this.windowIndex, this.mediaPeriodId, requestHeaders, loadInfo));
            }
        }

        public final void dispatchLoadError(RequestHeaders requestHeaders, MediaLoadInfo loadInfo, IOException iOException, boolean z) {
            for (ListenerEntry entry : this.listeners) {
                MediaEventListener mediaEventListener = entry.listener;
                // The IOException and the flag are passed through unchanged to onLoadError.
                BinarySearch.postOrRun(entry.handler,
                        () -> mediaEventListener.onLoadError(this.windowIndex, this.mediaPeriodId, requestHeaders, loadInfo, iOException, z));
            }
        }

        public final void dispatchLoadCanceled(RequestHeaders requestHeaders, MediaLoadInfo loadInfo) {
            for (ListenerEntry entry : this.listeners) {
                MediaEventListener mediaEventListener = entry.listener;
                BinarySearch.postOrRun(entry.handler,
                        () -> mediaEventListener.onLoadCanceled(this.windowIndex, this.mediaPeriodId, requestHeaders, loadInfo));
            }
        }

        /**
         * Mutable pairing of a listener with the handler its events are delivered through.
         */
        public static final class ListenerEntry {
            public Handler handler;
            public MediaEventListener listener;
        }
    }
}
