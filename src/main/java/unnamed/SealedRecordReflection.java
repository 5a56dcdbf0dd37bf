/*
 * Looks up the newer Class reflection methods for sealed classes and records once, caches them,
 * and calls isSealed through that cache, so the code still runs on runtimes without those methods.
 * When they are missing, isSealed returns null instead of failing.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SealedRecordReflection {
    /**
     * Filled on first use by getCache; there is no locking, so concurrent first calls may each do
     * the lookup and store equal results.
     */
    public static ReflectionMethods cache;

    public static final class ReflectionMethods {
        public final Method isRecordMethod;
        public final Method isSealedMethod;
        public final Method permittedSubclassesMethod;
        public final Method recordComponentsMethod;

        public ReflectionMethods(Method isSealedMethod, Method permittedSubclassesMethod, Method isRecordMethod, Method recordComponentsMethod) {
            this.isSealedMethod = isSealedMethod;
            this.permittedSubclassesMethod = permittedSubclassesMethod;
            this.isRecordMethod = isRecordMethod;
            this.recordComponentsMethod = recordComponentsMethod;
        }
    }

    public static ReflectionMethods getCache() {
        ReflectionMethods reflectionMethods = cache;
        if (reflectionMethods == null) {
            try {
                // All four lookups share one try: if any of them is missing, all four are stored
                // as null, so isSealed then returns null even when only a record method is absent.
                reflectionMethods = new ReflectionMethods(Class.class.getMethod("isSealed", new Class[0]), Class.class.getMethod("getPermittedSubclasses", new Class[0]), Class.class.getMethod("isRecord", new Class[0]), Class.class.getMethod("getRecordComponents", new Class[0]));
            } catch (NoSuchMethodException e) {
                reflectionMethods = new ReflectionMethods(null, null, null, null);
            }
            cache = reflectionMethods;
        }
        return reflectionMethods;
    }

    /**
     * Returns null when the runtime lacks isSealed, otherwise the boxed answer for cls; a null cls
     * throws at getClass.
     */
    public static Boolean isSealed(Class cls) {
        try {
            cls.getClass();
            Method isSealedMethod = getCache().isSealedMethod;
            if (isSealedMethod == null) {
                return null;
            }
            Object result = isSealedMethod.invoke(cls, new Object[0]);
            result.getClass();
            return (Boolean) result;
        } catch (Throwable thrown) {
            // Any throwable, including checked exceptions from invoke, is thrown again unchanged
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked exception, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
