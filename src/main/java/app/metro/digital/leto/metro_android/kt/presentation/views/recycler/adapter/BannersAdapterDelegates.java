package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AdapterDelegate;
import unnamed.ComposeTextLambda;
import unnamed.DelegateAdapter;
import unnamed.DiffListFactory;
import unnamed.DispatchFunction6;
import unnamed.ItemList;
import unnamed.ListSupplier;
import unnamed.ProductFilterPredicate;
import unnamed.ScrollAttacher;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class BannersAdapterDelegates {
    /**
     * Builds a carousel adapter with exactly one item delegate. itemBinder, onScroll, onImpress
     * and onClick go to the item binder. scrollAttacher goes to the outer adapter.
     */
    public static final DelegateAdapter bannersCarousel(Function3 itemBinder, Function2 onImpress, Function1 onClick, Function2 onScroll, ScrollAttacher scrollAttacher) {
        BannersAdapterDelegateKt$bannersCarousel$1 callback = BannersAdapterDelegateKt$bannersCarousel$1.INSTANCE;
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        BannersAdapterDelegateKt$banners$1 delegateFactory = BannersAdapterDelegateKt$banners$1.INSTANCE;
        CarouselItemBinder carouselItemBinder = new CarouselItemBinder(itemBinder, onScroll, onImpress, onClick);
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) delegateFactory);
        AdapterDelegate[] itemAdapterDelegates = {new ViewBindingDelegate<>(adapterDelegateFactory, ProductFilterPredicate.INSTANCE, carouselItemBinder)};
        DispatchFunction6 dispatchFunction = new DispatchFunction6(3);
        ComposeTextLambda labelContent = new ComposeTextLambda(0);
        // The copy length of 1 keeps the single delegate. If another delegate is added to the
        // array, this length must grow with it or the extra one is dropped.
        ItemList itemList = new ItemList<>(Arrays.copyOf(itemAdapterDelegates, 1));
        ListSupplier listSupplier = new ListSupplier(itemList);
        return new DelegateAdapter<>(labelContent, callback, listSupplier, dispatchFunction, scrollAttacher);
    }
}
