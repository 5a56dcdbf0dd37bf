/*
 * Binds the item_sort layout, exposing a RecyclerView and a text view under a ConstraintLayout
 * root. Both inflate overloads end in bind, the single point where children are resolved by id. A
 * missing child aborts the bind with a NullPointerException naming it, so a binding is only
 * returned with every field filled.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final AppCompatTextView textSort;

  private ItemSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSort, @NonNull AppCompatTextView textSort) {
    this.rootView = rootView;
    this.recyclerViewSort = recyclerViewSort;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent for layout params without attaching, leaving a single optional
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // recyclerViewSort is checked before textSort, so if both are missing the error names
      // recyclerViewSort.
      id = R.id.recyclerViewSort;
      RecyclerView recyclerViewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.textSort;
      AppCompatTextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSortBinding((ConstraintLayout) rootView, recyclerViewSort, textSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
