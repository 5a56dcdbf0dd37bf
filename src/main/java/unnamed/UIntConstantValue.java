/*
 * Represents an unsigned int constant: it resolves its type from a module and renders as a toUInt
 * call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UIntConstantValue extends UnsignedType {
    public UIntConstantValue(int value) {
        super(value);
    }

    @Override
    public final TypeBase getType(ModuleDescriptor moduleDescriptor) {
        moduleDescriptor.getClass();
        ClassifierDescriptor classifier = FindClassInModuleKt.a(moduleDescriptor, StandardNames.classIds.uInt);
        RenderableType defaultType = classifier != null ? classifier.getDefaultType() : null;
        // When the classifier lookup or its default type yields null, an error type of kind
        // NOT_FOUND_UNSIGNED_TYPE labelled UInt is returned instead.
        return defaultType != null ? defaultType : ErrorTypeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt");
    }

    @Override
    public final String toString() {
        // For a stored value of 5, this renders as 5.toUInt().
        return ((Number) this.value).intValue() + ".toUInt()";
    }
}
