/*
 * Abstract accessor with offset-based write and finish operations, with one shared safe and one
 * shared unsafe implementation as static instances.
 */
package unnamed;

public abstract class MemoryAccessor2 {
    public static final SafeMemoryAccessor SAFE_ACCESSOR = new SafeMemoryAccessor();
    public static final UnsafeMemoryAccessor UNSAFE_ACCESSOR = new UnsafeMemoryAccessor();

    public abstract void writeAt(long offset, Object target, Object other);

    public abstract void finishAt(long offset, Object target);
}
