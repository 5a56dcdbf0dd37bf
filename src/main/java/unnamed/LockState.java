/*
 * Holds process-wide static state: a lock object, an initialization flag and a reference count.
 */
package unnamed;

public final class LockState {
    public static boolean initialized;
    public static final Object lock = new Object();
    public static int refCount;
}
