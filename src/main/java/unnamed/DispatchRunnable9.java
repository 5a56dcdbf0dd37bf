/*
 * Runnable that runs one of several deferred tasks chosen by an integer kind, casting the stored
 * target to the type that branch expects. Tasks include bringing a header field's input into view,
 * closing a stream, starting a background task on a short-lived executor, writing out pending user
 * metadata, and notifying playback-rate listeners. Any kind outside 0 to 7 takes the playback-rate
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable9 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable9(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.media3.ui.b) this.target).f(false);
                return;
            case 1: {
                HeaderField field = (HeaderField) this.target;
                // Asks the field to show its input child, using a rect the size of the whole field
                // and passing false for immediate.
                field.requestChildRectangleOnScreen(field.binding.input, new Rect(0, 0, field.getWidth(), field.getHeight()),
                        false);
                return;
            }
            case 2: {
                FragmentFocusController controller = (FragmentFocusController) this.target;
                // Deactivates the controller only when it is started, the activity is absent or
                // not changing configuration, no request is pending and it is not retained; in
                // every other case it does nothing.
                if (controller.isStarted) {
                    Activity activity = controller.fragment.getActivity();
                    if ((activity == null || !activity.isChangingConfigurations())
                            && (controller.pendingRequest == null && !controller.isRetained)) {
                        controller.isActive = false;
                    }
                }
                return;
            }
            case 3:
                StreamUtils.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 4:
                ((Function0) this.target).invoke();
                return;
            case 5: {
                Context context = (Context) this.target;
                // The pool has zero core threads and zero keep-alive, so its single worker thread
                // ends as soon as it goes idle after the task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new BackgroundTask(2, context));
                return;
            }
            case 6: {
                CrashlyticsUserData.UserMetaDataQueue queue = (CrashlyticsUserData.UserMetaDataQueue) this.target;
                AtomicReference<Runnable> pendingTask = queue.pendingTask;
                Map map = null;
                // The pending task reference is cleared before the snapshot is taken.
                pendingTask.set(null);
                synchronized (queue) {
                    // Only a marked reference is copied: under the queue lock and then the map's
                    // own lock, entries go into an unmodifiable snapshot, and the mark is reset to
                    // false on the same reference.
                    if (queue.values.isMarked()) {
                        KeyValueMap current = queue.values.getReference();
                        synchronized (current) {
                            map = Collections.unmodifiableMap(new HashMap<>(current.entries));
                        }
                        AtomicMarkableReference<KeyValueMap> values = queue.values;
                        values.set(values.getReference(), false);
                    }
                }
                // The write runs outside both locks and is skipped when the reference was not
                // marked.
                if (map != null) {
                    CrashlyticsUserData userData = queue.this$0;
                    userData.store.writeValues(userData.sessionId, map, queue.internal);
                }
                return;
            }
            case 7:
                ((DelayedAction.Handle) this.target).complete(false, true);
                return;
            default: {
                PlaybackRateNotifier.ListenerRegistry registry = ((PlaybackRateNotifier) this.target).registry;
                // Each registered listener gets the registry's current instance.
                for (PlaybackRateListener listener : registry.getListeners()) {
                    listener.onChanged(registry.getInstance());
                }
                return;
            }
        }
    }
}
