/*
 * Produces reflection data for one of three requests chosen by an integer kind, with inputs taken
 * from two untyped slots. Kind 0 turns a type's argument list into KTypeProjection values, and
 * kind 1 lists a class's constructors from metadata or from H(). Any other kind delegates to
 * n0.a.a with the container's class data and class loader. The file-level suppressions allow the
 * internal-member access and the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import kotlin.reflect.jvm.internal.impl.types.Variance

class ReflectionSupplier(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val reflectedType = first as ReflectedType
            val computeJavaType = second as Function0<*>?
            val arguments: List<TypeArgumentProjection> = reflectedType.kotlinType.getArgumentList()
            // A type with no arguments short-circuits to an empty list.
            if (arguments.isEmpty()) {
                emptyList<KTypeProjection>()
            } else {
                arguments.mapIndexed { index, projection ->
                    val javaTypeProvider = if (computeJavaType == null) {
                        null
                    } else {
                        ArgumentJavaTypeProvider(index, ReflectionLambdas(2, reflectedType))
                    }
                    if (projection.isStarProjection()) {
                        KTypeProjection.STAR
                    } else {
                        val argumentType = ReflectedType(projection.getType(), javaTypeProvider, false)
                        // Each variance maps one to one, so List<out String> gives
                        // KTypeProjection(OUT, String). The three enum cases make this when
                        // exhaustive.
                        when (projection.getProjectionKind()) {
                            Variance.INVARIANT -> KTypeProjection.invariant(argumentType)
                            Variance.IN_VARIANCE -> KTypeProjection(KVariance.IN, argumentType)
                            Variance.OUT_VARIANCE -> KTypeProjection(KVariance.OUT, argumentType)
                        }
                    }
                }
            }
        }
        1 -> {
            val kClass = first as KClassImpl<*>
            val data = second as KClassImpl<*>.a
            // Interfaces, objects, companion objects and enum entries get an empty list, and every
            // other class kind goes on to build constructors.
            if (kClass.U() != ClassKind.INTERFACE && kClass.U() != ClassKind.OBJECT &&
                kClass.U() != ClassKind.COMPANION_OBJECT && kClass.U() != ClassKind.ENUM_ENTRY
            ) {
                // The metadata path needs descriptors switched off and a non-null data.b(). If
                // either fails, the code falls through to mapping H() instead.
                if (!ReflectionFlags.useDescriptors && data.b() != null) {
                    kClass.I().map { constructor: MetadataConstructor ->
                        val extension = MetadataExtensions.find(
                            constructor.extensions,
                            ConstructorSignatureExtension.TYPE
                        ) as ConstructorSignatureExtension
                        val signature = extension.signature
                            ?: throw KotlinReflectionInternalError(
                                "No signature for constructor (" +
                                        "${constructor.valueParameters.size} parameters, declared in $kClass)"
                            )
                        MetadataConstructorFunction(
                            kClass,
                            signature.toString(),
                            CallableReference.NO_RECEIVER,
                            constructor
                        )
                    }
                } else {
                    kClass.H().map { descriptor ->
                        kotlin.reflect.jvm.internal.b(kClass, descriptor)
                    }
                }
            } else {
                emptyList<Any>()
            }
        }
        else -> {
            val container = first as kotlin.reflect.jvm.internal.z
            val context = second as kotlin.reflect.jvm.internal.e0
            val kClass = container as? KClassImpl<*>
            // Class data is looked up only when the container is a KClassImpl, and any other
            // container passes null.
            val classData = if (kClass != null) {
                (kClass.c.value as KClassImpl<*>.a).c()
            } else {
                null
            }
            val parameters = context.i.c
            val classLoader = container.getContainerClass().classLoader
            kotlin.reflect.jvm.internal.n0.a.a(parameters, classData, context, classLoader)
        }
    }
}
