/*
 * Hands out one ReentrantLock per name through a static map guarded by a shared monitor, so every
 * NamedLock built with the same name holds the same lock. When the flag is true, a ProcessLock for
 * the name is created as well.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final LockGuard lockGuard = new LockGuard();
    public static final LinkedHashMap lockMap = new LinkedHashMap();
    public final ReentrantLock lock;
    public final ProcessLock tracer;

    public static final class LockGuard {
    }

    public NamedLock(String str, boolean z) {
        ReentrantLock reentrantLock;
        synchronized (lockGuard) {
            LinkedHashMap map = lockMap;
            Object obj = map.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                // Nothing in this class removes entries, so the map grows by one for each distinct
                // name.
                map.put(str, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        this.tracer = z ? new ProcessLock(str) : null;
    }
}
