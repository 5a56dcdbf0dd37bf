/*
 * Binds the feedback screen's main layout: the message field, its character counter and clear
 * button, the attachment row, the shop info block, the subject spinner and the send button.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind. bind looks up every view by ID and stores the results in final fields. Once an
 * instance exists, each field holds a non-null view from under the same root. Nothing is looked up
 * again, so the views stay fixed for the life of the object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FeedbackMainLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton clearMessageButton;

  @NonNull
  public final AppCompatImageButton feedbackAttachFileButton;

  @NonNull
  public final ConstraintLayout feedbackAttachedFileContainerLayout;

  @NonNull
  public final AppCompatImageButton feedbackAttachedFileDeleteButton;

  @NonNull
  public final AppCompatImageView feedbackAttachedFileIcon;

  @NonNull
  public final AppCompatTextView feedbackAttachedFileNameTextView;

  @NonNull
  public final ConstraintLayout feedbackBottomControlPanelLayout;

  @NonNull
  public final AppCompatTextView feedbackCharCountTextView;

  @NonNull
  public final AppCompatEditText feedbackMessageEditText;

  @NonNull
  public final AppCompatButton feedbackSelectOtherShop;

  @NonNull
  public final AppCompatButton feedbackSendMessageButton;

  @NonNull
  public final AppCompatTextView feedbackShopDistanceTextView;

  @NonNull
  public final ConstraintLayout feedbackShopInfoLayout;

  @NonNull
  public final AppCompatTextView feedbackShopNameTextView;

  @NonNull
  public final Spinner subjectsSpinner;

  /**
   * Private so that instances come only from bind, which has already checked every view; the
   * constructor stores the references as given without checking them again.
   */
  private FeedbackMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton clearMessageButton,
      @NonNull AppCompatImageButton feedbackAttachFileButton,
      @NonNull ConstraintLayout feedbackAttachedFileContainerLayout,
      @NonNull AppCompatImageButton feedbackAttachedFileDeleteButton,
      @NonNull AppCompatImageView feedbackAttachedFileIcon,
      @NonNull AppCompatTextView feedbackAttachedFileNameTextView,
      @NonNull ConstraintLayout feedbackBottomControlPanelLayout,
      @NonNull AppCompatTextView feedbackCharCountTextView,
      @NonNull AppCompatEditText feedbackMessageEditText,
      @NonNull AppCompatButton feedbackSelectOtherShop,
      @NonNull AppCompatButton feedbackSendMessageButton,
      @NonNull AppCompatTextView feedbackShopDistanceTextView,
      @NonNull ConstraintLayout feedbackShopInfoLayout,
      @NonNull AppCompatTextView feedbackShopNameTextView, @NonNull Spinner subjectsSpinner) {
    this.rootView = rootView;
    this.clearMessageButton = clearMessageButton;
    this.feedbackAttachFileButton = feedbackAttachFileButton;
    this.feedbackAttachedFileContainerLayout = feedbackAttachedFileContainerLayout;
    this.feedbackAttachedFileDeleteButton = feedbackAttachedFileDeleteButton;
    this.feedbackAttachedFileIcon = feedbackAttachedFileIcon;
    this.feedbackAttachedFileNameTextView = feedbackAttachedFileNameTextView;
    this.feedbackBottomControlPanelLayout = feedbackBottomControlPanelLayout;
    this.feedbackCharCountTextView = feedbackCharCountTextView;
    this.feedbackMessageEditText = feedbackMessageEditText;
    this.feedbackSelectOtherShop = feedbackSelectOtherShop;
    this.feedbackSendMessageButton = feedbackSendMessageButton;
    this.feedbackShopDistanceTextView = feedbackShopDistanceTextView;
    this.feedbackShopInfoLayout = feedbackShopInfoLayout;
    this.feedbackShopNameTextView = feedbackShopNameTextView;
    this.subjectsSpinner = subjectsSpinner;
  }

  /**
   * Overrides the View-returning method of ViewBinding with a ConstraintLayout return type, so
   * callers can use constraint-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not resolved against any
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FeedbackMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attachToRoot is false so the
    // inflater adds nothing; parent must be non-null whenever attachToParent is true because of
    // the explicit addView below.
    View root = inflater.inflate(R.layout.feedback_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached, so a missing view fails here
    // even after the root is already in the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView must be a ConstraintLayout for the final
   * cast and must contain all fifteen child IDs.
   */
  @NonNull
  public static FeedbackMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Any failed lookup jumps past the return, and id still holds the ID that failed: if
    // clear_message_button is found but feedback_attach_file_button is not, the error path reads
    // R.id.feedback_attach_file_button and reports that name.
    missingId: {
      id = R.id.clear_message_button;
      AppCompatImageButton clearMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageButton == null) {
        break missingId;
      }

      id = R.id.feedback_attach_file_button;
      AppCompatImageButton feedbackAttachFileButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachFileButton == null) {
        break missingId;
      }

      id = R.id.feedback_attached_file_container_layout;
      ConstraintLayout feedbackAttachedFileContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachedFileContainerLayout == null) {
        break missingId;
      }

      id = R.id.feedback_attached_file_delete_button;
      AppCompatImageButton feedbackAttachedFileDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachedFileDeleteButton == null) {
        break missingId;
      }

      id = R.id.feedback_attached_file_icon;
      AppCompatImageView feedbackAttachedFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachedFileIcon == null) {
        break missingId;
      }

      id = R.id.feedback_attached_file_name_text_view;
      AppCompatTextView feedbackAttachedFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachedFileNameTextView == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_control_panel_layout;
      ConstraintLayout feedbackBottomControlPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomControlPanelLayout == null) {
        break missingId;
      }

      id = R.id.feedback_char_count_text_view;
      AppCompatTextView feedbackCharCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCharCountTextView == null) {
        break missingId;
      }

      id = R.id.feedback_message_edit_text;
      AppCompatEditText feedbackMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageEditText == null) {
        break missingId;
      }

      id = R.id.feedback_select_other_shop;
      AppCompatButton feedbackSelectOtherShop = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSelectOtherShop == null) {
        break missingId;
      }

      id = R.id.feedback_send_message_button;
      AppCompatButton feedbackSendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendMessageButton == null) {
        break missingId;
      }

      id = R.id.feedback_shop_distance_text_view;
      AppCompatTextView feedbackShopDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShopDistanceTextView == null) {
        break missingId;
      }

      id = R.id.feedback_shop_info_layout;
      ConstraintLayout feedbackShopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShopInfoLayout == null) {
        break missingId;
      }

      id = R.id.feedback_shop_name_text_view;
      AppCompatTextView feedbackShopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShopNameTextView == null) {
        break missingId;
      }

      // Last lookup; only after it and every earlier one succeed is the constructor call below
      // reached.
      id = R.id.subjectsSpinner;
      Spinner subjectsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectsSpinner == null) {
        break missingId;
      }

      // The cast applies to the root itself, not to a searched child, so a root of another type
      // throws ClassCastException here after all lookups have passed.
      return new FeedbackMainLayoutBinding((ConstraintLayout) rootView, clearMessageButton,
          feedbackAttachFileButton, feedbackAttachedFileContainerLayout,
          feedbackAttachedFileDeleteButton, feedbackAttachedFileIcon,
          feedbackAttachedFileNameTextView, feedbackBottomControlPanelLayout,
          feedbackCharCountTextView, feedbackMessageEditText, feedbackSelectOtherShop,
          feedbackSendMessageButton, feedbackShopDistanceTextView, feedbackShopInfoLayout,
          feedbackShopNameTextView, subjectsSpinner);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
