package unnamed

import java.lang.reflect.Array
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Builds a zero-length array of the type's erased class; throws when that class is not an array
 * type.
 */
fun KType.createEmptyArray(): Any {
    val arrayClass = ComposeUtils.toJavaClass(DeliveryUiUtils.getJvmErasureOfBound(this))
    if (!arrayClass.isArray) {
        throw KotlinReflectionInternalError(
            "Cannot instantiate the default empty array of type " + arrayClass.simpleName + ", because it is not an array type"
        )
    }
    return Array.newInstance(arrayClass.componentType, 0)
}

/**
 * Returns the bound receiver; when the callable has exactly one non-value parameter whose type
 * maps to an unboxed class, the receiver is passed through that class's unbox method first.
 */
fun e49<*>.invokeWithDefaults(): Any? {
    val receiver = z()
    // Companion object references return the receiver without any unboxing.
    if (this is ReflectedCallable && isCompanionObjectReference(this)) {
        return receiver
    }
    // singleOrNull gives null for zero or several non-value parameters, so unboxing is skipped
    // then.
    val type = d().singleOrNull { it.kind != KParameter.Kind.VALUE }?.type
    if (type != null) {
        val unboxedClass = getUnboxedClass(type)
        if (unboxedClass != null) {
            return getUnboxMethod(unboxedClass, this).invoke(receiver)
        }
    }
    return receiver
}

fun e49<*>.isAnnotationConstructor(): Boolean =
    isConstructor() && x().p().isAnnotation

fun e49<*>.hasBoundReceiver(): Boolean =
    z() !== CallableReference.NO_RECEIVER

fun e49<*>.isConstructor(): Boolean =
    name == "<init>"
