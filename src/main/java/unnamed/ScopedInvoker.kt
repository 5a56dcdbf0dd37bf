/*
 * Deferred computation whose constructor integer picks one of five actions, each casting receiver
 * and arg to the types that action expects. Kind 0 resolves a SchedulerProvider from Koin, kind 1
 * builds a JvmBuiltInsCustomizer, kind 2 produces a class's type parameter references, kind 3
 * resolves a parameter's Java type, and every other kind builds an initialized DescriptorCopier or
 * null. Nothing is cached, so each invoke recomputes its result.
 */
package unnamed

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import java.lang.reflect.TypeVariable
import kotlin.reflect.KType
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.b
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.n0

/**
 * The casts run only inside invoke, so a receiver or arg of the wrong type fails with
 * ClassCastException when it is invoked, not when it is constructed.
 */
class ScopedInvoker(private val kind: Int, private val receiver: Any?, private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A ScopedViewModel resolves from its own scope and any other view model from the Koin
            // root scope; the parameters arg may be null.
            val viewModel: BaseViewModel = receiver as BaseViewModel
            val parameters: ValueHolder3<out EmptyScopeInfo?>? = arg as ValueHolder3<out EmptyScopeInfo?>?
            (if ((viewModel is ScopedViewModel)) viewModel.scope else KoinApplicationHolder.get().koin.rootScope).get<SchedulerProvider>(SchedulerProvider::class, null, parameters)
        }
        1 -> {
            val jvmBuiltIns: JvmBuiltIns = receiver as JvmBuiltIns
            val storageManager: LockBasedStorageManager = arg as LockBasedStorageManager
            // The customizer gets a BuiltInsLambda of kind 3 holding the same jvmBuiltIns.
            JvmBuiltInsCustomizer(jvmBuiltIns.l(), storageManager, BuiltInsLambda(3, jvmBuiltIns))
        }
        2 -> {
            val data: KClassImpl<*>.a = receiver as KClassImpl<*>.a
            val kClass: KClassImpl<*> = arg as KClassImpl<*>
            // There are three sources: when the flag is on, each element of data.a().r() is
            // wrapped; otherwise, when data.b() is null, references are built from the Java type
            // parameters; otherwise data.c().a_4 is returned.
            if (FlexibleTypesEnabled.isEnabled) {
                val descriptors = data.a().r()
                val arrayList: ArrayList<TypeParameterReference> = ArrayList<TypeParameterReference>(CollectionUtils.sizeOrDefault(descriptors, 10))
                for (descriptor in descriptors) {
                    arrayList.add(TypeParameterReference(kClass, descriptor))
                }
                arrayList
            } else if (data.b() == null) {
                val typeParameters = kClass.b_3.typeParameters
                val capacity: Int = MapCapacity.forExpectedSize(typeParameters.size)
                // Any capacity below 16 from MapCapacity is raised to 16.
                val linkedHashMap: LinkedHashMap<TypeVariable<*>, TypeParameterReference> = LinkedHashMap<TypeVariable<*>, TypeParameterReference>(if (capacity < 16) 16 else capacity)
                for (typeVariable in typeParameters) {
                    // Every reference starts INVARIANT and has its bounds filled only in the
                    // second loop.
                    linkedHashMap.put(typeVariable, TypeParameterReference(TypeMapper.containerOf(typeVariable), typeVariable.getName(), KVariance.INVARIANT))
                }
                // The second pass runs after every type variable is in the map, because that full
                // map is handed to toKType while bounds are converted; LinkedHashMap keeps
                // declaration order for the returned list.
                for (entry in linkedHashMap.entries) {
                    val bounds = entry.key.getBounds()
                    val arrayList2: ArrayList<KType> = ArrayList<KType>(bounds.size)
                    for (type in bounds) {
                        arrayList2.add(TypeMapper.toKType(type, linkedHashMap, null, false, 6))
                    }
                    entry.value.upperBounds = arrayList2
                }
                linkedHashMap.values.toList()
            } else {
                data.c().a_4
            }
        }
        3 -> {
            val parameterImpl: ParameterImpl = receiver as ParameterImpl
            val container: n0 = arg as n0
            // The class loader comes from the parameter's callable, and a ReflectionLambda2 of
            // kind 3 carrying the same parameter is passed along.
            ClassIdUtil.toJavaType(parameterImpl.javaMetadata.type, parameterImpl.callable.x().p().getClassLoader(), container, ReflectionLambda2(3, parameterImpl))
        }
        else -> {
            // This branch takes every kind other than 0 to 3, so an unexpected kind ends up here
            // and fails on the cast unless the receiver is a DescriptorCopier.
            val descriptorCopier: DescriptorCopier = receiver as DescriptorCopier
            val constructorDescriptor: b = arg as b
            val copy = descriptorCopier.typeAlias
            val descriptorCopier2: DescriptorCopier = DescriptorCopier(
                descriptorCopier.storageManager,
                descriptorCopier.typeAlias,
                constructorDescriptor,
                descriptorCopier,
                constructorDescriptor.annotations,
                constructorDescriptor.g(),
                copy.source
            )
            (if ((copy.classDescriptor == null)) null else TypeSubstitutor.d(copy.expandedType)).let { substitutor: TypeSubstitutor? ->
                if (substitutor != null) {
                    val dispatchReceiver = constructorDescriptor.K()
                    // The dispatch receiver is substituted only if present, and each context
                    // receiver is substituted in order, so list entries may be null.
                    val substitutedReceiver: ReceiverParameter? = if (dispatchReceiver != null) dispatchReceiver.substitute(substitutor) else null
                    val contextReceivers = constructorDescriptor.t0()
                    val arrayList3: ArrayList<ReceiverParameter?> = ArrayList<ReceiverParameter?>(CollectionUtils.sizeOrDefault(contextReceivers, 10))
                    for (contextReceiver in contextReceivers) {
                        arrayList3.add(contextReceiver.substitute(substitutor))
                    }
                    // Type parameters and visibility come from the alias, value parameters and
                    // return type from the source copier, and modality is fixed to FINAL.
                    descriptorCopier2.initialize(
                        null,
                        substitutedReceiver,
                        arrayList3,
                        copy.declaredTypeParameters,
                        descriptorCopier.getValueParameters(),
                        descriptorCopier.returnType,
                        Modality.FINAL,
                        copy.getVisibility()
                    )
                    descriptorCopier2
                } else {
                    null
                }
            }
        }
    }
}
