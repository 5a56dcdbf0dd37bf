/*
 * Mutable holder for a version requirement. kind, level and version are lateinit, so they must all
 * be set before toString runs, or it throws UninitializedPropertyAccessException. errorCode and
 * message start as null and may stay null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementLevel
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementVersionKind

class KmVersionRequirement {
    lateinit var kind: KmVersionRequirementVersionKind

    lateinit var level: KmVersionRequirementLevel

    var errorCode: Int? = null

    var message: String? = null

    lateinit var version: ak5

    override fun toString(): String =
        "KmVersionRequirement(kind=$kind, level=$level, version=$version, errorCode=$errorCode, message=$message)"
}
