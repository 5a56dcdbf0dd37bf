/*
 * Answers the reflection resolver's overridability check only for pairs of same-named
 * ModuleIdentifier descriptors, judged by whether each is a Java field; every other pair is left
 * UNKNOWN.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition

class OverridabilityConditionChecker : ExternalOverridabilityCondition {
    override fun getContract() = ExternalOverridabilityCondition.Contract.BOTH

    override fun isOverridable(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassifierDescriptorInfo?
    ): ExternalOverridabilityCondition.Result {
        if (subDescriptor !is ModuleIdentifier || superDescriptor !is ModuleIdentifier) {
            return ExternalOverridabilityCondition.Result.UNKNOWN
        }

        if (subDescriptor.name != superDescriptor.name) {
            return ExternalOverridabilityCondition.Result.UNKNOWN
        }

        // Two same-named Java fields always override each other.
        if (isJavaField(subDescriptor) && isJavaField(superDescriptor)) {
            return ExternalOverridabilityCondition.Result.OVERRIDABLE
        }

        if (!isJavaField(subDescriptor) && !isJavaField(superDescriptor)) {
            return ExternalOverridabilityCondition.Result.UNKNOWN
        }

        // Exactly one side is a Java field, and a field and a non-field can't override each other.
        return ExternalOverridabilityCondition.Result.INCOMPATIBLE
    }
}
