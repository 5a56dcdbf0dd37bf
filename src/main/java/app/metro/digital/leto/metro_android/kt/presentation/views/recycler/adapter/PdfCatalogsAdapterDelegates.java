package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AdapterDelegate;
import unnamed.DependencyRegistrar;
import unnamed.DelegateAdapter;
import unnamed.DiffListFactory;
import unnamed.ItemList;
import unnamed.ListSupplier;
import unnamed.ModuleInitializer;
import unnamed.PdfCatalogCallbacks;
import unnamed.PdfCatalogsCategory;
import unnamed.ScrollAttacher;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate4;
import unnamed.TypeMatcher;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class PdfCatalogsAdapterDelegates {
    /**
     * Carousel adapter with a single item delegate. onImpress and onClick go to the item
     * callbacks; scrollAttacher goes to the outer adapter.
     */
    public static final DelegateAdapter pdfCatalogs(Function2 onImpress, Function1 onClick, ScrollAttacher scrollAttacher) {
        PdfCatalogsAdapterDelegateKt$pdfCatalogsCarousel$1 callback = PdfCatalogsAdapterDelegateKt$pdfCatalogsCarousel$1.instance;
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        PdfCatalogsAdapterDelegateKt$pdfCatalogs$1 delegateFactory = PdfCatalogsAdapterDelegateKt$pdfCatalogs$1.instance;
        PdfCatalogCallbacks carouselItemBinder = new PdfCatalogCallbacks(onImpress, onClick);
        TypeCheckPredicate4 adapterDelegatePredicate = TypeCheckPredicate4.TYPE_CHECK_1;
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) delegateFactory);
        AdapterDelegate[] itemAdapterDelegates = {new ViewBindingDelegate<>(adapterDelegateFactory, adapterDelegatePredicate, carouselItemBinder)};
        ModuleInitializer dispatchFunction = new ModuleInitializer(14);
        PdfCatalogsCategory labelContent = new PdfCatalogsCategory(2);
        // The copy length of 1 keeps the one delegate. If a delegate is added to the array, this
        // length must grow too.
        ItemList itemList = new ItemList<>(Arrays.copyOf(itemAdapterDelegates, 1));
        ListSupplier listSupplier = new ListSupplier(itemList);
        return new DelegateAdapter<>(labelContent, callback, listSupplier, dispatchFunction, scrollAttacher);
    }

    /**
     * Delegate for the zoomed catalog item, matched by QUOTE_MATCHER. It takes no callbacks from
     * the caller, so its binding comes from DependencyRegistrar(5).
     */
    public static final ViewBindingDelegate pdfCatalogsZoom() {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        PdfCatalogsAdapterDelegateKt$pdfCatalogsZoom$1 getValue = PdfCatalogsAdapterDelegateKt$pdfCatalogsZoom$1.instance;
        DependencyRegistrar callback = new DependencyRegistrar(5);
        TypeMatcher predicate = TypeMatcher.QUOTE_MATCHER;
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) getValue);
        return new ViewBindingDelegate<>(adapterDelegateFactory, predicate, callback);
    }
}
