/*
 * Runnable that delivers a load-completed event. run reads the listener from owner.this$0.h at
 * that moment, unpacks pair as an Integer and a PeriodId, and passes them with event and sink to
 * onLoadCompleted. Any other types in pair fail with ClassCastException.
 */
package unnamed;

import android.util.Pair;

public final class PostDispatchTask implements Runnable
{
    public final androidx.media3.exoplayer.j.a owner;
    public final Pair pair;
    public final RequestHeaders event;
    public final MediaLoadInfo sink;

    public PostDispatchTask(androidx.media3.exoplayer.j.a owner, Pair pair, RequestHeaders event, MediaLoadInfo sink)
    {
        this.owner = owner;
        this.pair = pair;
        this.event = event;
        this.sink = sink;
    }

    @Override
    public final void run()
    {
        MediaEventListener listener = owner.this$0.h;
        Pair p = pair;
        listener.onLoadCompleted((Integer) p.first, (CallbackHolder3.PeriodId) p.second, event, sink);
    }
}
