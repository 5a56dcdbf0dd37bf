/*
 * Binds the active-orders layout, whose FrameLayout root holds a RecyclerView for the orders, an
 * empty-state container and a catalog button. bind finds the three children by ID, in that order,
 * and wraps them with the root. The two inflate methods both end in bind, so all three entry
 * points return the same fully checked object or throw. No state is shared between instances.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FieldActiveOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonCatalog;

  @NonNull
  public final LinearLayoutCompat ordersActiveEmptyContainer;

  @NonNull
  public final RecyclerView ordersActiveItems;

  /**
   * Private; only bind creates instances, after confirming that all three children exist.
   */
  private FieldActiveOrderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonCatalog,
      @NonNull LinearLayoutCompat ordersActiveEmptyContainer,
      @NonNull RecyclerView ordersActiveItems) {
    this.rootView = rootView;
    this.buttonCatalog = buttonCatalog;
    this.ordersActiveEmptyContainer = ordersActiveEmptyContainer;
    this.ordersActiveItems = ordersActiveItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the root is added by an explicit
    // addView after inflation.
    View root = inflater.inflate(R.layout.field_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldActiveOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // First lookup; if buttonCatalog is absent, id stays at R.id.buttonCatalog and the error
      // names that ID.
      id = R.id.buttonCatalog;
      AppCompatButton buttonCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCatalog == null) {
        break missingId;
      }

      id = R.id.orders_active_empty_container;
      LinearLayoutCompat ordersActiveEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersActiveEmptyContainer == null) {
        break missingId;
      }

      id = R.id.orders_active_items;
      RecyclerView ordersActiveItems = ViewBindings.findChildViewById(rootView, id);
      if (ordersActiveItems == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type causes ClassCastException here rather
      // than the missing-view exception.
      return new FieldActiveOrderBinding((FrameLayout) rootView, buttonCatalog,
          ordersActiveEmptyContainer, ordersActiveItems);
    }
    // Only a break leads here, and the resource name of the failed ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
