/*
 * A no-argument function that builds a fresh result from the signature string, the container and
 * the property reference on each call. It takes one of three paths: a signature that z.a_4.b
 * matches, a container that is an a0, or any other container.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.jvm.internal.a0
import kotlin.reflect.jvm.internal.b0
import kotlin.reflect.jvm.internal.c
import kotlin.reflect.jvm.internal.z

class PropertyGetterFactory(
    val signature: String,
    val container: z,
    val property: MutablePropertyReference0
) : () -> Any? {
    override fun invoke(): Any? {
        val matchResult = z.a_4.b(signature)
        return if (matchResult != null) {
            // The element at index 1 is cast to String and parsed, so a non-numeric value makes
            // toInt throw NumberFormatException.
            val number = matchResult.a().get(1) as String
            container.C(number.toInt(), signature)
        } else if (container is a0) {
            val resolved = container.G(property.name, signature)
            b0(container, signature, property.boundReceiver, resolved)
        } else {
            c(container, property.name, signature, property.boundReceiver)
        }
    }
}
