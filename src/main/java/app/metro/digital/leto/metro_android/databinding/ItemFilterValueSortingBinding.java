/*
 * Binds the item_filter_value_sorting layout, a ConstraintLayout root with a text view acting as
 * an all-values button, a brand text view and a ChipGroup of sorting values. bind looks the three
 * up under the root in that order and throws a NullPointerException naming the first id not found;
 * only when all exist does it build the binding. The inflate overloads inflate the layout and pass
 * its root to bind.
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
public final class ItemFilterValueSortingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A text view used as a button, found by id among the root's descendants.
   */
  public final AppCompatTextView allSortingValuesBtn;

  public final AppCompatTextView filterBrand;

  /**
   * Material ChipGroup holding the sorting choices; found by id, so any ChipGroup subclass with
   * this id fits.
   */
  public final ChipGroup sortingValuesChipGroup;

  private ItemFilterValueSortingBinding(ConstraintLayout rootView,
                                        AppCompatTextView allSortingValuesBtn,
                                        AppCompatTextView filterBrand,
                                        ChipGroup sortingValuesChipGroup) {
    this.rootView = rootView;
    this.allSortingValuesBtn = allSortingValuesBtn;
    this.filterBrand = filterBrand;
    this.sortingValuesChipGroup = sortingValuesChipGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ItemFilterValueSortingBinding inflate(LayoutInflater inflater) {
    // Gives no parent, so the root is left unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemFilterValueSortingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
    // The inflater is not asked to attach; attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_filter_value_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterValueSortingBinding bind(View rootView) {
    int id;
    // The labeled block and the String declared after it share the name missingId, which Java
    // allows because labels have their own namespace.
    missingId: {
      id = R.id.allSortingValuesBtn;
      // Returns null rather than throwing when no child has this id, which is what the following
      // check relies on.
      AppCompatTextView allSortingValuesBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSortingValuesBtn == null) {
        break missingId;
      }

      id = R.id.filterBrand;
      AppCompatTextView filterBrand = ViewBindings.findChildViewById(rootView, id);
      if (filterBrand == null) {
        break missingId;
      }

      id = R.id.sortingValuesChipGroup;
      // A view with this id that is not a ChipGroup fails with ClassCastException at this
      // assignment, not through the missing-view path.
      ChipGroup sortingValuesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortingValuesChipGroup == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so every field of the new binding is non-null.
      return new ItemFilterValueSortingBinding((ConstraintLayout) rootView, allSortingValuesBtn,
          filterBrand, sortingValuesChipGroup);
    }
    // id is whichever of allSortingValuesBtn, filterBrand or sortingValuesChipGroup was searched
    // last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
