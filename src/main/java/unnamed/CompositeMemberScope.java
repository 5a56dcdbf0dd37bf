/*
 * Combines several MemberScope instances into one that answers each query from all of them. Set
 * queries take the ordered union of every scope's answer. Collection queries fold the scopes'
 * results with ScopeCollections.concat, and e returns the first non-provisional descriptor found.
 * Factory.create drops empty scopes, unpacks nested composites one level, and builds no composite
 * when zero or one scope remains.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class CompositeMemberScope implements MemberScope {

    /**
     * Returned by toString and used in no lookup.
     */
    public final String debugName;
    public final MemberScope[] scopes;

    public CompositeMemberScope(String str, MemberScope[] memberScopeArr) {
        this.debugName = str;
        this.scopes = memberScopeArr;
    }

    @Override
    public final Set a() {
        MemberScope[] memberScopeArr = this.scopes;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Scopes are visited in array order, and LinkedHashSet keeps a repeated entry at its first
        // position, so scope order decides iteration order.
        for (MemberScope memberScope : memberScopeArr) {
            CollectionUtils2.addAllInto(linkedHashSet, memberScope.a());
        }
        return linkedHashSet;
    }

    @Override
    public final Collection b(Name name, NoLookupLocation noLookupLocation) {
        Collection collection;
        name.getClass();
        noLookupLocation.getClass();
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        // Zero scopes yields EmptyList, and a single scope is queried directly, skipping concat.
        // With more scopes, results accumulate into collection, which starts as null.
        if (length != 0) {
            collection = null;
            if (length != 1) {
                int length2 = memberScopeArr.length;
                for (int i = 0; i < length2; i++) {
                    collection = ScopeCollections.concat(collection, memberScopeArr[i].b(name, noLookupLocation));
                }
                // Falls back to EmptySet when concat left the accumulator null after every scope.
                if (collection == null) {
                    collection = EmptySet.INSTANCE;
                }
            } else {
                collection = memberScopeArr[0].b(name, noLookupLocation);
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        return collection;
    }

    @Override
    public final Set c() {
        MemberScope[] memberScopeArr = this.scopes;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (MemberScope memberScope : memberScopeArr) {
            CollectionUtils2.addAllInto(linkedHashSet, memberScope.c());
        }
        return linkedHashSet;
    }

    @Override
    public final Collection d(Name name, NoLookupLocation noLookupLocation) {
        Collection collection;
        name.getClass();
        noLookupLocation.getClass();
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        // Uses the same zero, one and many handling as b.
        if (length != 0) {
            collection = null;
            if (length != 1) {
                int length2 = memberScopeArr.length;
                for (int i = 0; i < length2; i++) {
                    collection = ScopeCollections.concat(collection, memberScopeArr[i].d(name, noLookupLocation));
                }
                if (collection == null) {
                    collection = EmptySet.INSTANCE;
                }
            } else {
                collection = memberScopeArr[0].d(name, noLookupLocation);
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        return collection;
    }

    @Override
    public final ViewModelState e(Name name, NoLookupLocation noLookupLocation) {
        name.getClass();
        noLookupLocation.getClass();
        // Only the first provisional match is kept, so among provisional results the earlier scope
        // wins.
        ViewModelState fallback = null;
        for (MemberScope memberScope : this.scopes) {
            ViewModelState descriptor = memberScope.e(name, noLookupLocation);
            if (descriptor != null) {
                // A result that is not a SelectableItem, or is one but not provisional, ends the
                // search at once and later scopes are ignored.
                if (!(descriptor instanceof SelectableItem) || !((Bindable) descriptor).isProvisional()) {
                    return descriptor;
                }
                // provisional results are only returned when nothing better is found
                if (fallback == null) {
                    fallback = descriptor;
                }
            }
        }
        return fallback;
    }

    @Override
    public final Collection f(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        Collection collection;
        descriptorKindFilter.getClass();
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        // Uses the same zero, one and many handling as b, passing the filter and function to each
        // scope unchanged.
        if (length != 0) {
            collection = null;
            if (length != 1) {
                int length2 = memberScopeArr.length;
                for (int i = 0; i < length2; i++) {
                    collection = ScopeCollections.concat(collection, memberScopeArr[i].f(descriptorKindFilter, function1));
                }
                if (collection == null) {
                    collection = EmptySet.INSTANCE;
                }
            } else {
                collection = memberScopeArr[0].f(descriptorKindFilter, function1);
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        return collection;
    }

    @Override
    public final Set g() {
        MemberScope[] memberScopeArr = this.scopes;
        memberScopeArr.getClass();
        // With no scopes, EmptyList is flattened instead of a wrapper around the empty array.
        return FlatSetUtils.flattenToSet(memberScopeArr.length == 0 ? EmptyList.INSTANCE : new ArrayIterable(memberScopeArr));
    }

    @Override
    public final String toString() {
        return this.debugName;
    }

    public static final class Factory {

        /**
         * Example: [Empty, A, composite of B and C] produces a composite named str over A, B and
         * C. [Empty, A] returns A itself, and an empty iterable returns
         * MemberScope.Empty.INSTANCE.
         */
        public static MemberScope create(String str, Iterable iterable) {
            iterable.getClass();
            CompactList list = new CompactList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                MemberScope memberScope = (MemberScope) it.next();
                // The check compares by identity, so only the Empty singleton is dropped.
                if (memberScope != MemberScope.Empty.INSTANCE) {
                    if (memberScope instanceof CompositeMemberScope) {
                        // Only one level is unpacked, so a composite nested inside this
                        // composite's own scopes array stays as it is.
                        CollectionUtils2.addAllArray(list, ((CompositeMemberScope) memberScope).scopes);
                    } else {
                        list.add(memberScope);
                    }
                }
            }
            int i = list.size;
            if (i == 0) {
                return MemberScope.Empty.INSTANCE;
            }
            if (i != 1) {
                return new CompositeMemberScope(str, (MemberScope[]) list.toArray(new MemberScope[0]));
            }
            return (MemberScope) list.get(0);
        }
    }
}
