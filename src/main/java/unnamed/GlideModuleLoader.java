/*
 * Turns a class name into a module instance by reflection: the class is loaded, built with its
 * no-argument constructor, and returned if it implements ManifestModule. A failed lookup becomes
 * IllegalArgumentException, and construction failures become RuntimeException with the cause
 * attached.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static ManifestModule parseModule(String glideModuleClassName) {
        try {
            Class<?> cls = Class.forName(glideModuleClassName);
            Object obj = cls;
            try {
                obj = cls.getDeclaredConstructor(null).newInstance(null);
                if (obj instanceof ManifestModule) {
                    return (ManifestModule) obj;
                }
                // This RuntimeException is not one of the caught reflective types, so it leaves
                // the method unchanged.
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + obj);
            } catch (IllegalAccessException e2) {
                // The helper always throws, so the following throw null is never reached.
                throwModuleInstantiationError(cls, e2);
                throw null;
            } catch (InstantiationException e3) {
                throwModuleInstantiationError(cls, e3);
                throw null;
            } catch (NoSuchMethodException e4) {
                throwModuleInstantiationError(cls, e4);
                throw null;
            } catch (InvocationTargetException e5) {
                throwModuleInstantiationError(cls, e5);
                throw null;
            }
        } catch (ClassNotFoundException e6) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e6);
        }
    }

    /**
     * Always throws: the message names the class through the joiner helper, and the reflective
     * exception becomes the cause.
     */
    public static void throwModuleInstantiationError(Class cls, ReflectiveOperationException e) {
        throw new RuntimeException(CharSeparatedJoiner.withClassName(cls, "Unable to instantiate GlideModule implementation for "), e);
    }
}
