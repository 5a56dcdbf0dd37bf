/*
 * When called, returns a TopicSubscriber built from the constructor arguments plus one
 * InstanceIdStore shared across the process. The store is held through a weak reference. It is
 * recreated, with a fresh preferences-backed queue, whenever that reference is absent or has been
 * cleared.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging firebaseMessaging;
    public final TopicStore topicStore;
    public final RpcHelper rpc;

    public InstanceIdCallable(
            Context context,
            ScheduledThreadPoolExecutor executor,
            FirebaseMessaging firebaseMessaging,
            TopicStore topicStore,
            RpcHelper rpc
    ) {
        this.context = context;
        this.executor = executor;
        this.firebaseMessaging = firebaseMessaging;
        this.topicStore = topicStore;
        this.rpc = rpc;
    }

    @Override
    public final Object call() {
        InstanceIdStore store;
        // The store is shared process-wide through a weak reference
        synchronized (InstanceIdStore.class) {
            // Locking on the class stops two callers from both finding no store and each building
            // their own.
            Reference instanceRef = InstanceIdStore.instanceRef;
            if (instanceRef != null) {
                store = (InstanceIdStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE; the queue is backed by this preferences file and
                // the given executor.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new InstanceIdStore();
                // The queue is assigned under the store's own lock, so threads that later read it
                // under that lock see the assigned value.
                synchronized (store) {
                    store.queue = PreferencesQueue.create(sharedPreferences, this.executor);
                }
                InstanceIdStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new TopicSubscriber(this.firebaseMessaging, this.topicStore, store, this.rpc, this.context, this.executor);
    }
}
