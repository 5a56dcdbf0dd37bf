/*
 * Queue whose Runnables live in a chain of LockFreeNode segments, with _cur$volatile pointing at
 * the segment in use. Every operation reads that field with a volatile Unsafe read and delegates
 * to the segment. When the segment reports it can no longer serve the call, the field is swung to
 * next() with a compare-and-swap and the operation retries.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

@SuppressWarnings("unchecked")
public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    public static final long CUR_OFFSET;
    private volatile Object _cur$volatile = new LockFreeNode<>(8, false);

    static {
        try {
            // This offset serves every Unsafe read and compare-and-swap below; sneakyThrow
            // rethrows a reflection failure as is, without wrapping it.
            CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            int tryAddLast = lockFreeNode.tryAddLast(runnable);
            // Result 0 means added, 2 ends with false, 1 advances to the next segment, and any
            // other value simply retries.
            if (tryAddLast == 0) {
                return true;
            }
            if (tryAddLast != 1) {
                if (tryAddLast != 2) {
                    continue;
                }
                return false;
            }
            // The current node can take no more elements: move on to the next one
            LockFreeNode lockFreeNode2 = lockFreeNode.next();
            // Retries the swap only while the field still holds the old segment; if another thread
            // already moved it on, the loop stops and the outer loop rereads.
            Unsafe unsafe;
            do {
                unsafe = UnsafeAccess.UNSAFE;
            } while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, lockFreeNode, lockFreeNode2)
                    && unsafe.getObjectVolatile(this, CUR_OFFSET) == lockFreeNode);
        }
    }

    public final void close() {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            // Keeps advancing through segments until the current one reports closed.
            if (lockFreeNode.isClosed()) {
                return;
            }
            LockFreeNode lockFreeNode2 = lockFreeNode.next();
            Unsafe unsafe;
            do {
                unsafe = UnsafeAccess.UNSAFE;
            } while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, lockFreeNode, lockFreeNode2)
                    && unsafe.getObjectVolatile(this, CUR_OFFSET) == lockFreeNode);
        }
    }

    public final int size() {
        LockFreeNode lockFreeNode = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        // The mask is applied to the difference, since subtraction binds tighter than &: head 3
        // and tail 10 give 7.
        long state = LockFreeNode.STATE_UPDATER.get(lockFreeNode);
        // Tail index (bits 30..59) minus head index (bits 0..29)
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final E removeFirst() {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            Object obj = lockFreeNode.removeFirstOrNull();
            // Any value other than REMOVE_FROZEN is returned, null included; the frozen marker
            // means this segment is done, so the queue advances and tries again.
            if (obj != LockFreeNode.REMOVE_FROZEN) {
                return (E) obj;
            }
            LockFreeNode next = lockFreeNode.next();
            Unsafe unsafe;
            do {
                unsafe = UnsafeAccess.UNSAFE;
            } while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, lockFreeNode, next)
                    && unsafe.getObjectVolatile(this, CUR_OFFSET) == lockFreeNode);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
