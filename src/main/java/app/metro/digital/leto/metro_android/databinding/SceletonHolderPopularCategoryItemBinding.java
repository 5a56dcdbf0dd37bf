/*
 * Binds the sceleton_holder_popular_category_item layout and exposes only its ConstraintLayout
 * root, with no child fields. inflate builds the view and passes it to bind, which null-checks and
 * casts it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class SceletonHolderPopularCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SceletonHolderPopularCategoryItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceletonHolderPopularCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceletonHolderPopularCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the view layout params from parent. Adding it is
    // left to the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sceleton_holder_popular_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceletonHolderPopularCategoryItemBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root of the layout is not a ConstraintLayout.
    return new SceletonHolderPopularCategoryItemBinding((ConstraintLayout) rootView);
  }
}
