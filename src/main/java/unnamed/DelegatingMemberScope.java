/*
 * A scope that forwards every lookup to the scope returned by getWorkerScope, which subclasses
 * supply. Classifier, descriptor, function and variable queries and the three name sets all go
 * straight to the worker. innermostScope walks a chain of such scopes down to the first one that
 * does not delegate. The descriptor, function and variable lookups are not final, so subclasses
 * can replace them; the other members are fixed.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public abstract class DelegatingMemberScope implements DeclarationScope {
    /**
     * Called again on every lookup and up to three times per innermostScope step; nothing here
     * caches its result.
     */
    public abstract DeclarationScope getWorkerScope();

    @Override
    public final ViewModelState getContributedClassifier(DeclarationName name, NoLookupLocation noLookupLocation) {
        // name and location must be non-null, because getClass throws NullPointerException before
        // the worker is reached.
        name.getClass();
        noLookupLocation.getClass();
        return getWorkerScope().getContributedClassifier(name, noLookupLocation);
    }

    @Override
    public Collection<TreeNode> getContributedDescriptors(KindFilter kindFilter, Function1<? super DeclarationName, Boolean> function1) {
        // Only the kind filter is null-checked; the name predicate is passed on as given, even if
        // it is null.
        kindFilter.getClass();
        return getWorkerScope().getContributedDescriptors(kindFilter, function1);
    }

    @Override
    public Collection<ModuleIdentifier> getContributedFunctions(DeclarationName name, NoLookupLocation noLookupLocation) {
        name.getClass();
        noLookupLocation.getClass();
        return getWorkerScope().getContributedFunctions(name, noLookupLocation);
    }

    @Override
    public Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedVariables(DeclarationName name, NoLookupLocation noLookupLocation) {
        name.getClass();
        noLookupLocation.getClass();
        return getWorkerScope().getContributedVariables(name, noLookupLocation);
    }

    @Override
    public final Set<DeclarationName> getClassifierNames() {
        return getWorkerScope().getClassifierNames();
    }

    // Follows nested delegating scopes down to the innermost non-delegating one
    public final DeclarationScope innermostScope() {
        // Example: if A delegates to B and B delegates to C, which does not delegate,
        // A.innermostScope() returns C. A cycle of delegating scopes would recurse without end.
        if (getWorkerScope() instanceof DelegatingMemberScope) {
            DeclarationScope workerScope = getWorkerScope();
            workerScope.getClass();
            return ((DelegatingMemberScope) workerScope).innermostScope();
        }
        return getWorkerScope();
    }

    @Override
    public final Set<DeclarationName> getFunctionNames() {
        return getWorkerScope().getFunctionNames();
    }

    @Override
    public final Set<DeclarationName> getVariableNames() {
        return getWorkerScope().getVariableNames();
    }
}
