/*
 * Static slots for a cached Method, an initialized flag and a lock object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionHolder {
   public static Method cachedMethod;
   public static boolean initialized;
   public static final Object lock = new Object();
}
