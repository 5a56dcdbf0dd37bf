package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import android.view.LayoutInflater;

import app.metro.digital.leto.metro_android.databinding.SkeletonShimmerLayoutProductBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Unit;

import unnamed.SkeletonPlaceholder;

public final class ProductSkeletonAdapterDelegate {
  /**
   * Builds the delegate for product skeleton rows (SkeletonPlaceholder): the shimmering product
   * placeholder. It takes no arguments, so every call gives an equivalent delegate.
   */
  public static final DslViewBindingListAdapterDelegate<SkeletonPlaceholder, Object, SkeletonShimmerLayoutProductBinding> createProductSkeletonAdapterDelegate() {
    return new DslViewBindingListAdapterDelegate<>(
        (inflater, parent) -> SkeletonShimmerLayoutProductBinding.inflate(inflater, parent, false),
        (item, items, position) -> item instanceof SkeletonPlaceholder,
        holder -> Unit.INSTANCE,
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
