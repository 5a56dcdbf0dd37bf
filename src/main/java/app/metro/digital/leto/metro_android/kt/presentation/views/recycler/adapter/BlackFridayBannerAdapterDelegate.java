/*
 * Builds the adapter delegate for the Black Friday banner row. It wires the subscribe button to
 * onClick and, on each bind, shows or hides the whole banner from the item's data.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.databinding.BannerBlackFridayBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.BlackFridayBannerViewItem;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class BlackFridayBannerAdapterDelegate {
    /**
     * Delegate for the Black Friday banner item. It is matched by BlackFridayBannerViewItem, and
     * onClick is handed to the subscribe button.
     */
    public static final AdapterDelegate<List<ViewItem2>> blackFridayBanner(Function0 onClick) {
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) BlackFridayBannerInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<BlackFridayBannerViewItem, ViewItem2, BannerBlackFridayBinding>(
                adapterDelegateFactory,
                (item, items, position) -> item instanceof BlackFridayBannerViewItem,
                holder -> {
                    // Set once when the holder is created; the click carries no item data, so it
                    // does not depend on which item is bound.
                    holder.getBinding().getButtonBlackFridaySubscribe().setOnClickListener(v -> onClick.invoke());
                    // Runs on every bind, so a later item with visibility off collapses a holder
                    // that earlier showed a banner, and the reverse.
                    holder.bind(payloads -> {
                        // The banner is hidden when its data says it is not visible.
                        holder.getBinding().getRoot().setVisibility(holder.getItem().getData().isVisible() ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
