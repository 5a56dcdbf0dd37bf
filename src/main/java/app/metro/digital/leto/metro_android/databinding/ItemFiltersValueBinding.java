/*
 * Gives typed access to the item_filters_value layout, whose root is itself an AppCompatTextView.
 * Both inflate overloads build the view and pass it to bind. bind casts the root and stores that
 * one object twice: once as the view returned by getRoot and once as textValue. There are no child
 * lookups, so bind fails in only two ways: a NullPointerException for a null root, or a
 * ClassCastException when the root is some other type.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class ItemFiltersValueBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textValue;

  private ItemFiltersValueBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that the call returns the layout root
    // rather than parent. The parent is still passed in so the root receives layout params that
    // suit that parent.
    View root = inflater.inflate(R.layout.item_filters_value, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    androidx.appcompat.widget.AppCompatTextView textValue = (androidx.appcompat.widget.AppCompatTextView) rootView;

    return new ItemFiltersValueBinding((androidx.appcompat.widget.AppCompatTextView) rootView,
        textValue);
  }
}
