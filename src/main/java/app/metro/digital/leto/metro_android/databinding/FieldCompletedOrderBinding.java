/*
 * Binds the completed-orders layout, a FrameLayout root containing a RecyclerView of orders, an
 * empty-state container and a catalog action button. The inflate overloads build the view tree and
 * then call bind, which resolves each child by ID and returns a binding only if all three are
 * present. The structure matches the active-orders binding, but the IDs and field names are
 * separate, so one class cannot bind the other's layout.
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

public final class FieldCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view found under button_orders_completed_action_catalog; the field name comes from
   * that ID with the underscores removed.
   */
  @NonNull
  public final AppCompatButton buttonOrdersCompletedActionCatalog;

  @NonNull
  public final LinearLayoutCompat ordersCompletedEmptyContainer;

  @NonNull
  public final RecyclerView ordersCompletedItems;

  private FieldCompletedOrderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonOrdersCompletedActionCatalog,
      @NonNull LinearLayoutCompat ordersCompletedEmptyContainer,
      @NonNull RecyclerView ordersCompletedItems) {
    this.rootView = rootView;
    this.buttonOrdersCompletedActionCatalog = buttonOrdersCompletedActionCatalog;
    this.ordersCompletedEmptyContainer = ordersCompletedEmptyContainer;
    this.ordersCompletedItems = ordersCompletedItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is set, the explicit addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.field_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere too; it needs a FrameLayout root and all three child IDs
   * beneath it.
   */
  @NonNull
  public static FieldCompletedOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_orders_completed_action_catalog;
      AppCompatButton buttonOrdersCompletedActionCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrdersCompletedActionCatalog == null) {
        break missingId;
      }

      id = R.id.orders_completed_empty_container;
      LinearLayoutCompat ordersCompletedEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersCompletedEmptyContainer == null) {
        break missingId;
      }

      // Last check; when orders_completed_items is missing, the exception names
      // orders_completed_items even though the two earlier views were found.
      id = R.id.orders_completed_items;
      RecyclerView ordersCompletedItems = ViewBindings.findChildViewById(rootView, id);
      if (ordersCompletedItems == null) {
        break missingId;
      }

      // The cast applies to the root passed in, so a root of another type fails here only after
      // all three lookups have passed.
      return new FieldCompletedOrderBinding((FrameLayout) rootView,
          buttonOrdersCompletedActionCatalog, ordersCompletedEmptyContainer, ordersCompletedItems);
    }
    // A missing view surfaces as NullPointerException carrying the resource name, not as a null
    // field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
