/*
 * Function that builds a list of the owner's declared parameters, in their order, by calling each
 * parameter's c_4 with the substitutor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class SubstitutedParametersProvider implements Function0 {

    public final SubstitutableClassDescriptor owner;

    public final TypeSubstitutor substitutor;

    public SubstitutedParametersProvider(SubstitutableClassDescriptor owner, TypeSubstitutor substitutor) {
        this.owner = owner;
        this.substitutor = substitutor;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new list, so the results of separate calls are never the same object.
        CompactList list = new CompactList<>();
        for (kotlin.reflect.jvm.internal.impl.descriptors.e parameter : this.owner.getDeclaredParameters()) {
            list.add(parameter.c_4(this.substitutor));
        }
        return list;
    }
}
