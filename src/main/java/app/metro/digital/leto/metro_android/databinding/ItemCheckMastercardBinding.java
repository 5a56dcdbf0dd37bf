/*
 * Wraps the item_check_mastercard layout in an object holding a LinearLayoutCompat root, an
 * empty-state container and a RecyclerView. bind looks up the container first and then the list.
 * It returns an instance only when both are found, so callers can toggle between the list and the
 * empty state without null checks.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemCheckMastercardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat couponEmptyStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCheckMastercardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat couponEmptyStateContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.couponEmptyStateContainer = couponEmptyStateContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMastercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMastercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is left to attachToParent below.
    View root = inflater.inflate(R.layout.item_check_mastercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMastercardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_empty_state_container;
      LinearLayoutCompat couponEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is a LinearLayoutCompat, and the cast fails if the
      // layout root changes type.
      return new ItemCheckMastercardBinding((LinearLayoutCompat) rootView,
          couponEmptyStateContainer, recyclerView);
    }
    // A missing recyclerView gives a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
