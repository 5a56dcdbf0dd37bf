/*
 * Reflection helpers for value classes. They decide whether a caller must be wrapped to box and
 * unbox value-class arguments and results, find a class's unbox-impl method and work out the
 * unboxed Java class for a type.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.KClassImpl

fun wrapWithInlineBoxing(caller: Caller<*>, f: ReflectedCallable<*>, argTypes: List<*>, isPrimaryConstructor: Boolean): Caller<*> {
    // Wrapping is needed if any parameter, or else the return type, is a value class; otherwise
    // the original caller is returned unchanged.
    for (parameter in f.parameters) {
        if (ValueClassTypes.isValueClassType(parameter.type)) {
            return InlineClassAwareCaller(caller, f, argTypes, isPrimaryConstructor)
        }
    }
    if (ValueClassTypes.isValueClassType(f.returnType)) {
        return InlineClassAwareCaller(caller, f, argTypes, isPrimaryConstructor)
    }
    return caller
}

fun Class<*>.getUnboxMethod(function: ReflectedCallable<*>): Method? =
    try {
        getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        // Reports the missing method through ReflectErrors.fail; null is returned only if that
        // call returns normally.
        ReflectErrors.fail("No unbox method found in inline class: ", this, " (calling ", function)
        null
    }

// True for a non-nullable type whose classifier maps to a primitive class other than void
val TypeInfo.hasReturnValue: Boolean
    get() {
        if (!isMarkedNullable) {
            val primitiveClass = (classifier as? ClassInfo)?.let { ClassMappings.primitiveClassOf(it) }
            if (primitiveClass != null && primitiveClass != Void.TYPE) {
                return true
            }
        }
        return false
    }

val ReflectedFunction<*>.isCompanionObjectReference: Boolean
    get() {
        return parameterList.all { it.kind == KParameter.Kind.INSTANCE } && name == (container as? KClassImpl<*>)?.W()?.name
    }

/**
 * Returns null for a null type, a non-class classifier or a non-value class. A nullable value type
 * is also rejected when its underlying type is nullable, missing or maps to a non-void primitive.
 */
fun TypeInfo?.getUnboxedClass(): Class<*>? {
    val type = this ?: return null
    val classInfo = (type.classifier as? ClassInfo) ?: return null
    if (!classInfo.isValue) return null
    if (ValueClassTypes.isNullableType(type)) {
        val underlyingType = ValueClassTypes.underlyingType(type) ?: return null
        if (ValueClassTypes.isNullableType(underlyingType)) return null
        if (underlyingType.hasReturnValue) return null
    }
    return ClassMappings.javaClassOf(classInfo)
}
