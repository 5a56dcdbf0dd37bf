/*
 * Represents an unsigned long constant for Kotlin reflection, with the raw long boxed by the base
 * class. getType returns the default type of the class found for StandardNames.classIds.uLong in
 * the module. If that class or its default type is missing, it returns a NOT_FOUND_UNSIGNED_TYPE
 * error type named ULong.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ULongLiteralType extends UnsignedType {
    public ULongLiteralType(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final TypeBase getType(ModuleDescriptor module) {
        module.getClass();
        ClassifierDescriptorInfo descriptor = FindClassInModuleKt.a(module, StandardNames.classIds.uLong);
        if (descriptor == null) {
            RenderableType errorType =
                    ErrorTypeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
            return errorType;
        }
        RenderableType defaultType = descriptor.getDefaultType();
        if (defaultType == null) {
            RenderableType errorType =
                    ErrorTypeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
            return errorType;
        }
        return defaultType;
    }

    @Override
    public final String toString() {
        // The signed long is printed as it is stored. For example, a stored 5 gives 5.toULong(),
        // and a stored -1 gives -1.toULong().
        long value = ((Number) this.value).longValue();
        return value + ".toULong()";
    }
}
