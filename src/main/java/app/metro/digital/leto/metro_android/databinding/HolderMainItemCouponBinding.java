/*
 * Binds the holder_main_item_coupon layout, giving typed access to seven required children of a
 * ConstraintLayout root: two image views and five text views. inflate creates the view tree and
 * passes its root to bind; bind is also the entry point for a view that already exists. bind
 * resolves each id in turn, stops at the first one absent from the tree, and throws with that id's
 * resource name, so a holder is either complete or never created. Each field is public, final and
 * annotated non-null, and none can be reassigned after construction.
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

public final class HolderMainItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView barCodeMini;

  @NonNull
  public final AppCompatTextView circleTextView;

  @NonNull
  public final AppCompatTextView couponDescription;

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final AppCompatTextView couponName;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView emptyStateText;

  /**
   * Private, so every holder passes through bind's checks and none of its eight views can be null.
   */
  private HolderMainItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView barCodeMini, @NonNull AppCompatTextView circleTextView,
      @NonNull AppCompatTextView couponDescription, @NonNull AppCompatImageView couponImage,
      @NonNull AppCompatTextView couponName, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView emptyStateText) {
    this.rootView = rootView;
    this.barCodeMini = barCodeMini;
    this.circleTextView = circleTextView;
    this.couponDescription = couponDescription;
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.dateTextView = dateTextView;
    this.emptyStateText = emptyStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent is applied below by addView, so a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.holder_main_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds the views inside the new tree, so an error in the layout surfaces here as a
    // thrown exception, not as a null field.
    return bind(root);
  }

  @NonNull
  public static HolderMainItemCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups run in field order; a missing view ends the sequence, and later ids are not
      // tried.
      id = R.id.barCodeMini;
      AppCompatImageView barCodeMini = ViewBindings.findChildViewById(rootView, id);
      if (barCodeMini == null) {
        break missingId;
      }

      id = R.id.circleTextView;
      AppCompatTextView circleTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView == null) {
        break missingId;
      }

      id = R.id.couponDescription;
      AppCompatTextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.couponImage;
      AppCompatImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.couponName;
      AppCompatTextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      AppCompatTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout passes all seven lookups and then throws
      // ClassCastException at this cast.
      return new HolderMainItemCouponBinding((ConstraintLayout) rootView, barCodeMini,
          circleTextView, couponDescription, couponImage, couponName, dateTextView, emptyStateText);
    }
    // Example: with barCodeMini through couponName present and dateTextView absent, id still holds
    // R.id.dateTextView, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
