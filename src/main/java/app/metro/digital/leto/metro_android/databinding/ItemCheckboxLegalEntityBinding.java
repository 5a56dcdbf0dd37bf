/*
 * Wraps the item_checkbox_legal_entity layout in an object holding a checkbox and a container. The
 * container is the root view itself, not a separate child. bind resolves only the checkbox by ID
 * and reuses the root for both rootView and containerLegal. As a result, getRoot() and
 * containerLegal always return the same object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemCheckboxLegalEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxLegalEntity;

  /**
   * Same object as rootView. Changing this field's properties changes the root.
   */
  @NonNull
  public final ConstraintLayout containerLegal;

  private ItemCheckboxLegalEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxLegalEntity, @NonNull ConstraintLayout containerLegal) {
    this.rootView = rootView;
    this.checkBoxLegalEntity = checkBoxLegalEntity;
    this.containerLegal = containerLegal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxLegalEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxLegalEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox_legal_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxLegalEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxLegalEntity;
      // The only ID lookup, so any error thrown from bind names checkBoxLegalEntity.
      AppCompatCheckBox checkBoxLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLegalEntity == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the root itself.
      ConstraintLayout containerLegal = (ConstraintLayout) rootView;

      return new ItemCheckboxLegalEntityBinding((ConstraintLayout) rootView, checkBoxLegalEntity,
          containerLegal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
