/*
 * A single function type whose kind field picks what invoke does. Kind 0 tests whether the
 * argument is a ShoppingListAction3.ErrorOccurred, kind 1 returns isOpen of an OpenStateElement,
 * and kind 2 maps a KParameter's type through KTypeMapper.map with false. Any other kind casts its
 * argument and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KParameter;

public final class KindFunction implements Function1 {
    public static final KindFunction TYPE_CHECK = new KindFunction(0);
    public static final KindFunction GETTER = new KindFunction(1);
    public static final KindFunction PARAM_TYPE = new KindFunction(2);
    public static final KindFunction IDENTITY = new KindFunction(3);
    public final int kind;

    public KindFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object obj) {
        return switch (kind) {
            case 0 -> Boolean.valueOf(obj instanceof ShoppingListAction3.ErrorOccurred);
            case 1 -> {
                OpenStateHolder holder = (OpenStateElement) obj;
                int flags = ReflectionContext.flags;
                yield holder.isOpen();
            }
            case 2 -> KTypeMapper.map(((KParameter) obj).getType(), false);
            default -> (kotlin.reflect.jvm.internal.impl.descriptors.g) obj;
        };
    }
}
