/*
 * Type constructor for a type alias that delegates to the alias descriptor. Supertypes come from
 * the constructor of the alias's underlying type. Parameters, the declaration descriptor and the
 * name come from the alias itself. Built-ins come from the alias's module.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class TypeAliasTypeConstructor implements TypeConstructor {
    public final TypeAliasDescriptor typeAliasDescriptor;

    public TypeAliasTypeConstructor(TypeAliasDescriptor typeAliasDescriptor) {
        this.typeAliasDescriptor = typeAliasDescriptor;
    }

    @Override
    public Collection<KotlinType> getSupertypes() {
        // The descriptor must also implement UnderlyingTypeOwner, or this cast throws
        // ClassCastException.
        Collection<KotlinType> supertypes = ((UnderlyingTypeOwner) this.typeAliasDescriptor).getUnderlyingType().getConstructor().getSupertypes();
        supertypes.getClass();
        return supertypes;
    }

    @Override
    public List<TypeParameterDescriptor> getParameters() {
        return this.typeAliasDescriptor.getTypeParameters();
    }

    @Override
    public KotlinTypeSource getContainingModule() {
        return DescriptorUtilsKt.getModule(this.typeAliasDescriptor).getBuiltIns();
    }

    @Override
    public ClassifierDescriptor getDeclarationDescriptor() {
        return this.typeAliasDescriptor;
    }

    @Override
    public boolean isDenotable() {
        // Always reports the alias type as denotable.
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[typealias ");
        sb.append(this.typeAliasDescriptor.getName().asString());
        sb.append(']');
        // For an alias named Foo this yields "[typealias Foo]".
        return sb.toString();
    }
}
