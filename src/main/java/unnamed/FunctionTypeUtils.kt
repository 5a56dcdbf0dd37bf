/*
 * Builds function types and reads their layout back. createFunctionType orders type arguments as
 * context receivers, the optional receiver, the parameters, then the return type. It stores the
 * context-receiver count in the eia.a.q annotation and marks a receiver with eia.a.p, and the
 * reader extensions use those annotations as offsets into F0().
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.e
import kotlin.reflect.jvm.internal.impl.builtins.functions.f

/**
 * Reads the count stored under eia.e in the eia.a.q annotation; if that annotation is absent the
 * result is 0, and a value of any other type fails the casts.
 */
internal fun parameterCountFromAnnotation(type: fl5): Int {
    return type.annotations.k(eia.a.q)
        ?.let { ((it.l().getValue(eia.e) as c45).a_4 as Number).toInt() }
        ?: 0
}

internal fun createFunctionType(
    builtIns: uk5,
    annotations: eq,
    receiverType: fl5?,
    contextReceiverTypes: List<fl5>,
    parameterTypes: ArrayList<fl5>,
    returnType: fl5,
    isSuspend: Boolean,
): e9a {
    val shift = if (receiverType != null) 1 else 0
    val typeArguments = ArrayList<f8b>(
        contextReceiverTypes.size + parameterTypes.size + shift + 1,
    )
    typeArguments.addAll(contextReceiverTypes.map { f8b(it) })
    if (receiverType != null) {
        typeArguments.add(f8b(receiverType))
    }

    for (type in parameterTypes) {
        typeArguments.add(f8b(type))
    }

    typeArguments.add(f8b(returnType))

    // The return type isn't counted: one context receiver, a receiver and two parameters give 4,
    // which selects Function4 when the type is not suspend.
    val numberOfParameters = contextReceiverTypes.size + parameterTypes.size + shift
    val functionClassDescriptor =
        if (isSuspend) {
            builtIns.v(numberOfParameters)
        } else {
            builtIns.k("Function$numberOfParameters")
        }

    var functionAnnotations = annotations
    // Each marker annotation is added only if it is missing, and an empty merged set falls back to
    // eq.a.a.
    if (receiverType != null && !functionAnnotations.C(eia.a.p)) {
        val withExtension = functionAnnotations + ht0(builtIns, eia.a.p, emptyMap())
        functionAnnotations = if (withExtension.isEmpty()) eq.a.a else fq(withExtension)
    }
    if (contextReceiverTypes.isNotEmpty() && !functionAnnotations.C(eia.a.q)) {
        val withCount = functionAnnotations +
            ht0(builtIns, eia.a.q, mapOf(eia.e to c45(contextReceiverTypes.size)))
        functionAnnotations = if (withCount.isEmpty()) eq.a.a else fq(withCount)
    }

    return il5.b(ih7.Q(functionAnnotations), functionClassDescriptor, typeArguments)
}

/**
 * Yields null if the eia.a.r annotation or its first argument is missing, if that argument is not
 * a una string, or if qs6.p rejects the string.
 */
internal fun fl5.extensionFunctionName(): qs6? {
    return annotations.k(eia.a.r)
        ?.l()
        ?.values
        ?.firstOrNull()
        ?.let { argument ->
            ((argument as? una)?.a_4 as String?)
                ?.takeIf { qs6.p(it) }
                ?.let { qs6.n(it) }
        }
}

internal fun fl5.getParameterTypes(): List<fl5> {
    assert(isFunctionType())
    val parametersCount = parameterCountFromAnnotation(this)

    if (parametersCount == 0) return emptyList()

    // Takes the first N entries of F0(), which by createFunctionType's layout are the context
    // receivers.
    return F0().subList(0, parametersCount).map { it.type }
}

internal fun extractFunctionKind(fqName: fv3): e? {
    if (!fqName.d() || fqName.c()) return null

    return f.c_3.a(fqName.i().b(), fqName.g().e())?.a
}

internal fun fl5.getExtensionReceiverType(): fl5? {
    assert(isFunctionType())
    return if (annotations.k(eia.a.p) != null) {
        val parameterCount = parameterCountFromAnnotation(this)
        // The receiver follows the counted entries, so with two context receivers it is F0()[2].
        F0()[parameterCount].type
    } else {
        null
    }
}

internal fun fl5.getValueParameterTypes(): List<d8b> {
    assert(isFunctionType())
    val arguments = F0()
    val parameterCount = parameterCountFromAnnotation(this)
    var receiverCount = 0
    if (isFunctionType() && annotations.k(eia.a.p) != null) {
        receiverCount++
    }
    // Skips the counted entries and any receiver and drops the final return type: 2 context
    // receivers, a receiver and 3 parameters give 7 entries, so the slice runs from 3 until 6.
    return arguments.subList(
        parameterCount + receiverCount,
        arguments.size - 1,
    )
}

internal fun fl5.isFunctionType(): Boolean {
    val kind = getFunctionKind(H0().s())
    return kind == e.a.d || kind == e.d.d
}

private fun getFunctionKind(classifierDescriptor: ji1?): e? {
    if (classifierDescriptor == null ||
        classifierDescriptor !is qh1 ||
        !uk5.J(classifierDescriptor)
    ) {
        return null
    }
    val fqName = lp2.f(classifierDescriptor)
    return extractFunctionKind(fqName)
}

internal fun fl5.isSuspendFunctionType(): Boolean {
    return getFunctionKind(H0().s()) == e.d.d
}
