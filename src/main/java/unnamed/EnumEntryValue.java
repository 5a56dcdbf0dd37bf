/*
 * Refers to one enum entry by class id and entry name and resolves it to a type within a module.
 * map looks the class up in the module and returns its type only if the class is an enum class
 * with a type; otherwise it returns an error type built from the id string and the entry name.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class EnumEntryValue extends ValueWrapper2<Pair<? extends ClassIdentifier, ? extends Identifier>> {
    public final ClassIdentifier classId;
    public final Identifier entryName;

    public EnumEntryValue(ClassIdentifier classId, Identifier entryName) {
        // The pair is the value wrapped by the superclass; the two fields keep its parts for map
        // and toString.
        super(new Pair<>(classId, entryName));
        this.classId = classId;
        this.entryName = entryName;
    }

    @Override
    public final TypeBase map(ModuleScope module) {
        module.getClass();
        ClassIdentifier classId = this.classId;
        ClassifierDescriptorInfo descriptor = FindClassInModuleKt.a(module, classId);
        if (descriptor != null) {
            int unused = DescriptorChecks.LOADED;
            // A class found under the id that is not an enum class is treated as not found.
            if (!DescriptorChecks.isKind(descriptor, ClassKind.ENUM_CLASS)) {
                descriptor = null;
            }
            if (descriptor != null) {
                RenderableType renderableType = descriptor.getType();
                if (renderableType != null) {
                    return renderableType;
                }
            }
        }
        // No enum class found for the id: fall back to an error type
        ErrorTypeKind kind = ErrorTypeKind.ERROR_ENUM_TYPE;
        String[] ss = new String[2];
        ss[0] = classId.toString();
        (ss[1] = this.entryName.name).getClass();
        return ErrorTypeFactory.createErrorType(kind, ss);
    }

    @Override
    public final String toString() {
        // The short name of the enum class precedes the entry.
        return classId.getShortClassName() + "." + entryName;
    }
}
