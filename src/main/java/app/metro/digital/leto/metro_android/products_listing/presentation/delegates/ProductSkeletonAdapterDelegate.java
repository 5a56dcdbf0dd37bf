package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import android.view.LayoutInflater;

import app.metro.digital.leto.metro_android.databinding.SkeletonShimmerLayoutProductBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;

import unnamed.SkeletonPlaceholder;

public final class ProductSkeletonAdapterDelegate {
  /**
   * Builds the delegate for product skeleton rows (SkeletonPlaceholder): the shimmering product
   * placeholder. It takes no arguments, so every call gives an equivalent delegate.
   */
  public static final AdapterDelegate<List<Object>> createProductSkeletonAdapterDelegate() {
    return new DslViewBindingListAdapterDelegate<SkeletonPlaceholder, Object, SkeletonShimmerLayoutProductBinding>(
        (inflater, parent) -> SkeletonShimmerLayoutProductBinding.inflate(inflater, parent, false),
        (item, items, position) -> item instanceof SkeletonPlaceholder,
        holder -> Unit.INSTANCE,
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
