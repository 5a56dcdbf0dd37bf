/*
 * Holds a short constant. a() looks up the built-in Short type through the module, and toString
 * shows the value as an int followed by .toShort(), for example 5.toShort().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * A compile time value of type {@code kotlin.Short}.
 */
public final class ShortValue extends h45 {

    public ShortValue(short value) {
        super(value);
    }

    @Override
    public final TypeBase a(fo6 module) {
        KotlinTypeSource builtIns = module.i();
        return builtIns.getPrimitiveType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        return ((Number) a_4).intValue() + ".toShort()";
    }

}
