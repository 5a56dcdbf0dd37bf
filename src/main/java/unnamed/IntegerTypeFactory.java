/*
 * Resolves the type it produces to the built-in Kotlin Int primitive type of the given module. The
 * int is passed straight to the UnsignedType constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class IntegerTypeFactory extends UnsignedType {
    public IntegerTypeFactory(int i) {
        super(i);
    }

    @Override // unnamed.UnsignedType
    public final TypeBase getIntegerType(ModuleDescriptor moduleDescriptor) {
        moduleDescriptor.getClass();
        // The module must have built-ins, and a null value fails on the next line.
        KotlinTypeSource builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveType.INT);
    }
}
