/*
 * Inflates or binds the fragment_coupon_conditions layout, giving typed access to a progress bar,
 * a close image and a conditions text view under a ConstraintLayout root. bind finds the three
 * children by ID in field order and constructs the binding only if all exist; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentCouponConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar conditionProgressBar;

  @NonNull
  public final AppCompatImageView couponConditionsActionClose;

  @NonNull
  public final AppCompatTextView couponConditionsText;

  private FragmentCouponConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar conditionProgressBar,
      @NonNull AppCompatImageView couponConditionsActionClose,
      @NonNull AppCompatTextView couponConditionsText) {
    this.rootView = rootView;
    this.conditionProgressBar = conditionProgressBar;
    this.couponConditionsActionClose = couponConditionsActionClose;
    this.couponConditionsText = couponConditionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind requires; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_coupon_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.conditionProgressBar;
      ProgressBar conditionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionProgressBar == null) {
        break missingId;
      }

      // IDs use snake_case, so coupon_conditions_action_close fills couponConditionsActionClose
      // and the error message shows the snake_case name.
      id = R.id.coupon_conditions_action_close;
      AppCompatImageView couponConditionsActionClose = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionsActionClose == null) {
        break missingId;
      }

      id = R.id.coupon_conditions_text;
      AppCompatTextView couponConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionsText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every field is non-null.
      return new FragmentCouponConditionsBinding((ConstraintLayout) rootView, conditionProgressBar,
          couponConditionsActionClose, couponConditionsText);
    }
    // id is still the ID of the failed lookup; for example, a layout lacking the text view gives a
    // message ending in id/coupon_conditions_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
