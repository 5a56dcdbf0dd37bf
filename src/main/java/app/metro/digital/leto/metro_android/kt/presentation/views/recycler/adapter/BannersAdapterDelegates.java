/*
 * Builds the banner carousel for a RecyclerView adapter: a carousel delegate over BannersViewItem
 * rows whose items are drawn by one banner-card delegate. Each card reports visibility changes,
 * taps and, when onScroll is given, half-visibility through the caller's callbacks. It reads the
 * current item and row tag at the moment each event fires.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;
import java.util.Objects;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.databinding.ItemPromotionsBannerBinding;
import app.metro.digital.leto.metro_android.extensions.ImageView_ExtensionsKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BannersViewItem;
import unnamed.ScrollAttacher;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class BannersAdapterDelegates {
    /**
     * Builds a carousel adapter with exactly one item delegate, a banner card. The callers hand
     * in, by position: itemBinder gets (banner, row tag, visible) on each change of the card's
     * visibility, onImpress gets (banner, row tag) on a tap, onClick is the advertiser-details
     * callback (the card's binding has no view for it), and onScroll, when given, gets
     * (banner, half visible). scrollAttacher keeps the carousel's scroll state.
     */
    public static final AdapterDelegate<List<ViewItem2>> bannersCarousel(Function3 itemBinder, Function2 onImpress, Function1 onClick, Function2 onScroll, ScrollAttacher scrollAttacher) {
        // The carousel passes the per-row builder a supplier of the row, so tags are read from
        // whichever row is current when an event fires.
        return CarouselListDelegate.carousel(BannersViewItem.class, BannersViewItem::getValues, scrollAttacher, row -> banner(row, itemBinder, onImpress, onScroll));
    }

    private static AdapterDelegate<List<Object>> banner(Function0<BannersViewItem> row, Function3 itemBinder, Function2 onImpress, Function2 onScroll) {
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) BannerItemInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<Banner, Object, ItemPromotionsBannerBinding>(
                adapterDelegateFactory,
                (item, items, position) -> item instanceof Banner,
                holder -> {
                    ItemPromotionsBannerBinding binding = holder.getBinding();
                    // Objects.toString(tag, null) keeps a null tag as null instead of the text
                    // "null"; any other tag is passed as its toString.
                    ViewVisibilityTracker visibilityTracker = new ViewVisibilityTracker(binding.getRoot(),
                            (view, isVisible) -> itemBinder.invoke(holder.getItem(), Objects.toString(row.invoke().getTag(), null), isVisible));
                    // The half-visibility tracker exists only when onScroll is non-null, so
                    // without onScroll no half-visibility events are tracked or attached.
                    ViewVisibilityTracker halfVisibilityTracker = onScroll == null ? null : new ViewVisibilityTracker(binding.getRoot(), HalfViewVisibilityListener.INSTANCE,
                            (view, isHalfVisible) -> {
                                onScroll.invoke(holder.getItem(), isHalfVisible);
                                return Unit.INSTANCE;
                            });
                    // Listeners are set once per holder but call holder.getItem() when fired, so
                    // after a rebind they report the newly bound banner.
                    binding.getRoot().setOnClickListener(v -> onImpress.invoke(holder.getItem(), Objects.toString(row.invoke().getTag(), null)));
                    visibilityTracker.attach();
                    if (halfVisibilityTracker != null) {
                        halfVisibilityTracker.attach();
                    }
                    // Each bind only reloads the mobile image; the listeners and trackers above
                    // are not rebuilt.
                    holder.bind(payloads -> {
                        ImageView_ExtensionsKt.loadImage(binding.getBannerImageView(), holder.getItem().getMobileImage());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
