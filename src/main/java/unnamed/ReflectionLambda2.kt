/*
 * A zero-argument function that picks one of five reflection computations by index and casts
 * target to match. Indexes 0 and 3 return a parameter's Type, taken by position from a list the
 * callable's caller yields. Index 1 looks up a deserialized class's companion classifier. Index 2
 * passes a NameResolver to JvmBuiltIns. Any other index builds a result from a TypeSubstitutor.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

class ReflectionLambda2(@JvmField val index: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // index and target must be created as a pair, because a target of the wrong class throws
        // ClassCastException at the cast; an index outside 0..3 always reaches the substitutor
        // branch.
        when (index) {
            0 -> {
                val parameter = target as kotlin.reflect.jvm.internal.g
                val descriptor = parameter.n()
                val callable = parameter.b
                if (descriptor is Substitutable2) {
                    val instanceReceiver = ClassForNameLoader.instanceReceiverOf(callable)
                    val callableData = callable.b_3
                    // For an inherited fake-override member whose instance receiver equals the
                    // descriptor, the receiver type comes from the declaring class rather than
                    // from the caller's parameter list.
                    if (instanceReceiver == descriptor &&
                        (callableData.isFakeOverride || callable.o().g() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE)
                    ) {
                        val declaration = (callableData.instanceReceiverParameter ?: callable.o()).getChild()
                        val javaClass = ClassForNameLoader.javaClassOf(declaration as ClassifierDescriptorInfo)
                        if (javaClass != null) {
                            return javaClass
                        }
                        throwReflectionError(
                            descriptor,
                            "Cannot determine receiver Java type of inherited declaration: "
                        )
                        // Reached only if throwReflectionError returns normally.
                        return null
                    }
                }
                return callable.u().a().get(parameter.c) as Type
            }
            1 -> {
                val descriptor = target as DeserializedClassDescriptor
                val classProto = descriptor.e
                // bit 4 marks a declared companion object name
                if ((classProto.c and 4) == 4) {
                    val companionName = ProtoNames.nameOf(descriptor.l.b, classProto.f)
                    val classifier = descriptor.F0().e(companionName, NoLookupLocation.FROM_DESERIALIZATION)
                    // Only a ClassifierDescriptorInfo result is returned; any other lookup result,
                    // or a clear bit, gives null.
                    if (classifier is ClassifierDescriptorInfo) {
                        return classifier
                    }
                }
                return null
            }
            2 -> return JvmBuiltIns.a(target as NameResolver)
            3 -> {
                val parameter = target as ParameterImpl
                val callable = parameter.callable
                // Callables that are neither constructors nor held in an a0 container are rejected
                // before the parameter position is read.
                if (callable.container !is kotlin.reflect.jvm.internal.a0 && !callable.isConstructor) {
                    throwIllegalArgument(
                        callable,
                        "Only constructors and top-level callables are supported for now: "
                    )
                    return null
                }
                return callable.caller.a().get(parameter.index) as Type
            }
            else -> {
                // Default branch: every index above 3 treats target as a TypeSubstitutor.
                val substitution = (target as TypeSubstitutor).g()
                return TypeSubstitutor.e(substitution)
            }
        }
    }
}
