/*
 * Defers one of five reflection lookups, picked by kind, until invoke is called, and returns the
 * result untyped. Kind 0 passes target.o() through chb.c, and kind 1 gives the return type of
 * target.u(). Kind 2 asks target.i for descriptors at the WHEN_GET_ALL_DESCRIPTORS lookup
 * location, and kind 3 passes a fixed warning message through cq.a and pl1.c. Any other kind
 * builds the ez1.f call from the field's parts.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class DeferredReflectionCall(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return chb.c((target as kotlin.reflect.jvm.internal.a).o())

            1 -> return (target as kotlin.reflect.jvm.internal.h<*>).u().returnType

            2 -> {
                val descriptorsToValidate = (target as DeserializedClassDescriptor.a)
                val kindFilter = cp2.m
                val omitClassifiers = kw0.f
                val allDescriptors = descriptorsToValidate.i(kindFilter, omitClassifiers, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
                return allDescriptors
            }

            3 -> {
                val contributionInternal = cq.a((target as JvmBuiltInsCustomizer).a_4.i(), "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING")
                val array = pl1.c(contributionInternal)
                // An empty result from pl1.c maps to the shared eq.a.a value, and anything else is
                // wrapped in fq.
                return if (array.isEmpty()) eq.a.a else fq(array)
            }

            else -> {
                val field = (target as kotlin.reflect.jvm.internal.f0<*>)
                val klass = field.e.j ?: throw UninitializedPropertyAccessException("returnType")
                val javaClassLoader = field.b_3.p().classLoader
                val classLoaderKey = field.i.value as kotlin.reflect.jvm.internal.n0

                // qp(3, field) is passed only when k0.b(field) is false; otherwise ez1.f gets null
                // as its last argument.
                val additionalParameters = if (!kotlin.reflect.jvm.internal.k0.b(field)) qp(3, field) else null

                return ez1.f(klass, javaClassLoader, classLoaderKey, additionalParameters as qp?)
            }
        }
    }
}
