/*
 * Packs one of five deferred calls into a single Runnable. The kind given at construction picks
 * the call, and first and second are cast to that call's argument types only when run executes.
 * Kinds 0 and 3 forward an exception or codec counters to the listener's q object. Kind 1 calls
 * T9.a, kind 2 hands a registry entry to a scheduler's dispatcher, and any other kind calls
 * AFj1lSDK.f.
 */
package unnamed;

import com.appsflyer.internal.AFj1lSDK;

import io.appmetrica.analytics.impl.Dg;
import io.appmetrica.analytics.impl.Lg;
import io.appmetrica.analytics.impl.T9;

public final class DispatchRunnable3 implements Runnable {
    // selects which deferred call run() performs
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The casts must match the kind: a wrong pairing is not caught at construction and throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                {
                    androidx.media3.exoplayer.audio.a audioEvents = (androidx.media3.exoplayer.audio.a) first;
                    Exception exception = (Exception) second;
                    androidx.media3.exoplayer.e.b playerListener = audioEvents.b;
                    int level = BinarySearch.level;
                    playerListener.this$0.q.w(exception);
                    return;
                }
            case 1:
                T9.a((Dg) first, (Lg) second);
                return;
            case 2:
                DelayedTaskScheduler2 delayedTaskScheduler2 = (DelayedTaskScheduler2) first;
                RegistryEntry registryEntry = (RegistryEntry) second;
                // The entry goes to the scheduler's dispatcher together with the fixed argument 3.
                delayedTaskScheduler2.dispatcher.dispatch(registryEntry, 3);
                return;
            case 3:
                {
                    SeekOwner seekOwner = (SeekOwner) first;
                    CodecCounters counters = (CodecCounters) second;
                    androidx.media3.exoplayer.e.b playerListener = seekOwner.playerListener;
                    int level = BinarySearch.level;
                    playerListener.this$0.q.N(counters);
                    return;
                }
            // Every kind outside 0 to 3 lands here, so an out-of-range kind is not rejected but
            // runs this call.
            default:
                AFj1lSDK.f((AFj1lSDK) first, (Runnable) second);
                return;
        }
    }
}
