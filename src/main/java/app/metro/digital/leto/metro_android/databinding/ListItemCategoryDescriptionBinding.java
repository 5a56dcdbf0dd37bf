/*
 * Binds list_item_category_description, whose root is a single TextView exposed as both the
 * binding root and tvDescription. No children are looked up: bind only checks for null and casts,
 * and both inflate overloads end there.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class ListItemCategoryDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDescription;

  private ListItemCategoryDescriptionBinding(@NonNull final TextView rootView,
      @NonNull final TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryDescriptionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryDescriptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params without attaching the view. The addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_category_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryDescriptionBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the description text.
    final TextView tvDescription = (TextView) rootView;

    // Both fields receive the same TextView, and a root of any other type throws
    // ClassCastException.
    return new ListItemCategoryDescriptionBinding((TextView) rootView, tvDescription);
  }
}
