/*
 * Builds the adapter delegate for SingleBannerViewItem rows in a list of mixed items. The item
 * check picks the rows and SingleBannerInflater supplies the view binding. SingleBannerBinder
 * wires the click and loads the image on each bind.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.metro.digital.leto.metro_android.databinding.ViewItemSingleBannerLayoutBinding;

import unnamed.SingleBannerViewItem;
import unnamed.ViewBindingFactory;

public final class SingleBannerDelegateFactory {
  /**
   * Builds a delegate for SingleBannerViewItem rows. The function2 argument becomes the banner's
   * click callback.
   */
  public static AdapterDelegate<List<Object>> createSingleBannerDelegate(Function2 function2) {
    // The click callback receives the banner value and its section name as a string; rows of any
    // other type are not claimed by this delegate.
    return new DslViewBindingListAdapterDelegate<SingleBannerViewItem, Object, ViewItemSingleBannerLayoutBinding>(
        new ViewBindingFactory((Function3) SingleBannerInflater.INSTANCE),
        (item, items, position) -> item instanceof SingleBannerViewItem,
        new SingleBannerBinder(function2),
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
