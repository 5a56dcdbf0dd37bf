/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, by reflection at
 * class load, and leaves the shared field null if the lookup fails.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorReflection {
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method = null;
        // Catching Throwable keeps any lookup failure from breaking class initialization.
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch(Throwable ignored) {
            // lookup failed; the field stays null
        }
        setRemoveOnCancelPolicyMethod = method;
    }
}
