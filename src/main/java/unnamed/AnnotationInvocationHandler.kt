package unnamed

import java.lang.annotation.Annotation
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * An implementation of an [InvocationHandler] to proxy calls to annotation methods.
 *
 * @param annotationType The [Class] of the annotation type.
 * @param values A map from argument name to its value.
 * @param toStringValue A lazy string value returned by [toString].
 * @param hashCodeValue A lazy `int` value returned by [hashCode].
 * @param memberMethods The annotation's member methods compared by `equals`.
 */
class AnnotationInvocationHandler(
    private val annotationType: Class<out Annotation>,
    private val values: Map<String, Any>,
    private val toStringValue: Lazy<String>,
    private val hashCodeValue: Lazy<Int>,
    private val memberMethods: List<Method>,
) : InvocationHandler {
    /**
     * Object and Annotation methods are matched by name first; any other call must name a key in
     * values.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? = when {
        method.name == "toString" -> toStringValue.value
        method.name == "hashCode" -> hashCodeValue.value
        method.name == "annotationType" -> annotationType
        // Only a one-argument equals is handled here; other arities fall through to the member
        // lookup.
        method.name == "equals" && args != null && args.size == 1 -> {
            val other = args.firstArg()
            // The other object must be an annotation of the same type; each member is then read
            // from it by reflection.
            if (other is Annotation && other.annotationToClassId().toJavaClass() == annotationType) {
                memberMethods.all { m ->
                    val value = values[m.name]
                    val otherValue = m.invoke(other)
                    // Array members are compared by content, as Annotation.equals requires; ==
                    // would compare references.
                    when (value) {
                        is BooleanArray -> value.contentEquals(otherValue as BooleanArray)
                        is CharArray -> value.contentEquals(otherValue as CharArray)
                        is ByteArray -> value.contentEquals(otherValue as ByteArray)
                        is ShortArray -> value.contentEquals(otherValue as ShortArray)
                        is IntArray -> value.contentEquals(otherValue as IntArray)
                        is FloatArray -> value.contentEquals(otherValue as FloatArray)
                        is LongArray -> value.contentEquals(otherValue as LongArray)
                        is DoubleArray -> value.contentEquals(otherValue as DoubleArray)
                        is Array<*> -> value.contentEquals(otherValue as Array<*>)
                        else -> value == otherValue
                    }
                }
            } else false
        }
        else -> {
            // A missing member name throws instead of returning null.
            if (values.containsKey(method.name))
                values[method.name]
            else
                throw KotlinReflectionInternalError("Method is not supported: $method (args: ${(args ?: emptyArray()).argsToString()})")
        }
    }
}
