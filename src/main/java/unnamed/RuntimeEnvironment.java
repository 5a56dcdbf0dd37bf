/*
 * Probes once, during class initialization, for a libcore class and the Robolectric entry class,
 * and caches the results in two constants that isAndroid combines.
 */
package unnamed;

public final class RuntimeEnvironment {
    public static final Class<?> MEMORY_CLASS;
    public static final boolean ROBOLECTRIC_PRESENT;

    static {
        Class<?> memoryClass;
        Class<?> robolectricClass;
        // Any Throwable, not only ClassNotFoundException, becomes null, so a failed lookup cannot
        // abort class initialization.
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
            memoryClass = null;
        }
        MEMORY_CLASS = memoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th2) {
            robolectricClass = null;
        }
        ROBOLECTRIC_PRESENT = robolectricClass != null;
    }

    // True on a real Android runtime, false on other JVMs and under Robolectric.
    public static boolean isAndroid() {
        return (MEMORY_CLASS == null || ROBOLECTRIC_PRESENT) ? false : true;
    }
}
