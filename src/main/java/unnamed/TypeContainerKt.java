/*
 * Resolves a class descriptor to its KClassImpl by converting it to a Java class, then asking
 * ReflectionFactory for the matching Kotlin class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;

public final class TypeContainerKt {
    public static final KClassImpl<?> resolveKClass(ClassDescriptor2 container) {
        Class javaClass = ClassForNameLoader.toJavaClass(container);
        KClassImpl result = null;
        KClassImpl kClass;
        if (javaClass != null) {
            kClass = (KClassImpl) ReflectionFactory.instance.getKotlinClass(javaClass);
        } else {
            kClass = null;
        }

        // If either step gives null, raiseError receives the container's name and a message; if
        // that call returns normally, the method returns null.
        if (kClass == null) {
            MultiTypeHandler.raiseError(container.getName(), "Type parameter container is not resolved: ");
        } else {
            result = kClass;
        }

        return result;
    }
}
