/*
 * Function object that, when called, resolves a property from its signature inside container,
 * choosing among three constructions by the signature's shape and the container's type.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0

class PropertyLookup(
    val signature: String,
    val container: kotlin.reflect.jvm.internal.z,
    val reference: PropertyReference0
) : () -> Any? {
    override fun invoke(): Any? {
        val regExp = kotlin.reflect.jvm.internal.z.a_4
        val match = regExp.matchEntire(signature)
        val container2 = container
        // A matching signature denotes a local property addressed by its index
        val result: Any? = if (match != null) {
            // groupValues[1] is the first capture group; toInt throws if it is not a decimal
            // integer.
            container2.C(match.groupValues[1].toInt(), signature)
        } else if (container2 is kotlin.reflect.jvm.internal.a0) {
            val accessor = container2.G(reference.name, signature)
            kotlin.reflect.jvm.internal.g0(container2, signature, reference.boundReceiver, accessor)
        } else {
            kotlin.reflect.jvm.internal.i(container2, reference.name, signature, reference.boundReceiver)
        }
        return result
    }
}
