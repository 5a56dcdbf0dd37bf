/*
 * Wraps a byte as a literal constant whose type is the module's built-in BYTE primitive.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ByteConstant extends LiteralConstant {
    public ByteConstant(byte b) {
        super(b);
    }

    @Override
    public final TypeBase resolveType(ModuleInfo module) {
        module.getClass();
        BuiltInTypes builtIns = module.builtIns();
        builtIns.getClass();
        return builtIns.primitiveType(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        // The stored value is read as a Number and widened to int, so -5 prints as "-5.toByte()".
        return ((Number) value).intValue() + ".toByte()";
    }
}
