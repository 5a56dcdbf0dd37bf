/*
 * Implements ModuleIdentifier by delegating almost every query to one SimplePropertyDescriptor,
 * built in the constructor as an error placeholder property. That property has an unknown-class
 * container, OPEN modality and default visibility, is named from the debug text of
 * ErrorEntity.ERROR_PROPERTY, and has DECLARATION kind and no source. A few answers are fixed
 * instead of delegated: the hidden flags, the value parameters and the user data. Some getters
 * read the descriptor's fields directly while others call its methods, so behaviour depends on
 * which path SimplePropertyDescriptor keeps current.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class PropertyDescriptorWrapper implements ModuleIdentifier {
    public final SimplePropertyDescriptor descriptor;

    public PropertyDescriptorWrapper() {
        super();
        SimplePropertyDescriptor wrapper = SimplePropertyDescriptor.create(
                ErrorTypeFactory.UNKNOWN_CLASS_TYPE,
                Modality.OPEN,
                Visibilities.DEFAULT,
                true,
                Name.of(ErrorEntity.ERROR_PROPERTY.getDebugText()),
                CallableMemberDescriptor.Kind.DECLARATION,
                SourceInfo.NO_SOURCE
        );

        // Types the property with ErrorTypeFactory.ERROR_PROPERTY_TYPE, passing empty lists in the
        // first and last list positions and null for the two middle arguments.
        wrapper.setType(
                ErrorTypeFactory.ERROR_PROPERTY_TYPE,
                EmptyList.INSTANCE,
                null,
                null,
                EmptyList.INSTANCE
        );

        descriptor = wrapper;
    }

    /**
     * The receiver and flag getters below read the descriptor's public fields directly instead of
     * calling methods on it.
     */
    @Override
    public Substitutable2 getDispatchReceiverParameter() {
        return descriptor.dispatchReceiverParameter;
    }

    @Override
    public Substitutable2 getExtensionReceiverParameter() {
        return descriptor.extensionReceiverParameter;
    }

    @Override
    public boolean isMutable() {
        return descriptor.mutable;
    }

    @Override
    public boolean isDelegated() {
        return descriptor.delegated;
    }

    @Override
    public boolean isLateInit() {
        return descriptor.lateInit;
    }

    @Override
    public List<Substitutable2> getContextReceiverParameters() {
        return descriptor.getContextReceiverParameters();
    }

    /**
     * The descriptor's own substitution result is returned, not a new wrapper around it.
     */
    @Override
    public ModuleIdentifier substitute(TypeSubstitutor typeSubstitutor) {
        return descriptor.substitute(typeSubstitutor);
    }

    @Override
    public PropertyFieldDescriptor getDelegateField() {
        return descriptor.delegateField;
    }

    @Override
    public PropertyFieldDescriptor getBackingField() {
        return descriptor.backingField;
    }

    @Override
    public KotlinType getReturnType() {
        return descriptor.getReturnType();
    }

    @Override
    public ArrayList getAccessors() {
        return descriptor.getAccessors();
    }

    /**
     * Always false, whatever the descriptor holds.
     */
    @Override
    public boolean isHiddenForResolution() {
        return false;
    }

    @Override
    public boolean isExpect() {
        return descriptor.expect;
    }

    @Override
    public boolean isExternal() {
        return descriptor.isExternal();
    }

    @Override
    public boolean isHidden() {
        // Always false, independent of the descriptor.
        return false;
    }

    @Override
    public boolean isConst() {
        return descriptor.constant;
    }

    @Override
    public List<MemberDescriptor> getValueParameters() {
        // The descriptor's value parameters are fetched but not used; callers always receive the
        // immutable Collections.EMPTY_LIST.
        descriptor.getValueParameters();
        return Collections.EMPTY_LIST;
    }

    @Override
    public Modality getModality() {
        return descriptor.getModality();
    }

    @Override
    public PropertyGetter getGetter() {
        return descriptor.getter;
    }

    @Override
    public PropertySetter getSetter() {
        return descriptor.setter;
    }

    @Override
    public KotlinType getType() {
        return descriptor.getType();
    }

    @Override
    public List<TypeParameterDescriptor> getTypeParameters() {
        return descriptor.getTypeParameters();
    }

    @Override
    public DeclarationVisibility getVisibility() {
        return descriptor.getVisibility();
    }

    @Override
    public ConstantValue<?> getCompileTimeInitializer() {
        return descriptor.getCompileTimeInitializer();
    }

    @Override
    public <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
        // The visitor receives the wrapped descriptor, not this wrapper, and its result is cast to
        // R without a check.
        return (R) visitor.visitPropertyDescriptor(descriptor, data);
    }

    @Override
    public CallableMemberDescriptor.Kind getKind() {
        return descriptor.getKind();
    }

    @Override
    public CallableMemberDescriptor copy(ClassifierDescriptorInfo classifierDescriptorInfo, Modality modality, AbstractTypedWrapper abstractTypedWrapper, CallableMemberDescriptor.Kind kind) {
        // The owner is cast to TreeNode and the third argument to DeclarationVisibility, so
        // arguments of other types throw a ClassCastException.
        return descriptor.copy((TreeNode) classifierDescriptorInfo, modality, (DeclarationVisibility) abstractTypedWrapper, kind);
    }

    @Override
    public ModuleIdentifier getOriginal() {
        // Because the original comes from the descriptor, identity checks against getOriginal see
        // the inner descriptor, not this wrapper.
        return descriptor.getOriginal();
    }

    @Override
    public AnnotationContainer getAnnotations() {
        return descriptor.getAnnotations();
    }

    @Override
    public Name getName() {
        return descriptor.getName();
    }

    @Override
    public TreeNode getContainingDeclaration() {
        return descriptor.getContainingDeclaration();
    }

    @Override
    public SourceInfo getSource() {
        return descriptor.getSource();
    }

    @Override
    public Collection<? extends ModuleIdentifier> getOverriddenDescriptors() {
        return descriptor.getOverriddenDescriptors();
    }

    @Override
    public void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> collection) {
        // Writes the descriptor's field directly with an unchecked cast; getOverriddenDescriptors
        // then reads it back through the descriptor's method.
        descriptor.overriddenDescriptors = (Collection<? extends ModuleIdentifier>) collection;
    }

    @Override
    public <V> V getUserData(CallableDescriptor.UserDataKey<V> key) {
        // Always returns null; no user data is stored.
        return null;
    }
}
