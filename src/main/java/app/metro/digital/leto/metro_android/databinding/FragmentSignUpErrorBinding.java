/*
 * Gives typed access to the sign-up error layout: a back icon, an error image inside its own
 * container, three text labels, three buttons and two guidelines. The inflate overloads parse the
 * layout and hand its root to bind. bind checks each of the eleven looked-up ids in field order,
 * takes main directly from the root, and either builds the holder or throws naming the first
 * missing id. Every field is final and non-null once an instance exists.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSignUpErrorBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind passes the same cast root as main, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Guidelines are real views in the tree, so they are found and checked like any other view even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView errorImage;

  /**
   * Container around errorImage; both are required, so removing either id from the layout makes
   * bind throw.
   */
  @NonNull
  public final FrameLayout errorImageContainer;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final AppCompatTextView errorSignUpLabel;

  @NonNull
  public final AppCompatTextView headerLabel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatButton restorePassword;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, after every lookup
   * has succeeded.
   */
  private FragmentSignUpErrorBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView backButton,
                                     @NonNull Guideline bottomGuideline,
                                     @NonNull Guideline centerGuideline,
                                     @NonNull AppCompatImageView errorImage,
                                     @NonNull FrameLayout errorImageContainer,
                                     @NonNull AppCompatTextView errorLabel,
                                     @NonNull AppCompatTextView errorSignUpLabel,
                                     @NonNull AppCompatTextView headerLabel,
                                     @NonNull ConstraintLayout main,
                                     @NonNull AppCompatButton nextButton,
                                     @NonNull AppCompatButton restorePassword,
                                     @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.errorImage = errorImage;
    this.errorImageContainer = errorImageContainer;
    this.errorLabel = errorLabel;
    this.errorSignUpLabel = errorSignUpLabel;
    this.headerLabel = headerLabel;
    this.main = main;
    this.nextButton = nextButton;
    this.restorePassword = restorePassword;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params while still returning
    // the inflated view, which bind needs; a true value would return parent instead.
    View root = inflater.inflate(R.layout.fragment_sign_up_error, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step first stores the id, then looks it up; a null result breaks out with id still set,
    // so the thrown message names exactly that view.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorImageContainer;
      FrameLayout errorImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorImageContainer == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      AppCompatTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.errorSignUpLabel;
      AppCompatTextView errorSignUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorSignUpLabel == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched, so it cannot fail and leaves id
      // unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.restorePassword;
      AppCompatButton restorePassword = ViewBindings.findChildViewById(rootView, id);
      if (restorePassword == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentSignUpErrorBinding((ConstraintLayout) rootView, backButton, bottomGuideline,
          centerGuideline, errorImage, errorImageContainer, errorLabel, errorSignUpLabel,
          headerLabel, main, nextButton, restorePassword, submitButton);
    }
    // Example: if only restorePassword is absent, every earlier check passes, id holds
    // R.id.restorePassword, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
