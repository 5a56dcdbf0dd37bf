/*
 * Shared supplier whose invoke returns the primitive void class, Void.TYPE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectJavaClassProvider implements Function0 {
    public static final ReflectJavaClassProvider INSTANCE = new ReflectJavaClassProvider();

    @Override
    public final Object invoke() {
        PropertyRef<Object>[] properties = ((kotlin.reflect.jvm.internal.h.d) null).j;
        Class<Void> cls = Void.TYPE;
        cls.getClass();
        return cls;
    }
}
