/*
 * Runnable whose kind, fixed at construction, decides how target and payload are cast and used.
 * Kind 0 passes them to N0.a as an N0 and a PluginErrorDetails. Every other kind treats payload as
 * a String event type and target as a SeekOwner, then passes the string on through the owner's
 * holder.
 */
package unnamed;

import io.appmetrica.analytics.impl.N0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

public final class TaskRunnable4 implements Runnable {

    public final Object target;
    public final int kind;
    public final Object payload;

    public TaskRunnable4(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // A kind paired with objects of the wrong types fails only when run, with a
        // ClassCastException.
        switch (kind) {
            case 0:
                N0.a((N0) target, (PluginErrorDetails) payload);
                break;
            // Every kind other than 0 takes this branch.
            default:
                String eventType = (String) payload;
                SeekOwner owner = (SeekOwner) target;
                androidx.media3.exoplayer.e.b holder = owner.holder;
                int position = BinarySearch.marker;
                holder.this$0.q.h(eventType);
                break;
        }
    }
}
