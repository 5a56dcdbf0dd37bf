/*
 * Singleton module descriptor for the error module. It has a fixed name, no annotations, no
 * containing declaration, no supertypes and no contributed descriptors. It never counts as the
 * same module as any other, itself included, and it resolves its built-ins module lazily.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class ErrorModuleDescriptor implements ModuleDescriptor {
    public static final ErrorModuleDescriptor INSTANCE = new ErrorModuleDescriptor();
    public static final Name errorName = Name.create(ErrorEntity.ERROR_MODULE.c());
    public static final EmptyList EMPTY_SUPERTYPES = EmptyList.INSTANCE;
    /**
     * Resolved on the first getBuiltInsModule call and then cached by the Lazy.
     */
    public static final Lazy builtInsModule;

    static {
        EmptySet emptySet = EmptySet.INSTANCE;
        builtInsModule = LazyKt.lazy(LazyInstanceGetter.instance);
    }

    @Override
    public final <T> T getCapability(TypedWrapper capability) {
        capability.getClass();
        return null;
    }

    @Override
    public final TrackList getPackage(ClassName fqName) {
        fqName.getClass();
        // Package lookups are not supported; every call, even with a valid name, throws
        // IllegalStateException.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final TreeNode getOriginal() {
        // The descriptor is its own original, so this returns the singleton itself.
        return (TreeNode) this;
    }

    @Override
    public final TreeNode getContainingDeclaration() {
        return null;
    }

    @Override
    public final AnnotationContainer getAnnotations() {
        return AnnotationContainer.Companion.EMPTY;
    }

    @Override
    public final Name getName() {
        return errorName;
    }

    @Override
    public final KotlinTypeSource getBuiltInsModule() {
        return (KotlinTypeSource) builtInsModule.getValue();
    }

    @Override
    public final <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
        return null;
    }

    @Override
    public final Collection<ClassName> getContributedDescriptors(ClassName packageFqName, Function1<? super Name, Boolean> nameFilter) {
        packageFqName.getClass();
        // Always empty, whatever the package name; the filter is never consulted.
        return (Collection) EmptyList.INSTANCE;
    }

    @Override
    public final List<ModuleDescriptor> getSupertypes() {
        return EMPTY_SUPERTYPES;
    }

    @Override
    public final boolean isSameModule(ModuleDescriptor other) {
        // Returns false even when other is this same instance.
        return false;
    }
}
