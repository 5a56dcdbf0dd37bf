/*
 * Wraps the item_catalog_second_category layout in an object holding an arrow ImageView and two
 * TextViews. Unlike the other category bindings, these fields use the plain framework widget
 * types, so any subclass of ImageView or TextView in the layout satisfies them. Creation always
 * goes through bind, which requires all three IDs to resolve under the root before calling the
 * private constructor.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemCatalogSecondCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textActionPeriod;

  private ItemCatalogSecondCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconArrow, @NonNull TextView name, @NonNull TextView textActionPeriod) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.name = name;
    this.textActionPeriod = textActionPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_second_category, parent, false);
    // Adding is done after inflating, so the root's LayoutParams already come from this parent
    // when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogSecondCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconArrow;
      // findChildViewById looks only below the root, so an arrow placed on the root view itself
      // would not be found.
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when iconArrow and name were both found.
      id = R.id.textActionPeriod;
      TextView textActionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textActionPeriod == null) {
        break missingId;
      }

      return new ItemCatalogSecondCategoryBinding((ConstraintLayout) rootView, iconArrow, name,
          textActionPeriod);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
