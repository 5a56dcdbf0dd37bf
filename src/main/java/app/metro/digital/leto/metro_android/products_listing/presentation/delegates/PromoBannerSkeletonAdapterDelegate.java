/*
 * Builds the placeholder row that stands in for the promo banners. It inflates a skeleton
 * LinearLayout, then inflates the shimmering banners layout into it by hand, overriding its width
 * and end margin when sizes are given. It wraps the result in ViewItemSkeletonBinding. The row has
 * no bind block.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.metro.digital.leto.metro_android.databinding.ViewItemSkeletonBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;

import unnamed.BannerPlaceholder;

import www.metro.com.R;

public final class PromoBannerSkeletonAdapterDelegate {
  /**
   * The banner row's placeholder (BannerPlaceholder): the shimmering banners, viewSize wide when
   * given, with spaceBetweenViewSize after it. A null size keeps the layout's own.
   */
  public static final AdapterDelegate<List<Object>> createPromoBannerSkeletonAdapterDelegate(Integer viewSize, Integer spaceBetweenViewSize) {
    return new DslViewBindingListAdapterDelegate<BannerPlaceholder, Object, ViewItemSkeletonBinding>(
        (inflater, parent) -> {
          LinearLayout root = (LinearLayout) inflater.inflate(R.layout.view_item_skeleton, parent, false);
          // Passing root as parent without attaching makes the inflater build
          // LinearLayout.LayoutParams from the layout's attributes, which is why the cast below
          // holds.
          View banners = inflater.inflate(R.layout.skeleton_shimmer_layout_banners, root, false);
          LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banners.getLayoutParams();
          if (viewSize != null) {
            // For example, a viewSize of 300 sets the width to 300, replacing the XML value.
            params.width = viewSize;
          }
          if (spaceBetweenViewSize != null) {
            params.setMarginEnd(spaceBetweenViewSize);
          }
          // Attached only after the params are edited, so the new width and margin take effect on
          // the first layout.
          root.addView(banners, params);
          // The binding wraps the root built here rather than one made by an inflate method.
          return new ViewItemSkeletonBinding(root);
        },
        (item, items, position) -> item instanceof BannerPlaceholder,
        holder -> Unit.INSTANCE,
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
