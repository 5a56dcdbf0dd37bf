/*
 * Flushes and releases an AudioTrack. Whether or not that succeeds, it then notifies the sink
 * listener on its handler, opens a release signal and decrements a shared count of pending
 * releases. The count and the executor live in static fields of another class and are read and
 * written only under that class's lock object.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackReleaseTask implements Runnable {
    public final AudioTrack audioTrack;
    public final AudioSink.b listener;
    public final Handler handler;
    public final AudioSink.a eventListener;
    public final ReleaseSignal releaseLatch;

    public AudioTrackReleaseTask(AudioTrack audioTrack, androidx.media3.exoplayer.audio.d.b listener, Handler handler, AudioSink.a eventListener, ReleaseSignal releaseLatch) {
        this.audioTrack = audioTrack;
        this.listener = listener;
        this.handler = handler;
        this.eventListener = eventListener;
        this.releaseLatch = releaseLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioTrack audioTrack = this.audioTrack;
        AudioSink.b listener = this.listener;
        Handler handler = this.handler;
        AudioSink.a eventListener = this.eventListener;
        ReleaseSignal releaseLatch = this.releaseLatch;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Posting is skipped when there is no listener or when the handler's looper thread has
            // ended, because a dead thread would never run the callback.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new SinkListenerRunnable(0, listener, eventListener));
            }
            // Opened inside finally, so anything waiting on the signal is released even when flush
            // or release throws.
            releaseLatch.open();
            // The shared release executor is shut down once no release is pending
            synchronized (androidx.media3.exoplayer.audio.b.m0) {
                int i = androidx.media3.exoplayer.audio.b.o0 - 1;
                androidx.media3.exoplayer.audio.b.o0 = i;
                if (i == 0) {
                    androidx.media3.exoplayer.audio.b.n0.shutdown();
                    androidx.media3.exoplayer.audio.b.n0 = null;
                }
            }
        }
    }
}
