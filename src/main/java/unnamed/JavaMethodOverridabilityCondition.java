/*
 * Decides whether a Java method can override a super descriptor once raw types are taken into
 * account. It returns UNKNOWN early for every case it does not handle. Otherwise it substitutes
 * the super descriptor through a TypeSubstitutor built from RawTypeSubstitution and has
 * OverridingUtil compare the result with the Java method. It reports OVERRIDABLE only on a
 * positive answer, which fits the SUCCESS_ONLY contract returned by b(): the condition only ever
 * yields OVERRIDABLE or UNKNOWN.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.sequences.Sequence;

public final class JavaMethodOverridabilityCondition implements ExternalOverridabilityCondition {
    @Override
    public final ExternalOverridabilityCondition.Result a(kotlin.reflect.jvm.internal.impl.descriptors.a superDescriptor,
            kotlin.reflect.jvm.internal.impl.descriptors.a subDescriptor, ClassifierDescriptorInfo subClassDescriptor) {
        superDescriptor.getClass();
        subDescriptor.getClass();
        // Only Java methods without type parameters of their own are handled here; all others get
        // UNKNOWN.
        if (!(subDescriptor instanceof JavaMethodDescriptor)) {
            return Result.UNKNOWN;
        }
        JavaMethodDescriptor javaMethodDescriptor = (JavaMethodDescriptor) subDescriptor;
        if (!((Collection) javaMethodDescriptor.getTypeParameters()).isEmpty()) {
            return Result.UNKNOWN;
        }
        OverridingUtil.OverrideCompatibilityInfo overrideCompatibilityInfo = OverridingUtil.i(superDescriptor, subDescriptor);
        // A non-null b() on the info from OverridingUtil.i ends the check with UNKNOWN; a null
        // info lets the check continue.
        if ((overrideCompatibilityInfo != null ? overrideCompatibilityInfo.b() : null) != null) {
            return Result.UNKNOWN;
        }
        List parameters = javaMethodDescriptor.j();
        parameters.getClass();
        Sequence parameterTypes = kotlin.sequences.a.q(new IterableSequence((Iterable) parameters), ReflectionMapper2.typeGetter);
        TypeBase receiver = javaMethodDescriptor.g;
        receiver.getClass();
        // Gathers the types to inspect: each parameter's type mapped by typeGetter, then receiver,
        // and then the type of valueParameter when valueParameter is non-null.
        FlatteningSequence flattenedTypeParameters = SequenceUtils.flattenSequence(ListFactory.sequenceOf(new Sequence[]{parameterTypes, new SingletonSequence(receiver)}));
        ReceiverParameter valueParameter = javaMethodDescriptor.i;
        Sequence elementOwnTypeParameters = new IterableSequence((Iterable) ListUtils.listOfNotNull(valueParameter != null ? valueParameter.getType() : null));
        elementOwnTypeParameters.getClass();
        FlatteningSequence ownAndElementTypes = SequenceUtils.flattenSequence(ListFactory.sequenceOf(new Sequence[]{flattenedTypeParameters, elementOwnTypeParameters}));

        Iterator iterator = new FlatteningSequence.FlatteningIterator(ownAndElementTypes);
        while (iterator.hasNext()) {
            TypeBase type = (TypeBase) iterator.next();
            // Any gathered type that has parameters and whose argument set is not RawKotlinType
            // stops the check. The raw comparison below therefore runs only when every gathered
            // type is either parameterless or raw.
            if (!((Collection) type.getParameters()).isEmpty() && !(type.getArgumentsSet() instanceof RawKotlinType)) {
                return Result.UNKNOWN;
            }
        }
        // A null result from the substitution yields UNKNOWN instead of a comparison.
        kotlin.reflect.jvm.internal.impl.descriptors.a substituted = superDescriptor.c(TypeSubstitutor.e(new RawTypeSubstitution()));
        if (substituted == null) {
            return Result.UNKNOWN;
        }
        if (substituted instanceof kotlin.reflect.jvm.internal.impl.descriptors.g) {
            kotlin.reflect.jvm.internal.impl.descriptors.g g2 = (kotlin.reflect.jvm.internal.impl.descriptors.g) substituted;
            List typeParameters2 = g2.getTypeParameters();
            typeParameters2.getClass();
            // If the substituted descriptor still declares type parameters, it is rebuilt through
            // B0(), with an empty list passed to a(), before the comparison.
            if (!((Collection) typeParameters2).isEmpty()) {
                substituted = g2.B0().a(EmptyList.INSTANCE).build();
            }
        }
        OverridingUtil.OverrideCompatibilityInfo.Result result2 = OverridingUtil.e.n(substituted, subDescriptor, false).b();
        // Every result other than OVERRIDABLE, including incompatible ones, maps to UNKNOWN.
        switch (result2) {
            case OVERRIDABLE:
                return Result.OVERRIDABLE;
            default:
                return Result.UNKNOWN;
        }
    }

    @Override
    public final ExternalOverridabilityCondition.Contract b() {
        return ExternalOverridabilityCondition.Contract.SUCCESS_ONLY;
    }
}
