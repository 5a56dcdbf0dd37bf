/*
 * Runnable that performs one of four deferred calls chosen by kind, with its three Object slots
 * cast to the types that call expects. Kinds 0 and 2 follow the first object's b field to its
 * this$0 instance and pass the second and third slots to q.q and q.g on it. Kind 1 builds an
 * ImmutableList from the second slot and passes it with the third to c.E on the first. Any other
 * kind hands all three slots to the static AFb1tSDK.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.internal.AFb1tSDK;
import com.google.common.collect.ImmutableList;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last in the argument list, and the types each slot must hold depend on it; a
     * mismatch fails with ClassCastException only when run executes.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.audio.a audioSink = (androidx.media3.exoplayer.audio.a) first;
                androidx.media3.common.a format = (androidx.media3.common.a) second;
                MediaTrackKey key = (MediaTrackKey) third;
                androidx.media3.exoplayer.e.b holder = audioSink.b;
                int flag = BinarySearch.DEFAULT_FLAG;
                androidx.media3.exoplayer.e outer = holder.this$0;
                outer.q.q(format, key);
                break;
            case 1:
                androidx.media3.exoplayer.i exoPlayer = (androidx.media3.exoplayer.i) first;
                ImmutableList.a builder = (ImmutableList.a) second;
                CallbackHolder3.Entry callback = (CallbackHolder3.Entry) third;
                exoPlayer.c.E(builder.f(), callback);
                break;
            case 2:
                SeekOwner audioTrack = (SeekOwner) first;
                androidx.media3.common.a format2 = (androidx.media3.common.a) second;
                MediaTrackKey key2 = (MediaTrackKey) third;
                androidx.media3.exoplayer.e.b holder2 = audioTrack.b;
                int flag2 = BinarySearch.DEFAULT_FLAG;
                androidx.media3.exoplayer.e outer2 = holder2.this$0;
                outer2.q.g(format2, key2);
                break;
            default:
                AFb1tSDK appsFlyerLib = (AFb1tSDK) first;
                Context context = (Context) second;
                Intent intent = (Intent) third;
                AFb1tSDK.a(appsFlyerLib, context, intent);
                break;
        }
    }
}
