/*
 * Gives typed access to the views of the holder_coupon_slider_item_new layout, which holds text,
 * image and container views around a ConstraintLayout root. Both inflate overloads create the
 * layout and hand its root to bind. bind finds every required child by ID and only then calls the
 * private constructor. Because of that order, every public field is non-null for the life of a
 * binding, and a layout missing any of these IDs fails inside bind instead of producing a partial
 * object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderCouponSliderItemNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * root to ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alcoholLabel;

  @NonNull
  public final AppCompatImageView alcoholView;

  @NonNull
  public final LinearLayoutCompat barCodeContainer;

  @NonNull
  public final AppCompatTextView barCodeLabel;

  @NonNull
  public final AppCompatTextView barCodeLabel2;

  @NonNull
  public final AppCompatTextView barCodeNumber;

  @NonNull
  public final AppCompatImageView barCodeView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView couponDiscount;

  @NonNull
  public final RoundedImageView couponImage;

  @NonNull
  public final LinearLayoutCompat descriptionContainer;

  @NonNull
  public final AppCompatTextView timeDataUpdated;

  @NonNull
  public final LinearLayoutCompat timeDataUpdatedContainer;

  @NonNull
  public final AppCompatTextView usedInfoLabel;

  /**
   * Private, so an instance can only come from bind, after each argument has passed its null
   * check.
   */
  private HolderCouponSliderItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alcoholLabel, @NonNull AppCompatImageView alcoholView,
      @NonNull LinearLayoutCompat barCodeContainer, @NonNull AppCompatTextView barCodeLabel,
      @NonNull AppCompatTextView barCodeLabel2, @NonNull AppCompatTextView barCodeNumber,
      @NonNull AppCompatImageView barCodeView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatTextView couponDiscount, @NonNull RoundedImageView couponImage,
      @NonNull LinearLayoutCompat descriptionContainer, @NonNull AppCompatTextView timeDataUpdated,
      @NonNull LinearLayoutCompat timeDataUpdatedContainer,
      @NonNull AppCompatTextView usedInfoLabel) {
    this.rootView = rootView;
    this.alcoholLabel = alcoholLabel;
    this.alcoholView = alcoholView;
    this.barCodeContainer = barCodeContainer;
    this.barCodeLabel = barCodeLabel;
    this.barCodeLabel2 = barCodeLabel2;
    this.barCodeNumber = barCodeNumber;
    this.barCodeView = barCodeView;
    this.constraintLayout2 = constraintLayout2;
    this.couponDiscount = couponDiscount;
    this.couponImage = couponImage;
    this.descriptionContainer = descriptionContainer;
    this.timeDataUpdated = timeDataUpdated;
    this.timeDataUpdatedContainer = timeDataUpdatedContainer;
    this.usedInfoLabel = usedInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponSliderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater ignores the root's layout_* attributes. A caller that
    // later adds the root to a container must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponSliderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root instead of the
    // parent, and the parent only supplies layout params. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.holder_coupon_slider_item_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponSliderItemNewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. The lookups run in a fixed order, so the first missing view in that order is the one
    // reported.
    int id;
    // Labeled block: a failed lookup breaks to the error code after the block, while success
    // returns from inside it, so that code runs only on failure.
    missingId: {
      id = R.id.alcoholLabel;
      // findChildViewById searches the views below rootView and returns null when no descendant
      // has the ID.
      AppCompatTextView alcoholLabel = ViewBindings.findChildViewById(rootView, id);
      if (alcoholLabel == null) {
        break missingId;
      }

      id = R.id.alcoholView;
      AppCompatImageView alcoholView = ViewBindings.findChildViewById(rootView, id);
      if (alcoholView == null) {
        break missingId;
      }

      id = R.id.barCodeContainer;
      LinearLayoutCompat barCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barCodeContainer == null) {
        break missingId;
      }

      id = R.id.barCodeLabel;
      AppCompatTextView barCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLabel == null) {
        break missingId;
      }

      id = R.id.barCodeLabel2;
      AppCompatTextView barCodeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLabel2 == null) {
        break missingId;
      }

      id = R.id.barCodeNumber;
      AppCompatTextView barCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (barCodeNumber == null) {
        break missingId;
      }

      id = R.id.barCodeView;
      AppCompatImageView barCodeView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      AppCompatTextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.couponImage;
      RoundedImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayoutCompat descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.timeDataUpdated;
      AppCompatTextView timeDataUpdated = ViewBindings.findChildViewById(rootView, id);
      if (timeDataUpdated == null) {
        break missingId;
      }

      id = R.id.timeDataUpdatedContainer;
      LinearLayoutCompat timeDataUpdatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeDataUpdatedContainer == null) {
        break missingId;
      }

      id = R.id.usedInfoLabel;
      AppCompatTextView usedInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (usedInfoLabel == null) {
        break missingId;
      }

      // All fourteen child references have been checked by this point.
      return new HolderCouponSliderItemNewBinding((ConstraintLayout) rootView, alcoholLabel,
          alcoholView, barCodeContainer, barCodeLabel, barCodeLabel2, barCodeNumber, barCodeView,
          constraintLayout2, couponDiscount, couponImage, descriptionContainer, timeDataUpdated,
          timeDataUpdatedContainer, usedInfoLabel);
    }
    // Converts the failing numeric ID into its resource name, in the form package:id/usedInfoLabel
    // if only the last lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
