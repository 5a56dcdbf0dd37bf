/*
 * Wraps the item_catalog_first_category layout in an object holding typed references to its root,
 * its two image views and its text view. Both inflate methods end in bind, which looks up each
 * child by ID and builds the instance only when all three children are found. Otherwise it throws
 * an error naming the first missing ID. The fields are final and set once, so every instance
 * points into a single inflated view tree.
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

public final class ItemCatalogFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconSelected;

  @NonNull
  public final AppCompatTextView name;

  private ItemCatalogFirstCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconSelected,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconSelected = iconSelected;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout attributes into LayoutParams,
    // and the returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // happens below, which keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.item_catalog_first_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogFirstCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconSelected;
      AppCompatImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCatalogFirstCategoryBinding((ConstraintLayout) rootView, icon, iconSelected,
          name);
    }
    // getResourceName gives the package:type/entry form, so a missing iconSelected yields a
    // message ending in id/iconSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
