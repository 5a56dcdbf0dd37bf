/*
 * Constant value for an unsigned short that reports the module's UShort type and prints itself as
 * Kotlin source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UShortValue extends UnsignedType {
    public UShortValue(short s) {
        super(s);
    }

    @Override
    public final TypeBase getType(ModuleDescriptor module) {
        ClassifierDescriptorInfo classDescriptor = FindClassInModuleKt.a(module, BuiltinNames.Ids.U_SHORT);
        RenderableType defaultType = classDescriptor != null ? classDescriptor.getDefaultType() : null;
        // When UShort cannot be found in the module, or it has no default type, an error type of
        // kind NOT_FOUND_UNSIGNED_TYPE is returned instead of null.
        return defaultType != null ? defaultType : ErrorTypes.create(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort");
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toUShort()";
    }
}
