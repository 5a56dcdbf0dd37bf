/*
 * Binds the orders screen layout, whose root is a LinearLayoutCompat, to typed fields. The inflate
 * overloads build R.layout.fragment_orders and pass the tree to bind, which looks up five views by
 * id, wraps the toolbar view in its own ToolbarBinding and builds the instance. A missing id stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.kt.presentation.views.LockableViewPager;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout orderRefresh;

  @NonNull
  public final AppCompatTextView ordersActiveTab;

  @NonNull
  public final AppCompatTextView ordersCompletedTab;

  @NonNull
  public final LockableViewPager ordersPages;

  @NonNull
  public final ProgressBar ordersProgress;

  /**
   * A nested binding for the toolbar rather than a View; the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout orderRefresh, @NonNull AppCompatTextView ordersActiveTab,
      @NonNull AppCompatTextView ordersCompletedTab, @NonNull LockableViewPager ordersPages,
      @NonNull ProgressBar ordersProgress, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.orderRefresh = orderRefresh;
    this.ordersActiveTab = ordersActiveTab;
    this.ordersCompletedTab = ordersCompletedTab;
    this.ordersPages = ordersPages;
    this.ordersProgress = ordersProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_refresh;
      SwipeRefreshLayout orderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderRefresh == null) {
        break missingId;
      }

      id = R.id.orders_active_tab;
      AppCompatTextView ordersActiveTab = ViewBindings.findChildViewById(rootView, id);
      if (ordersActiveTab == null) {
        break missingId;
      }

      id = R.id.orders_completed_tab;
      AppCompatTextView ordersCompletedTab = ViewBindings.findChildViewById(rootView, id);
      if (ordersCompletedTab == null) {
        break missingId;
      }

      id = R.id.ordersPages;
      LockableViewPager ordersPages = ViewBindings.findChildViewById(rootView, id);
      if (ordersPages == null) {
        break missingId;
      }

      id = R.id.orders_progress;
      ProgressBar ordersProgress = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because the typed views inside it are taken from it
      // by ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view itself was found. id is not updated here, so any lookups
      // inside the toolbar are left to ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentOrdersBinding((LinearLayoutCompat) rootView, orderRefresh,
          ordersActiveTab, ordersCompletedTab, ordersPages, ordersProgress, binding_toolbar);
    }
    // id still holds the last value assigned before the break, for example R.id.orders_progress
    // when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
