/*
 * A Function0 whose kind selects one of five computations on the stored target. These are a
 * chained member scope over a type parameter's upper bounds, a new d.a built from the target, and
 * the package names of top-level class ids. The other two are an annotation's resolved arguments
 * and the root of a member scope produced by another Function0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LazyFunction implements Function0 {
    public final int kind;
    public final Object target;

    public LazyFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                LazyStorageInitializer lazyStorageInitializer = (LazyStorageInitializer) obj2;
                // The scope's name joins this fixed prefix with the context rendered as a string,
                // and the scope is built from the owner's upper bounds.
                return ChainedMemberScope.factory.create("Scope for type parameter " + lazyStorageInitializer.context.asString(), lazyStorageInitializer.owner.getUpperBounds());
            }
            case 1: {
                kotlin.reflect.jvm.internal.d dVar = (kotlin.reflect.jvm.internal.d) obj2;
                return new kotlin.reflect.jvm.internal.d.a<>(dVar);
            }
            case 2: {
                ClassMapOwner classMapOwner = (ClassMapOwner) obj2;
                Iterable keys = (Iterable) classMapOwner.classes.map.keySet();
                ArrayList arrayList = new ArrayList<>();
                for (Object key : keys) {
                    ClassId classId = (ClassId) key;
                    // Nested class ids and those in LocaleRepository.defaultKeys are dropped. Each
                    // remaining id adds its package, so two classes in one package add that
                    // package twice.
                    if (!classId.isNestedClass() && !LocaleRepository.defaultKeys.contains(classId)) {
                        arrayList.add(key);
                    }
                }
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList, 10));
                for (ClassId classId : (ArrayList<ClassId>) arrayList) {
                    list.add(classId.getPackageFqName());
                }
                return list;
            }
            case 3: {
                AnnotationScope annotationScope = (AnnotationScope) obj2;
                Iterable arguments = annotationScope.owner.getArguments();
                ArrayList arrayList2 = new ArrayList<>();
                for (JavaAnnotationOwner argument : (Iterable<JavaAnnotationOwner>) arguments) {
                    Name name = argument.getName();
                    // Arguments without a name are keyed by SpecialNames.DEFAULT_NAME.
                    if (name == null) {
                        name = SpecialNames.DEFAULT_NAME;
                    }
                    ValueWrapper2 resolveArgument = annotationScope.resolveArgument(argument);
                    Pair pair;
                    // Arguments that resolve to null are left out rather than stored as pairs
                    // holding null.
                    if (resolveArgument != null) {
                        pair = new Pair<>(name, resolveArgument);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        arrayList2.add(pair);
                    }
                }
                return kotlin.collections.a.m(arrayList2);
            }
            default: {
                // The target is itself a Function0. If its result is a DelegatingMemberScope, the
                // root scope is returned; any other scope is returned as is.
                MemberScope memberScope = (MemberScope) ((Function0) obj2).invoke();
                return memberScope instanceof DelegatingMemberScope ? ((DelegatingMemberScope) memberScope).getRootScope() : memberScope;
            }
        }
    }
}
