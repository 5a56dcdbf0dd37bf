/*
 * Unsigned byte constant that resolves its type from the module and prints as a conversion
 * expression.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UByteType extends h45 {
    public UByteType(byte b) {
        super(b);
    }

    @Override
    public final TypeBase resolveType(fo6 module) {
        module.getClass();
        ClassifierDescriptorInfo classifier = FindClassInModuleKt.a(module, eia.a.S);
        if (classifier != null) {
            RenderableType type = classifier.defaultType();
            if (type != null) {
                return type;
            }
        }
        // Falls back to an error type when the class or its default type is absent, rather than
        // returning null.
        return ErrorTypeFactory.errorTypeOf(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte");
    }

    @Override
    public final String toString() {
        // intValue() of a Byte keeps the sign, so -1 prints as "-1.toUByte()".
        return ((Number) value).intValue() + ".toUByte()";
    }
}
