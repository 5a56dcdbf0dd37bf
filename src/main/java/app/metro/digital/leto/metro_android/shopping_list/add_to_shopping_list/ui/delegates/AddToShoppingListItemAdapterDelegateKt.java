package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.delegates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AdapterDelegateDefinition;
import unnamed.DiffListFactory;
import unnamed.CaseDispatchFunction;
import unnamed.TypeFilter;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingFactory;

public final class AddToShoppingListItemAdapterDelegateKt {
    /**
     * function1 handles a click on an item and function2 handles a selection change with its
     * boolean. Both go to CaseDispatchFunction in that order, so swapping them swaps the
     * callbacks.
     */
    public static final AdapterDelegateDefinition addToShoppingListItemAdapterDelegate(Function1 function1, Function2 function2) {
        DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        AddToShoppingListItemAdapterDelegateKt$addToShoppingListItemAdapterDelegate$1 inflater = AddToShoppingListItemAdapterDelegateKt$addToShoppingListItemAdapterDelegate$1.INSTANCE;
        CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(0, function1, function2);
        TypeFilter typeFilter = TypeFilter.INSTANCE;
        // Every item view is inflated through the shared stateless inflater instance.
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory((Function3) inflater);
        return new AdapterDelegateDefinition<>(viewBindingFactory, typeFilter, caseDispatchFunction);
    }
}
