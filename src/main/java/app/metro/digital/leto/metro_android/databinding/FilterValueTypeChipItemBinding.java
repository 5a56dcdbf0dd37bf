/*
 * Gives typed access to an inflated layout whose top-level view is itself a Chip: inflate builds
 * the view and passes it to bind, which checks for null and casts.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.chip.Chip;

public final class FilterValueTypeChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private FilterValueTypeChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterValueTypeChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterValueTypeChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and the view is added
    // manually afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_value_type_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterValueTypeChipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with ClassCastException.
    return new FilterValueTypeChipItemBinding((Chip) rootView);
  }
}
