/*
 * Holds the value of a class literal constant and turns it into the type KClass<T> for a given
 * ModuleContext. A value is either a NormalClass, meaning a ClassIdentifier plus a count of array
 * nestings that map resolves against the module, or a LocalClass whose ResolvedType is used as it
 * is.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class KClassLiteralValue : ValueWrapper2<KClassLiteralValue.Value> {

    constructor(
        classId: ClassIdentifier,
        arrayNestings: Int,
    ) : super(Value.NormalClass(ClassValueData(classId, arrayNestings)))

    constructor(value: Value) : super(value)

    public override fun map(module: ModuleContext): ResolvedType? {
        val annotations = TypeAttributeSet.EMPTY
        val kClass = module.builtInTypes().builtInClassByName(StandardNameTable.fqNames.kClassName.toSafeName())
        // If the built-in KClass is absent, reportNull(21) runs and a NullPointerException is
        // thrown before any argument type is built.
        if (kClass == null) {
            TypeChecks2.reportNull(21)
            throw NullPointerException()
        }
        val type = value
        val kotlinType: ResolvedType = when(type) {
            is Value.LocalClass -> type.type
            is Value.NormalClass -> {
                val classValue = type.value
                val classId = classValue.classId
                val arrayNestings = classValue.arrayNestings
                val descriptor = FindClassInModuleKt.a(module, classId)
                // When FindClassInModuleKt.a returns null, the result is an error type of kind
                // UNRESOLVED_KCLASS_CONSTANT_VALUE that carries the class id and the nesting count
                // as text, and it still becomes the KClass argument.
                if (descriptor == null) {
                    ErrorTypeFactory.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE,
                        classId.toString(), arrayNestings.toString())
                } else {
                    // For example, two nestings of a class C give Array<Array<C<*>>>, with each
                    // level invariant.
                    var kotlinType = TypeTransforms.withStarProjections(descriptor.defaultType())
                    // Wrap the class type once per array nesting level.
                    for (i in 0 until arrayNestings) {
                        kotlinType = module.builtInTypes().arrayTypeOf(kotlinType, Variance.INVARIANT)
                    }
                    kotlinType
                }
            }
            else -> {
                Unreachable.fail()
                return null
            }
        }
        // The result carries the empty attribute set and exactly one argument, the type chosen
        // above.
        return SimpleTypesKt.simpleTypeForDescriptor(annotations, kClass,
            listOf(TypeArgumentProjection(kotlinType)))
    }

    abstract class Value() {
        data class NormalClass(
            public val value: ClassValueData,
        ) : Value() {
        }

        data class LocalClass(
            public val type: ResolvedType,
        ) : Value() {
        }
    }
}
