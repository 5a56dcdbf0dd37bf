/*
 * Packs five small one-argument functions into one class and exposes them as five shared
 * instances. The kind fixed at construction chooses the function. They test shopping list actions
 * by subtype, list the type arguments of a parameterized type, derive a node from a module's
 * built-in package fragments, or return a string unchanged.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ReflectionSelector implements Function1 {
    public static final ReflectionSelector IS_ERROR_OCCURRED = new ReflectionSelector(0);
    public static final ReflectionSelector TYPE_ARGUMENTS = new ReflectionSelector(1);
    public static final ReflectionSelector BUILT_IN_PACKAGE_FRAGMENT = new ReflectionSelector(2);
    public static final ReflectionSelector IDENTITY = new ReflectionSelector(3);
    public static final ReflectionSelector IS_PRODUCT_QTY_CHANGED = new ReflectionSelector(4);
    public final int kind;

    public ReflectionSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 have their own case; every other kind, including 4 used by
        // IS_PRODUCT_QTY_CHANGED, takes the default branch.
        switch (this.kind) {
            case 0:
                // A null input throws NullPointerException; any other object yields true only for
                // the error-occurred action.
                obj.getClass();
                return Boolean.valueOf(obj instanceof ShoppingListAction3.ErrorOccurred);
            case 1:
                ParameterizedType type = (ParameterizedType) obj;
                type.getClass();
                Type[] actualTypeArguments = type.getActualTypeArguments();
                actualTypeArguments.getClass();
                return ListFactory.asIterable(actualTypeArguments);
            case 2:
                ModuleDescriptor moduleDescriptor = (ModuleDescriptor) obj;
                Object companion = kotlin.reflect.jvm.internal.impl.builtins.jvm.a.d;
                moduleDescriptor.getClass();
                // The package's fragments are kept only if they are BuiltInPackageFragment
                // instances, and the filtered list then determines the returned node.
                Iterable<ComponentDependencies> iterable = (Iterable) moduleDescriptor.getPackage(kotlin.reflect.jvm.internal.impl.builtins.jvm.a.f).getFragments();
                ArrayList arrayList = new ArrayList();
                for (ComponentDependencies element : iterable) {
                    if (element instanceof BuiltInPackageFragment) {
                        arrayList.add(element);
                    }
                }
                return (TreeNode) CollectionsKt.L(arrayList);
            case 3:
                String str = (String) obj;
                // Returns the string itself, but a null input throws NullPointerException.
                str.getClass();
                return str;
            default:
                obj.getClass();
                return Boolean.valueOf(obj instanceof ShoppingListAction3.ProductQtyChanged);
        }
    }
}
