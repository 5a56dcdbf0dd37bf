/*
 * Builds the adapter delegate for the enable-notifications banner. Two buttons forward to the
 * caller's callbacks, and every bind reports the banner through a third callback.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.databinding.ViewItemBannerEnableNotificationsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.EnableNotificationsBannerViewItem;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class NotificationBannerAdapterDelegate {
    /**
     * Delegate for the enable-notifications banner, matched by EnableNotificationsBannerViewItem.
     * The enable button calls onEnableClick, the close icon onDismissClick, and each bind calls
     * onNotEnableClick (the hub hands its banner-viewed callback here).
     */
    public static final AdapterDelegate<List<ViewItem2>> enableNotificationsBanner(Function0 onEnableClick, Function0 onDismissClick, Function0 onNotEnableClick) {
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) EnableNotificationsInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<EnableNotificationsBannerViewItem, ViewItem2, ViewItemBannerEnableNotificationsBinding>(
                adapterDelegateFactory,
                (item, items, position) -> item instanceof EnableNotificationsBannerViewItem,
                holder -> {
                    // Both click listeners are set once per holder and carry no item data.
                    holder.getBinding().getButtonEnable().setOnClickListener(v -> onEnableClick.invoke());
                    // Tapping the close icon only calls onDismissClick; this delegate does not
                    // remove the banner from the list itself.
                    holder.getBinding().getIconClose().setOnClickListener(v -> onDismissClick.invoke());
                    // onNotEnableClick runs on each bind, including rebinds of the same item, so a
                    // caller counting views sees one call per bind rather than one per banner.
                    holder.bind(payloads -> {
                        onNotEnableClick.invoke();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
