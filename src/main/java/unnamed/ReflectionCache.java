/*
 * Static holder for one MethodPair, which keeps two java.lang.reflect.Method references in first
 * and second positions.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static MethodPair pair;

    public static final class MethodPair {
        public final Method firstMethod;
        public final Method secondMethod;

        public MethodPair(Method method, Method method2) {
            this.firstMethod = method;
            this.secondMethod = method2;
        }
    }
}
