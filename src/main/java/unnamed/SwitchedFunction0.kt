/*
 * Bundles several unrelated no-argument callbacks into one Function0. Each branch casts target and
 * context to the types its kind expects, and a mismatch throws ClassCastException. Kind 0 resolves
 * an InjectedService with the captured parameters, taking the scope from the view model when it is
 * a ScopeComponent and from the global root scope otherwise. Kind 1 returns the state's entry keys
 * joined with the registry's extra keys. Kind 2 lists member references, built either from
 * metadata groups or from descriptors. Every other kind wraps the provider's source and the key in
 * an Entry.
 */
package unnamed

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.km.Attributes

// No-argument function whose body is chosen by [kind]; [target] and [context] are the captured values.
class SwitchedFunction0(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val context: Any?
) : Function0<Any?> {
    /**
     * Any kind other than 0, 1 or 2 takes the last branch.
     */
    override operator fun invoke() = when (kind) {
        0 -> {
            val component = target as BaseViewModel
            val parameters = context as InjectionParameters
            val scope: DependencyScope = if (component is ScopeComponent) {
                component.scope
            } else {
                KoinContext.INSTANCE.get().scopeRegistry.rootScope
            }
            // The service is looked up by its Kotlin class, with a null qualifier and the captured
            // parameters.
            val serviceClass = ClassReflection.INSTANCE.kotlinClass(InjectedService::class.java)
            scope.get(serviceClass, null, parameters)
        }
        1 -> {
            val state = target as KeyRegistry.State
            val registry = context as KeyRegistry
            SetUtils.plus(state.entries.keys, registry.extraKeys() as Iterable<*>)
        }
        2 -> {
            val data = target as kotlin.reflect.jvm.internal.a0.a
            val container = context as kotlin.reflect.jvm.internal.a0
            // There are two ways to list members: from the metadata groups when descriptors are
            // off, and otherwise by visiting every declaration in the member scope.
            if (!ReflectionFlags.descriptorsEnabled) {
                val members = ArrayList<Any?>()
                for (group in data.c.value as List<MemberGroup>) {
                    for (property in group.properties as ArrayList<PropertyMetadata>) {
                        val contextParameters = property.contextParameters
                        val name = property.name
                        // Context parameters are checked first, so they win over an extension
                        // receiver. For example, a property with both a context parameter and a
                        // receiver type gets -1, an extension-only property gets 1, and a plain
                        // property gets 0.
                        val arity = if (!contextParameters.isEmpty()) {
                            -1
                        } else if (property.receiverType != null) {
                            1
                        } else {
                            0
                        }
                        // If one property has no field or getter signature, the whole listing
                        // aborts; that property is not just skipped.
                        val signature = PropertySignatures.signatureOf(property, container)
                            ?: throw KotlinReflectionInternalError("No field or getter signature for property: $name")
                        val receiver = CallableReference.NO_RECEIVER
                        // Every reference uses NO_RECEIVER. The attribute check picks one of two
                        // constructor families, and the arity picks the constructor within that
                        // family.
                        val reference = if (!Attributes.q.a(property, Attributes.a[36])) {
                            when (arity) {
                                -1 -> kotlin.reflect.jvm.internal.j0<Any?>(container, signature, receiver, property)
                                0 -> kotlin.reflect.jvm.internal.g0<Any?>(container, signature, receiver, property)
                                1 -> kotlin.reflect.jvm.internal.h0<Any?, Any?>(container, signature, receiver, property)
                                else -> null
                            }
                        } else {
                            when (arity) {
                                -1 -> kotlin.reflect.jvm.internal.d0<Any?>(container, signature, receiver, property)
                                0 -> kotlin.reflect.jvm.internal.b0<Any?>(container, signature, receiver, property)
                                1 -> kotlin.reflect.jvm.internal.c0<Any?, Any?>(container, signature, receiver, property)
                                else -> null
                            }
                        }
                        if (reference == null) {
                            throw KotlinReflectionInternalError(
                                "Unsupported property: name=$name signature=$signature container=$container"
                            )
                        }
                        members.add(reference)
                    }
                    // Within each group, properties are added before functions, and groups keep
                    // their order, so the result follows that same sequence.
                    for (function in group.functions as ArrayList<FunctionMetadata>) {
                        val signature = MetadataSignatures.functionSignature(function).signature
                        // Functions with a signature are added and skip the throw through
                        // continue; a function without one aborts the listing.
                        if (signature != null) {
                            members.add(
                                kotlin.reflect.jvm.internal.e0(
                                    container, signature.toString(), CallableReference.NO_RECEIVER, function
                                )
                            )
                            continue
                        }
                        throw KotlinReflectionInternalError("No signature for function: " + function.name)
                    }
                }
                members.toList()
            } else {
                // The visitor is built for this container and turns each callable descriptor into
                // a member, or into null.
                val visitor = kotlin.reflect.jvm.internal.a0.a.a(container)
                val scope = data.e.invoke()
                val declarations =
                    MemberScopes.INSTANCE.allDescriptors(scope as DescriptorScope, null, 3) as Iterable<Declaration>
                val members = ArrayList<Any?>()
                for (declaration in declarations) {
                    // Declarations that are not callable, and callables the visitor turns into
                    // null, are left out of the result.
                    val member = if (declaration is CallableMemberDescriptor) {
                        declaration.accept(visitor, Unit) as kotlin.reflect.jvm.internal.a?
                    } else {
                        null
                    }
                    if (member != null) {
                        members.add(member)
                    }
                }
                // toList returns a new list, so the local buffer is not handed out.
                members.toList()
            }
        }
        else -> {
            val provider = target as EntryProvider
            val key = context as EntryKey
            Entry(provider.source, key)
        }
    }
}
