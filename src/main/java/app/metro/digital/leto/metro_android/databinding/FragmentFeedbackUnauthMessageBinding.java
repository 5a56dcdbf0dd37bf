/*
 * Wraps the fragment_feedback_unauth_message layout in a holder of typed view references. inflate
 * loads the layout and hands its root to bind, which looks up each required descendant by resource
 * id and passes them all to the private constructor. The instance fields are final and set once,
 * so a binding stays tied to one view tree and is never rebound. If any of the eighteen looked-up
 * views is absent, bind throws instead of returning a partly filled object. The root must itself
 * be a ConstraintLayout, because both getRoot and the main field are that same object, cast.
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

/**
 * Views are exposed as public fields, not getters, and none of them can be null once construction
 * succeeds, since bind rejects every missing view first.
 */
public final class FragmentFeedbackUnauthMessageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addFile;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView clipImage;

  @NonNull
  public final AppCompatImageView closeKeyboard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout feedbackAttachedFileContainerLayout;

  @NonNull
  public final AppCompatImageButton feedbackAttachedFileDeleteButton;

  @NonNull
  public final AppCompatImageView feedbackAttachedFileIcon;

  @NonNull
  public final AppCompatTextView feedbackAttachedFileNameTextView;

  @NonNull
  public final AppCompatTextView feedbackCharCountTextView;

  @NonNull
  public final AppCompatEditText feedbackMessageEditText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView headerLabel;

  /**
   * Holds the same object as rootView, not a child view, because bind assigns it by casting the
   * root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView nameStore;

  @NonNull
  public final AppCompatButton reSelectStore;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final AppCompatTextView storeDistance;

  @NonNull
  public final Spinner subjectsSpinner;

  /**
   * Only bind calls this, after checking each argument, so the constructor does no validation of
   * its own and simply stores the references.
   */
  private FragmentFeedbackUnauthMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addFile, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView clipImage, @NonNull AppCompatImageView closeKeyboard,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout feedbackAttachedFileContainerLayout,
      @NonNull AppCompatImageButton feedbackAttachedFileDeleteButton,
      @NonNull AppCompatImageView feedbackAttachedFileIcon,
      @NonNull AppCompatTextView feedbackAttachedFileNameTextView,
      @NonNull AppCompatTextView feedbackCharCountTextView,
      @NonNull AppCompatEditText feedbackMessageEditText, @NonNull ConstraintLayout header,
      @NonNull AppCompatTextView headerLabel, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView nameStore, @NonNull AppCompatButton reSelectStore,
      @NonNull AppCompatButton sendBtn, @NonNull AppCompatTextView storeDistance,
      @NonNull Spinner subjectsSpinner) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.backButton = backButton;
    this.clipImage = clipImage;
    this.closeKeyboard = closeKeyboard;
    this.constraintLayout = constraintLayout;
    this.feedbackAttachedFileContainerLayout = feedbackAttachedFileContainerLayout;
    this.feedbackAttachedFileDeleteButton = feedbackAttachedFileDeleteButton;
    this.feedbackAttachedFileIcon = feedbackAttachedFileIcon;
    this.feedbackAttachedFileNameTextView = feedbackAttachedFileNameTextView;
    this.feedbackCharCountTextView = feedbackCharCountTextView;
    this.feedbackMessageEditText = feedbackMessageEditText;
    this.header = header;
    this.headerLabel = headerLabel;
    this.main = main;
    this.nameStore = nameStore;
    this.reSelectStore = reSelectStore;
    this.sendBtn = sendBtn;
    this.storeDistance = storeDistance;
    this.subjectsSpinner = subjectsSpinner;
  }

  /**
   * Returns the view that bind received, which is what inflate produced and optionally attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout's root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentFeedbackUnauthMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is split out of the inflater call so that layout parameters still come from parent
   * while the add happens here; a caller passing attachToParent true must supply a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentFeedbackUnauthMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so inflate returns the layout root
    // itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_feedback_unauth_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the required ids,
   * including one inflated elsewhere; a root of another type makes the cast of rootView throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentFeedbackUnauthMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below with a
    // single break, skipping construction.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; only the first missing id in this order is reported.
      id = R.id.addFile;
      AppCompatButton addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clipImage;
      AppCompatImageView clipImage = ViewBindings.findChildViewById(rootView, id);
      if (clipImage == null) {
        break missingId;
      }

      id = R.id.closeKeyboard;
      AppCompatImageView closeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (closeKeyboard == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup or null check is needed here; this cast
      // throws if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nameStore;
      AppCompatTextView nameStore = ViewBindings.findChildViewById(rootView, id);
      if (nameStore == null) {
        break missingId;
      }

      id = R.id.reSelectStore;
      AppCompatButton reSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (reSelectStore == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.storeDistance;
      AppCompatTextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.subjectsSpinner;
      Spinner subjectsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectsSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentFeedbackUnauthMessageBinding((ConstraintLayout) rootView, addFile,
          backButton, clipImage, closeKeyboard, constraintLayout,
          feedbackAttachedFileContainerLayout, feedbackAttachedFileDeleteButton,
          feedbackAttachedFileIcon, feedbackAttachedFileNameTextView, feedbackCharCountTextView,
          feedbackMessageEditText, header, headerLabel, main, nameStore, reSelectStore, sendBtn,
          storeDistance, subjectsSpinner);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable message; for
    // example, a missing send button gives a name ending in id/sendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: it either builds a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
