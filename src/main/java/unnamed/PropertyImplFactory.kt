/*
 * Builds a property object for a mutable property reference from its container, name, signature
 * and bound receiver; an a0 container first yields a lookup by name and signature, which replaces
 * the name in the constructed object.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1

public class PropertyImplFactory(
    	val container: kotlin.reflect.jvm.internal.z,
    	val reference: MutablePropertyReference1,
    	val signature: String,
) : () -> Any {

	public override operator fun invoke(): Any {
		val container = this.container
		if (container is kotlin.reflect.jvm.internal.a0) {
			val descriptor = container.G(reference.name, signature)
			return kotlin.reflect.jvm.internal.c0<Any?>(container, signature, reference.boundReceiver, descriptor)
		}
		return kotlin.reflect.jvm.internal.d<Any?>(container, reference.name, signature, reference.boundReceiver)
	}
}
