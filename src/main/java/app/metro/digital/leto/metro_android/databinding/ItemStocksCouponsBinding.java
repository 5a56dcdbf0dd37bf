/*
 * Binds the item_stocks_coupons layout under a LinearLayoutCompat root: an included block wrapped
 * in its own HolderMainCouponPromoBinding, two LinearLayoutCompat containers and a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind resolves the children by id in a
 * fixed order and builds the binding only when all four are present; a missing child ends the bind
 * with a NullPointerException naming its resource.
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

public final class ItemStocksCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included block, built from the child view found under the
   * containerConfirmEmail id.
   */
  @NonNull
  public final HolderMainCouponPromoBinding containerConfirmEmail;

  @NonNull
  public final LinearLayoutCompat containerCouponEmptyState;

  @NonNull
  public final LinearLayoutCompat containerCoupons;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemStocksCouponsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HolderMainCouponPromoBinding containerConfirmEmail,
      @NonNull LinearLayoutCompat containerCouponEmptyState,
      @NonNull LinearLayoutCompat containerCoupons, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerConfirmEmail = containerConfirmEmail;
    this.containerCouponEmptyState = containerCouponEmptyState;
    this.containerCoupons = containerCoupons;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocksCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocksCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. addView attaches the root once when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stocks_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocksCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerConfirmEmail;
      View containerConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmEmail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, its exception leaves this
      // method before containerCouponEmptyState is searched, and without this method's message.
      HolderMainCouponPromoBinding binding_containerConfirmEmail = HolderMainCouponPromoBinding.bind(containerConfirmEmail);

      id = R.id.containerCouponEmptyState;
      LinearLayoutCompat containerCouponEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerCouponEmptyState == null) {
        break missingId;
      }

      id = R.id.containerCoupons;
      LinearLayoutCompat containerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupons == null) {
        break missingId;
      }

      // This is the last lookup. If only recyclerView is absent, id holds R.id.recyclerView when
      // the block is left, and the message names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemStocksCouponsBinding((LinearLayoutCompat) rootView,
          binding_containerConfirmEmail, containerCouponEmptyState, containerCoupons, recyclerView);
    }
    // Reached by any break; id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
