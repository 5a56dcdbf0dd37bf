/*
 * Binds list_item_category, a CardView holding a category image and a category name. The inflate
 * overloads funnel into bind. bind finds the ImageView first and then the TextView below the root,
 * and throws, naming the missing ID, if either is absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  private ListItemCategoryBinding(@NonNull final CardView rootView,
      @NonNull final ImageView ivCategoryImage, @NonNull final TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Giving parent here only shapes the root's layout params. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull final View rootView) {
    // id tracks the lookup in progress. If iv_category_image is missing, the error names it and
    // tv_category_name is never searched.
    int id;
    missingId: {
      id = R.id.iv_category_image;
      final ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, R.id.iv_category_image);
      if (ivCategoryImage == null) {
        break missingId;
      }
      id = R.id.tv_category_name;
      final TextView tvCategoryName = ViewBindings.findChildViewById(rootView, R.id.tv_category_name);
      if (tvCategoryName == null) {
        break missingId;
      }
      // The CardView cast comes after both lookups, so a wrong root type only shows up once both
      // children have been found.
      return new ListItemCategoryBinding((CardView) rootView, ivCategoryImage, tvCategoryName);
    }
    final String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
