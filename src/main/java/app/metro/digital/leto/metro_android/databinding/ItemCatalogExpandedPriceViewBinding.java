/*
 * Inflates item_catalog_expanded_price_view straight into a given parent and binds its four views
 * there, so the parent itself becomes the root. This inflate takes no attach flag and needs a
 * non-null parent. bind then searches the given view for the old-price label, its container, the
 * badge and the price label, throwing with the first missing id's name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ItemCatalogExpandedPriceViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever container the caller passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView oldPriceLabel;

  @NonNull
  public final ConstraintLayout oldPriceLabelContainer;

  @NonNull
  public final AppCompatTextView priceBadgeLabel;

  @NonNull
  public final AppCompatTextView priceLabel;

  private ItemCatalogExpandedPriceViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView oldPriceLabel,
      @NonNull ConstraintLayout oldPriceLabelContainer,
      @NonNull AppCompatTextView priceBadgeLabel, @NonNull AppCompatTextView priceLabel) {
    this.rootView = rootView;
    this.oldPriceLabel = oldPriceLabel;
    this.oldPriceLabelContainer = oldPriceLabelContainer;
    this.priceBadgeLabel = priceBadgeLabel;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogExpandedPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message parent when it is null, before inflate runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the layout's views to parent and
    // returns parent, so the result is not kept.
    inflater.inflate(R.layout.item_catalog_expanded_price_view, parent);
    // Binding parent means the lookups search every child of parent, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ItemCatalogExpandedPriceViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.oldPriceLabel;
      AppCompatTextView oldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      // oldPriceLabelContainer is bound separately from oldPriceLabel; both must be present for
      // bind to succeed.
      id = R.id.oldPriceLabelContainer;
      ConstraintLayout oldPriceLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLabelContainer == null) {
        break missingId;
      }

      id = R.id.priceBadgeLabel;
      AppCompatTextView priceBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      AppCompatTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View, so any container type works
      // here.
      return new ItemCatalogExpandedPriceViewBinding(rootView, oldPriceLabel,
          oldPriceLabelContainer, priceBadgeLabel, priceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
