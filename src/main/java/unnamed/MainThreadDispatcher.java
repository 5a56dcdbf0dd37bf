/*
 * Recycles decode results, either at once on the calling thread or later through a main-looper
 * Handler. dispatch is synchronized, and isDispatching is true during an inline recycle. If a
 * recycle calls dispatch again on the same thread, that call is queued instead of nesting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public boolean isDispatching;

    public final synchronized void dispatch(DecodeResult<?> decodeResult, boolean deferred) {
        // Deferred requests are always posted, even when no recycle is running.
        if (!isDispatching && !deferred) {
            isDispatching = true;
            decodeResult.recycle();
            isDispatching = false;
            return;
        }
        // Message code 1 carries the result; MessageCallback recycles it on the main thread.
        handler.obtainMessage(1, decodeResult).sendToTarget();
    }

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Returning false leaves messages with other codes unhandled.
            if (message.what != 1) {
                return false;
            }
            ((DecodeResult) message.obj).recycle();
            return true;
        }
    }
}
