/*
 * Binds the item_additional_filter layout, whose ConstraintLayout root must contain a RecyclerView
 * with id recyclerViewAdditionalFilter. Both inflate overloads end in bind. bind either returns a
 * binding holding the root and that list, or throws a NullPointerException naming the id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemAdditionalFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAdditionalFilter;

  private ItemAdditionalFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewAdditionalFilter) {
    this.rootView = rootView;
    this.recyclerViewAdditionalFilter = recyclerViewAdditionalFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so the root itself is returned, then adds it only when attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path below can only ever report
      // recyclerViewAdditionalFilter.
      id = R.id.recyclerViewAdditionalFilter;
      RecyclerView recyclerViewAdditionalFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdditionalFilter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the list is found, so a root of another type
      // fails here with ClassCastException.
      return new ItemAdditionalFilterBinding((ConstraintLayout) rootView,
          recyclerViewAdditionalFilter);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
