/*
 * Binds the product_icon_item layout, which is a single AppCompatImageView acting as both root and
 * iconProductImageView. bind needs no id lookup: it checks for null and casts, and inflate feeds
 * it the freshly inflated view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class ProductIconItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView iconProductImageView;

  private ProductIconItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView iconProductImageView) {
    this.rootView = rootView;
    this.iconProductImageView = iconProductImageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.product_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIconItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message rootView. The annotation alone
    // does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same view object. A root of any other class raises
    // ClassCastException here.
    AppCompatImageView iconProductImageView = (AppCompatImageView) rootView;

    return new ProductIconItemBinding((AppCompatImageView) rootView, iconProductImageView);
  }
}
