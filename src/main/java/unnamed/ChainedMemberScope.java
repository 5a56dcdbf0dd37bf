/*
 * Filters the members contributed by its DelegatingMemberScope superclass so that overridden ones
 * are dropped, using OverridingFilter.selectNonOverridden with a selector for each member kind.
 * Variables and functions are filtered as whole collections. For descriptors, only instances of
 * descriptors.a are filtered and the rest pass through. Factory.create gathers the module of each
 * KotlinType, keeps the non-empty scopes, and wraps the result in a ChainedMemberScope only when
 * two or more scopes remain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class ChainedMemberScope
        extends DelegatingMemberScope {
    public final MemberScope memberScope;

    public ChainedMemberScope(final MemberScope memberScope) {
        this.memberScope = memberScope;
    }

    @Override
    public final Collection<PropertyNode> getContributedVariables(final Name obj, final NoLookupLocation location) {
        // getClass serves as a null check: it throws NullPointerException on null, and its result
        // is discarded.
        obj.getClass();

        location.getClass();
        return OverridingFilter.selectNonOverridden(super.getContributedVariables(obj, location), VariableSelector.INSTANCE);
    }


    @Override
    public final Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedFunctions(final Name name, final NoLookupLocation location) {
        name.getClass();
        location.getClass();
        return OverridingFilter.selectNonOverridden(super.getContributedFunctions(name, location), FunctionSelector.INSTANCE);
    }


    @Override  public final Collection<TreeNode> getContributedDescriptors(final DescriptorKindFilter descriptorKind, final Function1<? super Name, Boolean> functional) {
        descriptorKind.getClass();
        Iterable<TreeNode> collection = (Iterable) super.getContributedDescriptors(descriptorKind, functional);
        ArrayList first = new ArrayList<>();
        ArrayList second = new ArrayList<>();

        // The partition keeps encounter order within each list.
        for (Object element : collection) {
            if ((TreeNode) element instanceof kotlin.reflect.jvm.internal.impl.descriptors.a) {
                first.add(element);
                continue;
            }
            second.add(element);
        }

        // Only the first list goes through the overriding filter; both lists are then passed to
        // CollectionsKt.a0, and its result is returned.
        return CollectionsKt.a0(OverridingFilter.selectNonOverridden(first, CallableSelector.INSTANCE), second);
    }


    @Override
    public final MemberScope getWorkerScope() {
        return this.memberScope;
    }


    public static final class Factory {
        public static MemberScope create(final String str, final Collection collection) {
            collection.getClass();
            Iterable listOfModules = collection;
            ArrayList scopes = new ArrayList<>(CollectionUtils.sizeOrDefault(listOfModules, 10));
            for (KotlinType type : (Iterable<KotlinType>) listOfModules) {
                scopes.add(type.getModule());
            }
            CompactList memberScopes = ScopeUtils.nonEmptyScopes(scopes);
            MemberScope scope;
            // For example, types whose modules leave a single non-empty scope get that scope
            // itself, and zero scopes yield MemberScope.Empty.
            switch (memberScopes.size) {
                case 0:
                     scope = MemberScope.Empty.INSTANCE;
                     break;
                case 1:
                     scope = (MemberScope) memberScopes.get(0);
                     break;
                default:
                     scope = new CompositeMemberScope(str, (MemberScope[]) memberScopes.toArray(new MemberScope[0]));
            }
            // With two or more scopes the composite is wrapped, so its results go through the
            // overriding filters above; with one or none, the scope is returned unwrapped.
            final MemberScope lazyScope = memberScopes.size <= 1 ? scope : new ChainedMemberScope(scope);
            return lazyScope;
        }
    }


}
