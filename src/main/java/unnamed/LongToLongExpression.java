/*
 * Constant of Kotlin type Long. Its type is the module's built-in LONG primitive, and it prints as
 * the number followed by ".toLong()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongToLongExpression extends UnsignedType {
    public LongToLongExpression(long j) {
        super(j);
    }

    @Override
    public final TypeBase getType(ModuleDescriptor module) {
        module.getClass();
        KotlinTypeSource builtIns = module.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveType.LONG);
    }

    @Override
    public final String toString() {
        // For example, a value of 5 prints as "5.toLong()".
        return ((Number) value).longValue() + ".toLong()";
    }
}
