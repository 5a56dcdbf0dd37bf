/*
 * Holds a singleton INSTANCE and a static, mutable pair of reflected methods, cachedMethods, which
 * starts as null. MethodPair only stores the two methods it is given.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache2 {
    public static MethodPair cachedMethods;
    public static final ReflectionCache2 INSTANCE = new ReflectionCache2();

    public static final class MethodPair {
        public final Method firstMethod;
        public final Method secondMethod;

        public MethodPair(Method firstMethod, Method secondMethod) {
            this.firstMethod = firstMethod;
            this.secondMethod = secondMethod;
        }
    }
}
