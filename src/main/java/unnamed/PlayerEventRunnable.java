/*
 * Defers a media load event. run splits the stored pair into an Integer and a
 * MediaSourceRef.PeriodId. It passes both, with the load info and media load data, to onLoadEvent
 * on the MediaEventListener reached through owner.this$0.h.
 */
package unnamed;

import android.util.Pair;

public final class PlayerEventRunnable implements Runnable {

    public final androidx.media3.exoplayer.j.a owner;
    public final Pair periodAndWindow;
    public final LoadInfo loadEventInfo;
    public final MediaLoadInfo mediaLoadData;

    public PlayerEventRunnable(androidx.media3.exoplayer.j.a ownerRef, Pair periodAndWindow, LoadInfo loadEventInfo, MediaLoadInfo mediaLoadData) {
        this.owner = ownerRef;
        this.periodAndWindow = periodAndWindow;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        MediaEventListener listener = this.owner.this$0.h;
        Pair pair = this.periodAndWindow;
        // The pair is untyped and its parts are cast here. A pair holding other types fails with
        // ClassCastException when the runnable runs, not when it is built.
        Integer periodId = (Integer) pair.first;
        MediaSourceRef.PeriodId mediaPeriodId = (MediaSourceRef.PeriodId) pair.second;
        LoadInfo loadEventInfo = this.loadEventInfo;
        MediaLoadInfo mediaLoadData = this.mediaLoadData;
        listener.onLoadEvent(periodId, mediaPeriodId, loadEventInfo, mediaLoadData);
    }
}
