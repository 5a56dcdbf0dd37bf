/*
 * Binds the product_badge_item layout, whose root ConstraintLayout is exposed both through getRoot
 * and as containerBadge, together with its imageBadge image and textBadge text children. inflate
 * builds the tree and delegates to bind. bind resolves the two children by id and throws a
 * NullPointerException naming the first one that is missing. rootView and containerBadge therefore
 * always refer to the same object.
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

public final class ProductBadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBadge;

  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final AppCompatTextView textBadge;

  private ProductBadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBadge, @NonNull AppCompatImageView imageBadge,
      @NonNull AppCompatTextView textBadge) {
    this.rootView = rootView;
    this.containerBadge = containerBadge;
    this.imageBadge = imageBadge;
    this.textBadge = textBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view. The separate addView
    // attaches it only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.product_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBadgeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // containerBadge is the root itself, so it comes from a cast and not from a lookup. This
      // cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout containerBadge = (ConstraintLayout) rootView;

      // imageBadge is checked before textBadge. When both are absent, the exception names
      // imageBadge.
      id = R.id.imageBadge;
      AppCompatImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.textBadge;
      AppCompatTextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      return new ProductBadgeItemBinding((ConstraintLayout) rootView, containerBadge, imageBadge,
          textBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
