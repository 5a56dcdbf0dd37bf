/*
 * Binds np_item, whose views are inflated straight into a caller-supplied parent, so the parent
 * becomes the binding's root. inflate therefore has no detached form: it adds the layout's views
 * to parent and then runs bind on parent. bind needs a number_picker_edit_text view beneath that
 * root and throws, naming it, if absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.birthdayview.ItemEditText;

public final class NpItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemEditText numberPickerEditText;

  private NpItemBinding(@NonNull View rootView, @NonNull ItemEditText numberPickerEditText) {
    this.rootView = rootView;
    this.numberPickerEditText = numberPickerEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NpItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, the inflater adds the inflated views to parent.
    // That is why bind receives parent rather than a returned child.
    inflater.inflate(R.layout.np_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NpItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.number_picker_edit_text;
      ItemEditText numberPickerEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerEditText == null) {
        break missingId;
      }

      return new NpItemBinding(rootView, numberPickerEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
