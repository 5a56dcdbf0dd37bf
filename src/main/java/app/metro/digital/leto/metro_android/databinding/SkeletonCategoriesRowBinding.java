/*
 * Binds a single row of the categories skeleton. The row is a LinearLayout root with three
 * placeholder cards. inflate loads R.layout.skeleton_categories_row, and bind fetches item_1,
 * item_2 and item_3 by id. bind then returns a binding that exposes each card as a public field
 * and the row through getRoot. The first card id that bind cannot find stops it with a
 * NullPointerException that names that id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class SkeletonCategoriesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView item1;

  @NonNull
  public final CardView item2;

  @NonNull
  public final CardView item3;

  private SkeletonCategoriesRowBinding(@NonNull LinearLayout rootView, @NonNull CardView item1,
      @NonNull CardView item2, @NonNull CardView item3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCategoriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the code after this call requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_categories_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCategoriesRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Cards are checked in the order 1, 2, 3. If item_2 is absent, bind reports item_2 and never
    // looks up item_3.
    missingId: {
      id = R.id.item_1;
      CardView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      CardView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      CardView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // A root element that is not a LinearLayout throws ClassCastException here.
      return new SkeletonCategoriesRowBinding((LinearLayout) rootView, item1, item2, item3);
    }
    // Turns the int id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
