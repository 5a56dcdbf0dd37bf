/*
 * Describes a Kotlin class declaration for reflection: its kind, modality and visibility, and
 * flags such as inline, companion, inner, data and expect. It also exposes the companion object,
 * constructors, member scopes, type parameters and sealed subclasses, and redeclares getters
 * inherited from AnnotatedDeclaration and SelectableItem.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptor2 extends AnnotatedDeclaration, SelectableItem {

    ClassKind getKind();

    @Override
    Modality getModality();

    @Override
    VisibilityInfo getVisibility();

    boolean isInline();

    boolean isCompanion();

    kotlin.reflect.jvm.internal.impl.descriptors.b getCompanionObjectDescriptor();

    ClassDescriptor2 getCompanionObject();

    boolean isInner();

    ClassDescriptor2 copy();

    Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getConstructors();

    MemberScope getUnsubstitutedMemberScope();

    /**
     * Unlike getUnsubstitutedMemberScope, this returns the member scope under the given
     * substitution.
     */
    MemberScope substitute(SubstitutionInfo substitution);

    MemberScope getStaticScope();

    MemberScope getDefaultScope();

    @Override
    RenderableType getTypeConstructor();

    @Override
    List<TypeParameterInfo> getDeclaredTypeParameters();

    List<ParameterInfo> getTypeParameters();

    ParameterInfo getThisParameter();

    AbstractTypeHolder<RenderableType> getSealedSubclasses();

    boolean isData();

    boolean isExpect();
}
