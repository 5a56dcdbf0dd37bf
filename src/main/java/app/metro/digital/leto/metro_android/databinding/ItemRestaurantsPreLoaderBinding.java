/*
 * Wraps the item_restaurants_pre_loader layout, whose root must be a ConstraintLayout. Callers can
 * inflate the layout or bind an existing view, then get the root back through getRoot; no child
 * views are looked up.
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

public final class ItemRestaurantsPreLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRestaurantsPreLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantsPreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantsPreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the root is attached at most once, below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_restaurants_pre_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantsPreLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRestaurantsPreLoaderBinding((ConstraintLayout) rootView);
  }
}
