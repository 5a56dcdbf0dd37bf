/*
 * Builds the adapter delegate for the previously purchased products widget. A tap and on-screen
 * visibility changes go to two caller callbacks, and each bind puts the item's product images into
 * the widget.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.databinding.LayoutPreviouslyPurchasedWidgetBinding;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ProductImagesViewItem;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class PreviouslyPurchasedProductsAdapterDelegate {
    /**
     * Delegate for the previously purchased products widget, matched by ProductImagesViewItem. A tap
     * on the widget calls onBackClicked (the widget-clicked callback), and each change of the
     * widget's visibility on screen goes to onProductClicked (the visibility callback) as a Boolean.
     */
    public static final AdapterDelegate<List<ViewItem2>> previouslyPurchasedProductsWidget(Function0 onBackClicked, Function1 onProductClicked) {
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory((Function3) PreviouslyPurchasedWidgetInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<ProductImagesViewItem, ViewItem2, LayoutPreviouslyPurchasedWidgetBinding>(
                viewBindingFactory,
                (item, items, position) -> item instanceof ProductImagesViewItem,
                holder -> {
                    LayoutPreviouslyPurchasedWidgetBinding binding = holder.getBinding();
                    // Set once per holder; the click passes nothing about the item.
                    binding.getRoot().setOnClickListener(v -> onBackClicked.invoke());
                    // The tracker is created and attached in the setup block and no reference is
                    // kept here, so nothing in this file detaches it. The visibility flag is the
                    // only value passed on.
                    new ViewVisibilityTracker(binding.getRoot(), (view, isVisible) -> {
                        onProductClicked.invoke(isVisible);
                        return Unit.INSTANCE;
                    }).attach();
                    holder.bind(payloads -> {
                        // Runs on each bind, replacing the images shown with the bound item's
                        // list.
                        binding.getProductImages().setImages(holder.getItem().getImages());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
