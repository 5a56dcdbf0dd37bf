/*
 * Defers one of several reflection lookups behind a Function0. The constructor stores a kind
 * number and a payload, and invoke switches on the kind, casts the payload to the type that branch
 * expects and computes the value on each call. Branches build type parameter wrappers for a
 * callable, gather the member names of a deserialized class, and select the member lists of a
 * class. Kind 3 returns the payload list unchanged. Kind 6 and any other number outside 0 to 5
 * take the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class LazyValueSupplier implements Function0 {
    /**
     * Chooses the branch in invoke. A payload that does not match the type the branch casts to
     * throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public LazyValueSupplier(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        List result = null;
        Object target = this.payload;
        switch (i) {
            case 0:
                kotlin.reflect.jvm.internal.a callable = (kotlin.reflect.jvm.internal.a) target;
                List<TypeParameterDescriptor> typeParameters = callable.o().getTypeParameters();
                Iterable<TypeParameterDescriptor> iterable = typeParameters;
                // The list is presized from the parameter list's size, with 10 as the fallback.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (TypeParameterDescriptor typeParameterDescriptor : iterable) {
                    // Each descriptor is wrapped together with its owning callable and
                    // callable.b_3.b. A null element fails requireNonNull.
                    arrayList.add(new TypeParameterReference(callable, Objects.requireNonNull(typeParameterDescriptor), callable.b_3.b));
                }
                return arrayList;
            case 1:
                return kotlin.reflect.jvm.internal.l.a((kotlin.reflect.jvm.internal.h.d) target, false);
            case 2:
                // Gathers every name the class could declare: the names of matching descriptors
                // from each supertype's module, plus all function and property names listed in the
                // class proto.
                DeserializedClassDescriptor.c memberScope = (DeserializedClassDescriptor.c) target;
                HashSet hashSet = new HashSet();
                DeserializedClassDescriptor descriptor = memberScope.this$0;
                TypeConstructorBase typeConstructor = descriptor.n;
                DescriptorContext context = descriptor.l;
                ProtoBuf$Class classProto = descriptor.e;
                Iterator it = ((Collection) typeConstructor.getSupertypes()).iterator();
                while (it.hasNext()) {
                    for (TreeNode treeNode : (Collection<TreeNode>) DescriptorProvider.Companion.collectDescriptors(((TypeBase) it.next()).getModule(), null, 3)) {
                        // Only descriptors of these two kinds are kept. They are then cast to
                        // CallableMemberDescriptor to read their names.
                        if ((treeNode instanceof kotlin.reflect.jvm.internal.impl.descriptors.g) || (treeNode instanceof ModuleIdentifier)) {
                            hashSet.add(((CallableMemberDescriptor) treeNode).getName());
                        }
                    }
                }
                List<ProtoBuf$Function> list = classProto.q;
                for (ProtoBuf$Function function : list) {
                    // Proto entries hold name references that are resolved through the context's
                    // name resolver.
                    hashSet.add(NameLookup.getName(context.nameResolver, function.f));
                }
                List<ProtoBuf$Property> list2 = classProto.r;
                for (ProtoBuf$Property property : list2) {
                    hashSet.add(NameLookup.getName(context.nameResolver, property.f));
                }
                return SetPlusElement.plus(hashSet, hashSet);
            case 3:
                return (List) target;
            case 4:
                KClassImpl.a data = (KClassImpl.a) target;
                // When d() is true, the result joins the declared member collection n with the
                // inherited collection p. Otherwise it keeps only the members of u for which r.e
                // returns false.
                boolean matches = data.d();
                if (matches) {
                    kotlin.reflect.jvm.internal.l0.a declared = data.n;
                    KProperty<Object> kProperty = KClassImpl.a.x[10];
                    Object invoke = declared.invoke();
                    Collection collection = (Collection) invoke;
                    kotlin.reflect.jvm.internal.l0.a inherited = data.p;
                    KProperty<Object> kProperty2 = KClassImpl.a.x[12];
                    Object invoke2 = inherited.invoke();
                    result = CollectionsKt.a0(collection, (Iterable) (Collection) invoke2);
                } else if (!matches) {
                    kotlin.reflect.jvm.internal.l0.a members = data.u;
                    KProperty<Object> kProperty3 = KClassImpl.a.x[17];
                    Object invoke3 = members.invoke();
                    result = new ArrayList();
                    for (Object element : (Iterable) (Collection) invoke3) {
                        if (!kotlin.reflect.jvm.internal.r.e((kotlin.reflect.jvm.internal.a) element)) {
                            result.add(element);
                        }
                    }
                } else {
                    MultiAdapter2.throwNoWhenBranch();
                }
                return result;
            case 5:
                return kotlin.reflect.jvm.internal.i0.a((kotlin.reflect.jvm.internal.f0.b) target, true);
            default:
                // Asks the lazy scope for its functions and classifiers through the
                // VALUES_FUNCTIONS_CLASSIFIERS filter, passing null as the second argument.
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) target).h(DescriptorKindFilter.VALUES_FUNCTIONS_CLASSIFIERS_FILTER, null);
        }
    }
}
