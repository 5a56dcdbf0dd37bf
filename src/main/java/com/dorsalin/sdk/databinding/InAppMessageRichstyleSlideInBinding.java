/*
 * Binds the views of the in_app_message_richstyle_slide_in layout to typed final fields, so
 * callers reach them without looking them up again. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up ten views by id in a fixed order and builds an instance
 * only when every lookup succeeds. The first lookup that finds nothing stops the search, and that
 * view's resource name is reported instead. Fields are assigned once, in the private constructor,
 * and are never changed afterwards.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorsalin.sdk.R;
import com.dorsalin.sdk.view.component.InAppCloseButtonView;
import com.dorsalin.sdk.view.component.InAppImageView;
import com.dorsalin.sdk.view.component.InAppLabelView;
import com.dorsalin.sdk.view.layout.FrameLayoutWithoutOverflow;
import com.dorsalin.sdk.view.layout.RowFlexLayout;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class InAppMessageRichstyleSlideInBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to CoordinatorLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InAppCloseButtonView buttonClose;

  @NonNull
  public final RowFlexLayout buttonsContainer;

  @NonNull
  public final FrameLayoutWithoutOverflow inAppMessageSlideInBackground;

  /**
   * Three fields share the InAppImageView type, so the only thing that tells them apart is the id
   * each was found under: background image, left image and right image.
   */
  @NonNull
  public final InAppImageView inAppMessageSlideInBackgroundImage;

  @NonNull
  public final LinearLayout inAppMessageSlideInBody;

  @NonNull
  public final CardView inAppMessageSlideInContainer;

  @NonNull
  public final InAppImageView inAppMessageSlideInLeftImage;

  @NonNull
  public final InAppImageView inAppMessageSlideInRightImage;

  @NonNull
  public final InAppLabelView textViewBody;

  @NonNull
  public final InAppLabelView textViewTitle;

  /**
   * Called only from bind, after all ten lookups have returned non-null views. It stores them
   * without checking them again.
   */
  private InAppMessageRichstyleSlideInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InAppCloseButtonView buttonClose, @NonNull RowFlexLayout buttonsContainer,
      @NonNull FrameLayoutWithoutOverflow inAppMessageSlideInBackground,
      @NonNull InAppImageView inAppMessageSlideInBackgroundImage,
      @NonNull LinearLayout inAppMessageSlideInBody,
      @NonNull CardView inAppMessageSlideInContainer,
      @NonNull InAppImageView inAppMessageSlideInLeftImage,
      @NonNull InAppImageView inAppMessageSlideInRightImage, @NonNull InAppLabelView textViewBody,
      @NonNull InAppLabelView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonsContainer = buttonsContainer;
    this.inAppMessageSlideInBackground = inAppMessageSlideInBackground;
    this.inAppMessageSlideInBackgroundImage = inAppMessageSlideInBackgroundImage;
    this.inAppMessageSlideInBody = inAppMessageSlideInBody;
    this.inAppMessageSlideInContainer = inAppMessageSlideInContainer;
    this.inAppMessageSlideInLeftImage = inAppMessageSlideInLeftImage;
    this.inAppMessageSlideInRightImage = inAppMessageSlideInRightImage;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static InAppMessageRichstyleSlideInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static InAppMessageRichstyleSlideInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root rather than the
    // parent. A non-null parent still supplies layout params, and the root is added by hand below
    // only if requested.
    View root = inflater.inflate(R.layout.in_app_message_richstyle_slide_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppMessageRichstyleSlideInBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that failed.
    int id;
    // A break out of this labeled block skips the constructor and falls to the error report below.
    // The block ends in a return, so success never reaches that report.
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one
      // reached is reported. For example, if both buttonClose and textViewTitle are missing, only
      // buttonClose is named.
      id = R.id.buttonClose;
      InAppCloseButtonView buttonClose =
          (InAppCloseButtonView) ViewFinder.findChildViewById(id, rootView);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      RowFlexLayout buttonsContainer = (RowFlexLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.inAppMessageSlideInBackground;
      FrameLayoutWithoutOverflow inAppMessageSlideInBackground =
          (FrameLayoutWithoutOverflow) ViewFinder.findChildViewById(id, rootView);
      if (inAppMessageSlideInBackground == null) {
        break missingId;
      }

      id = R.id.inAppMessageSlideInBackgroundImage;
      InAppImageView inAppMessageSlideInBackgroundImage =
          (InAppImageView) ViewFinder.findChildViewById(id, rootView);
      if (inAppMessageSlideInBackgroundImage == null) {
        break missingId;
      }

      id = R.id.inAppMessageSlideInBody;
      LinearLayout inAppMessageSlideInBody =
          (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (inAppMessageSlideInBody == null) {
        break missingId;
      }

      id = R.id.inAppMessageSlideInContainer;
      CardView inAppMessageSlideInContainer =
          (CardView) ViewFinder.findChildViewById(id, rootView);
      if (inAppMessageSlideInContainer == null) {
        break missingId;
      }

      id = R.id.inAppMessageSlideInLeftImage;
      InAppImageView inAppMessageSlideInLeftImage =
          (InAppImageView) ViewFinder.findChildViewById(id, rootView);
      if (inAppMessageSlideInLeftImage == null) {
        break missingId;
      }

      id = R.id.inAppMessageSlideInRightImage;
      InAppImageView inAppMessageSlideInRightImage =
          (InAppImageView) ViewFinder.findChildViewById(id, rootView);
      if (inAppMessageSlideInRightImage == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      InAppLabelView textViewBody = (InAppLabelView) ViewFinder.findChildViewById(id, rootView);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      InAppLabelView textViewTitle = (InAppLabelView) ViewFinder.findChildViewById(id, rootView);
      if (textViewTitle == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if the root passed in
      // is not a CoordinatorLayout.
      return new InAppMessageRichstyleSlideInBinding((CoordinatorLayout) rootView, buttonClose,
          buttonsContainer, inAppMessageSlideInBackground, inAppMessageSlideInBackgroundImage,
          inAppMessageSlideInBody, inAppMessageSlideInContainer, inAppMessageSlideInLeftImage,
          inAppMessageSlideInRightImage, textViewBody, textViewTitle);
    }
    // getResourceName gives the id's full name in the form package:id/entry. For example, a
    // missing textViewTitle gives a name ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ToStringHelper.reportNull, and bind then returns null in place of a
    // binding.
    ToStringHelper.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
