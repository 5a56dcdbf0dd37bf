package unnamed;

import android.os.Handler;

/**
 * Declares one factory method that takes a Handler and four listeners of one type and returns an
 * array.
 */
public interface r79 {
    androidx.media3.exoplayer.l[] a(Handler handler, androidx.media3.exoplayer.e.b firstListener,
            androidx.media3.exoplayer.e.b secondListener, androidx.media3.exoplayer.e.b thirdListener,
            androidx.media3.exoplayer.e.b fourthListener);
}
