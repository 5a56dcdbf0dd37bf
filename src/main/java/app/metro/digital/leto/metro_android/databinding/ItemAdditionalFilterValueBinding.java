/*
 * Binds the item_additional_filter_value layout, whose ConstraintLayout root holds one required
 * text view with id textValue. The root is exposed both by getRoot and by the layoutValue field.
 * bind throws a NullPointerException naming textValue if that child is absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemAdditionalFilterValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutValue;

  @NonNull
  public final AppCompatTextView textValue;

  private ItemAdditionalFilterValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutValue, @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.layoutValue = layoutValue;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the result to parent only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemAdditionalFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalFilterValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutValue is the root cast rather than looked up, so it cannot be missing. A root of
      // another type throws ClassCastException here, before textValue is searched for.
      ConstraintLayout layoutValue = (ConstraintLayout) rootView;

      // Java accepts the later use of id because the only break to the error path follows this
      // assignment.
      id = R.id.textValue;
      AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and layoutValue are the same object.
      return new ItemAdditionalFilterValueBinding((ConstraintLayout) rootView, layoutValue,
          textValue);
    }
    // Only textValue can reach this path, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
