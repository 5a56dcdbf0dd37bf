/*
 * Factory functions that build Kotlin type objects over the reflection descriptor model.
 * flexibleType collapses two equal bounds into one type. simpleNotNullType goes through a
 * classifier's type constructor to simpleTypeForConstructor. That method either reuses the
 * classifier's default type or picks a member scope and hands it to simpleTypeWithMemberScope. The
 * scope-taking builders wrap their result in AttributedType only when the attribute map is
 * non-empty. The getClass calls on parameters act as null checks that throw NullPointerException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

public final class SimpleTypesKt {
    /**
     * Returns the first type itself when both are equal; otherwise returns a FlexibleType2 holding
     * the first, then the second.
     */
    public static final ResolvedType flexibleType(RenderableType renderableType, RenderableType renderableType2) {
        renderableType.getClass();
        renderableType2.getClass();
        if (renderableType.equals(renderableType2)) {
            return renderableType;
        }
        return new FlexibleType2(renderableType, renderableType2);
    }

    public static final RenderableType simpleNotNullType(ImmutableArrayMap obj, ClassifierDescriptorInfo descriptor,
                                                         List<? extends TypeArgumentItem> list) {
        obj.getClass();
        descriptor.getClass();
        list.getClass();
        ErrorTypeParameterHolder typeConstructor = descriptor.getTypeConstructor();
        typeConstructor.getClass();
        // Passes false for the flag and null for the refiner, so a refiner is derived later if the
        // classifier needs one.
        return simpleTypeForConstructor(obj, typeConstructor, list, false, null);
    }

    public static final RenderableType simpleTypeForConstructor(ImmutableArrayMap obj, ErrorTypeParameterHolder typeConstructor,
                                                                List<? extends TypeArgumentItem> list, boolean z,
                                                                kotlin.reflect.jvm.internal.impl.types.checker.c refiner) {
        MemberScope memberScope;
        obj.getClass();
        typeConstructor.getClass();
        list.getClass();
        // With no attributes, no arguments, the flag false and a classifier present, the
        // classifier's default type is returned instead of a new type.
        if (obj.isEmpty() && list.isEmpty() && !z && typeConstructor.getClassifier() != null) {
            Classifier classifier = typeConstructor.getClassifier();
            classifier.getClass();
            RenderableType defaultType = classifier.getDefaultType();
            defaultType.getClass();
            return defaultType;
        }
        Classifier classifier = typeConstructor.getClassifier();
        // Scopes are chosen in this order. A SourceElement uses its default type's scope. A
        // ClassifierDescriptorInfo uses a refined or substituted scope. A TypeAliasClassifier gets
        // an error scope. An IntersectionType constructor chains its types' scopes. Anything else
        // is reported.
        if (classifier instanceof SourceElement) {
            memberScope = ((SourceElement) classifier).getDefaultType().getMemberScope();
        } else {
            ScopeRefinableDescriptor refinable = null;
            if (classifier instanceof ClassifierDescriptorInfo) {
                // When no refiner is given, one is taken from DescriptorUtilsKt.h for the
                // classifier's module.
                if (refiner == null) {
                    int i = DescriptorUtilsKt.a_4;
                    ModuleDescriptor module = TypeParameterUtils.moduleOf(classifier);
                    module.getClass();
                    refiner = DescriptorUtilsKt.h(module);
                }
                // With no arguments, the refinable descriptor's scope for the refiner is used. The
                // descriptor's unsubstituted member scope is the fallback when the descriptor is
                // not refinable or that scope is null.
                if (list.isEmpty()) {
                    ClassifierDescriptorInfo descriptor = (ClassifierDescriptorInfo) classifier;
                    refiner.getClass();
                    if (descriptor instanceof ScopeRefinableDescriptor) {
                        refinable = (ScopeRefinableDescriptor) descriptor;
                    }
                    if (refinable == null || (memberScope = refinable.getScope(refiner)) == null) {
                        memberScope = descriptor.getUnsubstitutedMemberScope();
                        memberScope.getClass();
                    }
                } else {
                    ClassifierDescriptorInfo descriptor2 = (ClassifierDescriptorInfo) classifier;
                    // With arguments, a substitutor is built from the constructor and the list. It
                    // is used for the refinable substituted scope, or passed to substitute as the
                    // fallback.
                    TypeArgumentSubstitution substitutor = TypeSubstitutor2.Companion.create(typeConstructor, list);
                    refiner.getClass();
                    if (descriptor2 instanceof ScopeRefinableDescriptor) {
                        refinable = (ScopeRefinableDescriptor) descriptor2;
                    }
                    if (refinable == null || (memberScope = refinable.getSubstitutedScope(substitutor, refiner)) == null) {
                        memberScope = descriptor2.substitute(substitutor);
                        memberScope.getClass();
                    }
                }
            } else if (classifier instanceof TypeAliasClassifier) {
                ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE;
                String name = ((TypeAliasClassifier) classifier).getName().identifier;
                name.getClass();
                // The error scope has kind SCOPE_FOR_ABBREVIATION_TYPE and is named by the alias
                // identifier.
                memberScope = ErrorTypeFactory.createErrorScope(errorScopeKind, true, name);
            } else if (!(typeConstructor instanceof IntersectionType)) {
                // Reports the classifier and constructor through ReportAdapter when the
                // constructor is not an IntersectionType.
                ReportAdapter.throwStateWithThreeObjects("Unsupported classifier: ", classifier, " for constructor: ", typeConstructor);
                return null;
            } else {
                memberScope = ChainedMemberScope.Companion.create("member scope for intersection type", ((IntersectionType) typeConstructor).types);
            }
        }
        // The SupertypeAdder is the Function1 from a refiner to a type that the new SimpleTypeImpl
        // receives, built from the same constructor, arguments, attributes and flag.
        return simpleTypeWithMemberScope(obj, typeConstructor, list, z, memberScope, new SupertypeAdder(typeConstructor, list, obj, z));
    }

    /**
     * Like simpleTypeWithMemberScope, except that the refiner function is a RefinedTypeFactory
     * over this same scope, attributes, constructor, arguments and nullability flag.
     */
    public static final RenderableType simpleType(MemberScope memberScope, ImmutableArrayMap attributes, ErrorTypeParameterHolder constructor,
                                                  List arguments, boolean isMarkedNullable) {
        attributes.getClass();
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        SimpleTypeImpl simpleTypeImpl = new SimpleTypeImpl(constructor, arguments, isMarkedNullable, memberScope, new RefinedTypeFactory(memberScope, attributes, constructor, arguments, isMarkedNullable));
        return (attributes.isEmpty()) ? simpleTypeImpl : new AttributedType(simpleTypeImpl, attributes);
    }

    public static final RenderableType simpleTypeWithMemberScope(ImmutableArrayMap obj, ErrorTypeParameterHolder constructor,
                                                                 List<? extends TypeArgumentItem> arguments, boolean marked, MemberScope memberScope,
                                                                 Function1<? super kotlin.reflect.jvm.internal.impl.types.checker.c, ? extends RenderableType> function1) {
        obj.getClass();
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        SimpleTypeImpl simpleTypeImpl = new SimpleTypeImpl(constructor, arguments, marked, memberScope, function1);
        // Empty attributes return the bare SimpleTypeImpl; otherwise it is wrapped together with
        // them.
        return (obj.isEmpty()) ? simpleTypeImpl : new AttributedType(simpleTypeImpl, obj);
    }
}
