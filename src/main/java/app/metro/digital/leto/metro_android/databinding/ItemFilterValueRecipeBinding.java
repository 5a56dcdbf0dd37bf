/*
 * Binds the item_filter_value_recipe layout, a ConstraintLayout root with a text view acting as an
 * all-values button, a ChipGroup for the values and a filter name text view. bind finds these
 * three under the root in that order and builds the binding only if all exist; otherwise it throws
 * a NullPointerException naming the first id not found. Both inflate overloads create the root and
 * hand it to bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.chip.ChipGroup;

/**
 * Provides a direct reference to each view within a layout.
 */
public final class ItemFilterValueRecipeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A text view, not a Button, so it is used through AppCompatTextView methods.
   */
  public final AppCompatTextView buttonAllValues;

  /**
   * The Material ChipGroup; callers add or read its chips through this reference.
   */
  public final ChipGroup chipGroupValues;

  public final AppCompatTextView textFilterName;

  private ItemFilterValueRecipeBinding(ConstraintLayout rootView,
                                       AppCompatTextView buttonAllValues, ChipGroup chipGroupValues,
                                       AppCompatTextView textFilterName) {
    this.rootView = rootView;
    this.buttonAllValues = buttonAllValues;
    this.chipGroupValues = chipGroupValues;
    this.textFilterName = textFilterName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ItemFilterValueRecipeBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemFilterValueRecipeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
    // False is always passed so the returned view is the item root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_filter_value_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterValueRecipeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the view it was searching for.
    missingId: {
      id = R.id.buttonAllValues;
      // findChildViewById looks through the root's children, skips the root itself and returns
      // null when no view has this id.
      AppCompatTextView buttonAllValues = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllValues == null) {
        break missingId;
      }

      id = R.id.chipGroupValues;
      ChipGroup chipGroupValues = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupValues == null) {
        break missingId;
      }

      id = R.id.textFilterName;
      AppCompatTextView textFilterName = ViewBindings.findChildViewById(rootView, id);
      if (textFilterName == null) {
        break missingId;
      }

      // The root is cast last; a root of another type fails here with ClassCastException even when
      // all three children were found.
      return new ItemFilterValueRecipeBinding((ConstraintLayout) rootView, buttonAllValues,
          chipGroupValues, textFilterName);
    }
    // For example, a layout without chipGroupValues leaves id at R.id.chipGroupValues, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
