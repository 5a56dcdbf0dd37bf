/*
 * Each time it is invoked, it builds a fresh object for a property reference from the container,
 * the reference's name, the signature and the bound receiver.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.jvm.internal.a0
import kotlin.reflect.jvm.internal.h0
import kotlin.reflect.jvm.internal.j
import kotlin.reflect.jvm.internal.z

class CallableReferenceFactory(
        val container: z,
        val reference: PropertyReference1,
        val signature: String,
) : () -> Any? {
        /**
         * An a0 container first yields a descriptor through G, which goes into h0. Any other
         * container goes straight to j.
         */
        override fun invoke(): Any? = if (container is a0) {
            val descriptor = container.G(reference.name, signature)
            h0(container, signature, reference.boundReceiver, descriptor)
        } else {
            j(container, reference.name, signature, reference.boundReceiver)
        }
}
