/*
 * Wraps the item_catalog_opened_price_view layout in an object holding typed references to a badge
 * container, an image and three text views. Callers either inflate the layout through inflate or
 * pass an existing root to bind. bind checks the five IDs in a fixed order inside a labeled block
 * and stops at the first one it cannot find. The constructor is private, so an instance exists
 * only once every lookup has succeeded.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemCatalogOpenedPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final AppCompatTextView oldPriceLabel;

  @NonNull
  public final AppCompatImageView priceBadgeImageView;

  @NonNull
  public final AppCompatTextView priceBadgeLabel;

  @NonNull
  public final AppCompatTextView priceLabel;

  private ItemCatalogOpenedPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeLayout, @NonNull AppCompatTextView oldPriceLabel,
      @NonNull AppCompatImageView priceBadgeImageView, @NonNull AppCompatTextView priceBadgeLabel,
      @NonNull AppCompatTextView priceLabel) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.oldPriceLabel = oldPriceLabel;
    this.priceBadgeImageView = priceBadgeImageView;
    this.priceBadgeLabel = priceBadgeLabel;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogOpenedPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogOpenedPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_opened_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogOpenedPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the shared error path below, and id still holds the ID that
    // failed.
    missingId: {
      id = R.id.badgeLayout;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.oldPriceLabel;
      // Lookups run in field order. If oldPriceLabel and priceLabel are both absent, the error
      // names oldPriceLabel, and priceLabel is never looked up.
      AppCompatTextView oldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      id = R.id.priceBadgeImageView;
      // findChildViewById searches all descendants of the root's children, so this view is found
      // whether or not it sits inside badgeLayout.
      AppCompatImageView priceBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeImageView == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. Another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemCatalogOpenedPriceViewBinding((ConstraintLayout) rootView, badgeLayout,
          oldPriceLabel, priceBadgeImageView, priceBadgeLabel, priceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
