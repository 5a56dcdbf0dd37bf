/*
 * Binds the holder_main_coupon_promo layout: a ConstraintLayout root holding a SnappyRecyclerView
 * and three other required views. inflate produces the tree and always delegates to bind, which
 * looks up the four children by id in a fixed order and either returns a fully populated holder or
 * throws, naming the first id it could not find. The fields are final, so a holder stays tied to
 * one view tree, and a new holder is needed for each tree bound.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.stocks.main.view.SnappyRecyclerView;

public final class HolderMainCouponPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmEmailBtn;

  @NonNull
  public final ConstraintLayout emailConfirmationWarningLayout;

  @NonNull
  public final AppCompatImageView iconEmailWarningCoupons;

  /**
   * Typed as the app's SnappyRecyclerView, so the view at this id must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SnappyRecyclerView recyclerView;

  private HolderMainCouponPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmEmailBtn,
      @NonNull ConstraintLayout emailConfirmationWarningLayout,
      @NonNull AppCompatImageView iconEmailWarningCoupons,
      @NonNull SnappyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmEmailBtn = confirmEmailBtn;
    this.emailConfirmationWarningLayout = emailConfirmationWarningLayout;
    this.iconEmailWarningCoupons = iconEmailWarningCoupons;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainCouponPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, for callers that add it to a container themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainCouponPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always receives false; attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.holder_main_coupon_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainCouponPromoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing only the earliest one in
      // this sequence is reported.
      id = R.id.confirmEmailBtn;
      AppCompatTextView confirmEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailBtn == null) {
        break missingId;
      }

      id = R.id.emailConfirmationWarningLayout;
      ConstraintLayout emailConfirmationWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationWarningLayout == null) {
        break missingId;
      }

      id = R.id.iconEmailWarningCoupons;
      AppCompatImageView iconEmailWarningCoupons = ViewBindings.findChildViewById(rootView, id);
      if (iconEmailWarningCoupons == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SnappyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; a root that is not a ConstraintLayout still throws at
      // this cast.
      return new HolderMainCouponPromoBinding((ConstraintLayout) rootView, confirmEmailBtn,
          emailConfirmationWarningLayout, iconEmailWarningCoupons, recyclerView);
    }
    // id holds whichever lookup failed last, e.g. R.id.iconEmailWarningCoupons if the first two
    // views were found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
