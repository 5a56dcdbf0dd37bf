/*
 * Exception sink that prints an exception's stack trace, followed by any suppressed throwables
 * recorded for it in a concurrent map. Before the lookup it drains the reference queue and removes
 * those references from the map as keys, so cleared entries are removed on each report.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakSuppressedExceptionHandler extends ExceptionSink {
    public final RegistryHolder registry;

    public WeakSuppressedExceptionHandler() {
        RegistryHolder registryHolder = new RegistryHolder();
        // Initial capacity 16, load factor 0.75, concurrency level 10.
        registryHolder.map = new ConcurrentHashMap<>(16, 0.75F, 10);
        registryHolder.queue = new ReferenceQueue<>();
        this.registry = registryHolder;
    }

    @Override
    public final void report(Exception exception) {
        exception.printStackTrace();
        RegistryHolder registryHolder = this.registry;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) registryHolder.map;
        ReferenceQueue referenceQueue = (ReferenceQueue) registryHolder.queue;
        while (true) {
            Reference<? extends Object> referencePoll = referenceQueue.poll();
            if (referencePoll == null) {
                break;
            } else {
                concurrentHashMap.remove(referencePoll);
            }
        }
        // A new key is built for the lookup, so a match depends on ExceptionKey equality, not on
        // identity of the key object.
        List<Throwable> list = (List<Throwable>) concurrentHashMap.get(new ExceptionKey(exception));
        if (list == null) {
            return;
        }
        // The list is locked while it is iterated, so other code that locks it cannot change it
        // during printing.
        synchronized (list) {
            for (Throwable th : list) {
                System.err.print("Suppressed: ");
                th.printStackTrace();
            }
        }
    }
}
