/*
 * Stores one value in function and exposes it through three accessors, each casting it to the type
 * it needs. test calls it as a one-argument predicate, resolve uses it as a class-descriptor
 * finder, and get reads a Context from its a field. Which accessor works depends on the
 * constructor used, and a mismatched type fails the cast.
 */
package unnamed

import android.content.Context
import io.reactivex.functions.Predicate

internal class FunctionPredicate2 : TypedReference, Predicate<Any?> {

    // Holds a predicate function, a resolver or a provider, depending on the constructor used
    var function: Any? = null
        private set

    constructor(realInternalModuleName: Function1<*, *>) {
        function = realInternalModuleName
    }

    /**
     * Builds a chain of providers that all share instanceProvider, with each stage wrapped through
     * SingleCheckProvider.of. Only the final ViewModelFactory stage is kept in function.
     */
    constructor(findClassDescriptor: FindClassDescriptor) {
        val instanceProvider = InstanceProvider(findClassDescriptor)
        val singletonCheckProvider = SingleCheckProvider.of(DependencyHolder4(instanceProvider))
        val singleCheckProvider = SingleCheckProvider.of(DependencyProvider(instanceProvider, singletonCheckProvider))
        val singleCheckProvider2 = SingleCheckProvider.of(ComponentHolder(instanceProvider))
        val singleCheckProvider3 = SingleCheckProvider.of(
            ModuleFactory(singleCheckProvider, singleCheckProvider2, instanceProvider),
        )
        function = SingleCheckProvider.of(ViewModelFactory(singleCheckProvider3))
    }

    fun resolve(classKeyId: JavaClassData): ClassifierDescriptorInfo {
        val findClassDescriptor = function as FindClassDescriptor?
            ?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
        return findClassDescriptor.findClassDescriptor(classKeyId)
    }

    override fun get(): Any {
        val context = (function as vn).a as Context
        return j72(context, ComponentCache(), ExceptionFactory(28))
    }

    override fun test(booleanConsumer: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (function as Function1<Any?, Boolean>).invoke(booleanConsumer)
    }

    /**
     * Leaves function null, so resolve throws UninitializedPropertyAccessException.
     */
    constructor()
}
