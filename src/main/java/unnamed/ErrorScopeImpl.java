/*
 * Member scope standing in for an unresolvable type: lookups by name hand back error descriptors,
 * while every enumeration of names or descriptors is empty. The message built in the constructor
 * only feeds toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public class ErrorScopeImpl
implements MemberScope {
    public final String message;

    public ErrorScopeImpl(ErrorScopeKind errorScopeKind, String ... formatParams) {
        String format = errorScopeKind.c();
        // formatParams is copied into an Object[] so String.format receives the parameters as its
        // varargs; the string from errorScopeKind.c() is the pattern, and a pattern needing more
        // parameters than given throws during construction.
        Object[] args = Arrays.copyOf(formatParams, formatParams.length);
        this.message = String.format(format, Arrays.copyOf(args, args.length));
    }

    @Override
    public Classifier getContributedClassifier(Name name, NoLookupLocation noLookupLocation) {
        // Each lookup builds a new ErrorClassDescriptor whose special name formats the string from
        // ERROR_CLASS.c() with the requested name.
        return new ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.c(), Arrays.copyOf(new Object[]{name}, 1))));
    }

    @Override
    public Collection getContributedFunctions(Name name, NoLookupLocation noLookupLocation) {
        return (Collection) this.getErrorFunctions(name, noLookupLocation);
    }

    @Override
    public Collection<TreeNode> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        // Empty whatever the filters ask for.
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedVariables(Name name, NoLookupLocation noLookupLocation) {
        return (Collection) this.getErrorProperties(name, noLookupLocation);
    }

    public Set<kotlin.reflect.jvm.internal.impl.descriptors.g> getErrorFunctions(Name name, NoLookupLocation noLookupLocation) {
        // A new error function is built on each call and the requested name is not used; each one
        // takes its special name from ERROR_FUNCTION.c().
        SimpleFunctionDescriptor simpleFunctionDescriptor = new ErrorFunctionDescriptor(ErrorTypeFactory.UNKNOWN_CLASS_TYPE, null, AnnotationContainer.Companion.EMPTY, Name.special(ErrorEntity.ERROR_FUNCTION.c()), CallableMemberDescriptor.Kind.DECLARATION, SourceInfo.NO_SOURCE);
        EmptyList empty = EmptyList.INSTANCE;
        // Initialized with null and empty arguments plus an error return type, open modality and
        // public visibility, then wrapped in a one-element set.
        simpleFunctionDescriptor.initialize(null, null, empty, empty, empty, ErrorTypeFactory.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, Visibilities.PUBLIC);
        return SetBuilderUtils.singletonSet(simpleFunctionDescriptor);
    }

    public Set<PropertyNode> getErrorProperties(Name name, NoLookupLocation noLookupLocation) {
        // Property lookups ignore the name and return the shared ERROR_MODULES set.
        return ErrorTypeFactory.ERROR_MODULES;
    }

    @Override
    public Set<Name> getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public Set<Name> getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public Set<Name> getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public String toString() {
        // With message x this gives ErrorScope{x}.
        return MultiAdapter2.appendWithChar(new StringBuilder("ErrorScope{"), this.message, '}');
    }
}
