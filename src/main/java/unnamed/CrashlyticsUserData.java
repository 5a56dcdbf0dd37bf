/*
 * Holds user metadata for crash reports: a regular key map, an internal key map, an entry buffer,
 * a user id and a session id, along with a MetadataStore over the given FileStore. setKey on
 * either map updates the map under that map's own lock and marks it changed. It then queues at
 * most one pending write task on the worker object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsUserData {
    public final MetadataMap keys = new MetadataMap(false);
    public final MetadataMap internalKeys = new MetadataMap(true);
    public final BoundedEntryList buffer = new BoundedEntryList();
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public String sessionId;
    public final MetadataStore store;
    public final com.google.firebase.crashlytics.internal.concurrency.a workers;

    public CrashlyticsUserData(String sessionId, FileStore fileStore, com.google.firebase.crashlytics.internal.concurrency.a workers) {
        this.sessionId = sessionId;
        this.store = new MetadataStore(fileStore);
        this.workers = workers;
    }

    public final class MetadataMap {
        public final AtomicReference<Runnable> pendingWrite = new AtomicReference<>(null);
        public final boolean isInternal;
        public final AtomicMarkableReference<KeyValueMap> map;

        public MetadataMap(boolean isInternal) {
            this.isInternal = isInternal;
            KeyValueMap keyValueMap = new KeyValueMap(isInternal ? 8192 : 1024);
            this.map = new AtomicMarkableReference<>(keyValueMap, false);
        }

        /**
         * When put returns false, nothing is marked or queued and false is returned; otherwise the
         * result is true whether or not a new task was queued.
         */
        public final boolean setKey(String key, String value) {
            synchronized (this) {
                if (!map.getReference().put(key, value)) {
                    return false;
                }
                AtomicMarkableReference<KeyValueMap> reference = map;
                // Keeps the same map instance and only sets its mark to true.
                reference.set(reference.getReference(), true);
            }
            DispatchRunnable9 dispatchRunnable9 = new DispatchRunnable9(6, this);
            AtomicReference<Runnable> pending = this.pendingWrite;
            // Only one write is queued at a time.
            do {
                if (pending.compareAndSet(null, dispatchRunnable9)) {
                    CrashlyticsUserData.this.workers.b.a(dispatchRunnable9);
                    return true;
                }
            } while (pending.get() == null);
            return true;
        }
    }
}
