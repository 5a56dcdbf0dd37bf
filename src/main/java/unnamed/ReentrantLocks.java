/*
 * One process-wide ReentrantLock shared through a static field.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ReentrantLocks {
    public final static ReentrantLock lock = new ReentrantLock();
}
