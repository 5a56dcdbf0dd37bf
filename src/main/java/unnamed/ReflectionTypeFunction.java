/*
 * Provides two reflection lookups as Kotlin functions, chosen by kind. Kind 0 tells whether a
 * callable belongs to a class that is a Java interface; any other kind returns a parameterized
 * type's owner when that owner is itself parameterized.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReflectionTypeFunction implements Function1 {
    public static final ReflectionTypeFunction IS_INTERFACE = new ReflectionTypeFunction(0);
    public static final ReflectionTypeFunction OWNER_TYPE = new ReflectionTypeFunction(1);
    public final int kind;

    public ReflectionTypeFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ReflectKClass reflectKClass = null;
        Object obj2 = null;
        switch (i) {
            case 0:
                ReflectedCallable it = (kotlin.reflect.jvm.internal.a) obj;
                ReflectionLookup lookup = kotlin.reflect.jvm.internal.r.a_4;
                kotlin.reflect.jvm.internal.z container = it.getContainer();
                // A container that is not a ReflectKClass gives false.
                if (container instanceof ReflectKClass) {
                    reflectKClass = (ReflectKClass) container;
                }
                return Boolean.valueOf(reflectKClass != null && ComposeUtils.toJavaClass(reflectKClass).isInterface());
            default:
                ParameterizedType it2 = (ParameterizedType) obj;
                List list = ClassLoaderUtil.TYPE_LIST;
                Type ownerType = it2.getOwnerType();
                // Outer<String>.Inner<Integer> returns Outer<String>, while Map.Entry<K, V>
                // returns null because its owner Map is a plain Class.
                if (ownerType instanceof ParameterizedType) {
                    obj2 = ownerType;
                }
                return (ParameterizedType) obj2;
        }
    }
}
