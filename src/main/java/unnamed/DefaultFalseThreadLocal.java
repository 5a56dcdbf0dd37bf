/*
 * Gives each thread its own value, which reads as Boolean.FALSE until that thread sets one.
 */
package unnamed;

public final class DefaultFalseThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
