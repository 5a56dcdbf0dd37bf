/*
 * Binds the resto_type_chip_item layout, whose only view is a Material Chip used as the root, so
 * the binding holds no child fields. inflate creates the chip, optionally adds it to a parent and
 * wraps it through bind, which checks for null and casts.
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

public final class RestoTypeChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private RestoTypeChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoTypeChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoTypeChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the Chip itself instead of parent. addView then attaches
    // it when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.resto_type_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoTypeChipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked, so any Chip is accepted. A root of any other class raises
    // ClassCastException.
    return new RestoTypeChipItemBinding((Chip) rootView);
  }
}
