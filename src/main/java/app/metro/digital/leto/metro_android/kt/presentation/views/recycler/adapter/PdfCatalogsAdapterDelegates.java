package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.databinding.ItemPdfCatalogZoomBinding;
import app.metro.digital.leto.metro_android.extensions.ImageView_ExtensionsKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.CardItemBinding;
import unnamed.CatalogSliderViewItem;
import unnamed.CatalogsViewItem;
import unnamed.PdfCatalogViewItem;
import unnamed.ScrollAttacher;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class PdfCatalogsAdapterDelegates {
    /**
     * Carousel adapter with a single item delegate. onImpress and onClick go to the item
     * callbacks; scrollAttacher keeps the carousel's scroll state.
     */
    public static final AdapterDelegate<List<ViewItem2>> pdfCatalogs(Function2 onImpress, Function1 onClick, ScrollAttacher scrollAttacher) {
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) PdfCatalogInflater.INSTANCE);
        // Each catalog shows its first image; a tap hands its CatalogModel to onClick, and each
        // change of its visibility on screen goes to onImpress with the model.
        AdapterDelegate<List<Object>> itemAdapterDelegate = new DslViewBindingListAdapterDelegate<PdfCatalogViewItem, Object, CardItemBinding>(
                adapterDelegateFactory,
                (item, items, position) -> item instanceof PdfCatalogViewItem,
                holder -> {
                    CardItemBinding binding = holder.getBinding();
                    ViewVisibilityTracker visibilityTracker = new ViewVisibilityTracker((ViewGroup) binding.getRoot(),
                            (view, isVisible) -> onImpress.invoke(holder.getItem().getValue(), isVisible));
                    binding.getRoot().setOnClickListener(v -> onClick.invoke(holder.getItem().getValue()));
                    visibilityTracker.attach();
                    holder.bind(payloads -> {
                        ImageView_ExtensionsKt.loadImage(binding.imageView, holder.getItem().getValue().getFirstImage());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
        return CarouselListDelegate.carousel(CatalogsViewItem.class, CatalogsViewItem::getValues, scrollAttacher, row -> itemAdapterDelegate);
    }

    /**
     * Delegate for the zoomed catalog page, matched by CatalogSliderViewItem. It takes no callbacks
     * from the caller; each bind loads the page's image into the zoomable view.
     */
    public static final AdapterDelegate<List<ViewItem2>> pdfCatalogsZoom() {
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) PdfCatalogZoomInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<CatalogSliderViewItem, ViewItem2, ItemPdfCatalogZoomBinding>(
                adapterDelegateFactory,
                (item, items, position) -> item instanceof CatalogSliderViewItem,
                holder -> {
                    holder.bind(payloads -> {
                        ImageView_ExtensionsKt.loadImage(holder.getBinding().getRoot(), holder.getItem().getImageUrl());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
