/*
 * Abstraction over an Android message handler: sending and posting work, checking and removing
 * queued messages by their what code, obtaining pooled messages, and exposing the Looper.
 */
package unnamed;

import android.os.Looper;

public interface HandlerWrapper {
    boolean sendMessage(Callback2 message);

    boolean hasMessages(int what);

    void removeMessages(int what);

    void removeCallbacksAndMessages();

    boolean hasPendingMessages();

    boolean sendEmptyMessageAtTime(long uptimeMillis);

    boolean post(Runnable runnable);

    MessagePool.Message obtainMessageWithObject(int what, Object obj);

    MessagePool.Message obtainMessage(int what);

    MessagePool.Message obtainMessageWithInts(int what, int arg1, int arg2);

    Looper getLooper();

    /**
     * Marker type with no members, accepted by sendMessage.
     */
    interface Callback2 {
    }
}
