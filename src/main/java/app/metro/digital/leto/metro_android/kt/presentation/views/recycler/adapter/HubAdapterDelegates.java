package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import kotlin.jvm.functions.Function1;

import unnamed.CaseDispatchFunction2;
import unnamed.DialogStateRetainer;
import unnamed.DelegateAdapter;
import unnamed.DispatchFunction16;
import unnamed.DispatchingFunction3;
import unnamed.HubTypeMatcher;
import unnamed.ItemList;
import unnamed.ListSupplier;
import unnamed.MultiActionFunction1;
import unnamed.SwitchFunction;
import unnamed.SwitchFunction2;

public final class HubAdapterDelegates {
    /**
     * Builds the spec-products adapter, keyed by SPEC_PRODUCTS, with no scroll attacher. All six
     * callbacks plus SwitchFunction2(13) are passed to MiniProductAdapterDelegates by position.
     */
    public static final DelegateAdapter specProducts(DialogStateRetainer callbacks, MultiActionFunction1 productItemProvider, Function1 productClickListener, DispatchFunction16 productRemoveClickListener, CaseDispatchFunction2 onDiffProcessingStateChanged, DispatchingFunction3 onProductQuantityChangedListener) {
        HubAdapterDelegatesKt$specProducts$1 getItemList = HubAdapterDelegatesKt$specProducts$1.INSTANCE;
        MiniProductAdapterDelegates callback = new MiniProductAdapterDelegates(callbacks, productItemProvider, productClickListener, productRemoveClickListener, onDiffProcessingStateChanged, onProductQuantityChangedListener, new SwitchFunction2(13), null);
        SwitchFunction itemViewTypeMatcher = new SwitchFunction(18);
        HubTypeMatcher dm = HubTypeMatcher.SPEC_PRODUCTS;
        // MiniProductAdapterDelegates is itself an ItemList, so it is used directly as the list
        // source.
        ListSupplier listSupplier = new ListSupplier((ItemList) callback);
        return new DelegateAdapter<>(dm, getItemList, listSupplier, itemViewTypeMatcher, null);
    }
}
