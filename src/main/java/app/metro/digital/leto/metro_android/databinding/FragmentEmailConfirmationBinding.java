/*
 * Binds the email confirmation layout, exposing its button, content group, back image, two state
 * images and two state texts as final fields. inflate always ends in bind. bind finds the seven
 * children below the root in declaration order and, only when every one is found, casts the root
 * to ConstraintLayout and builds the instance. The first missing id stops the search, and its
 * resource name goes into a NullPointerException, so an instance never holds a null field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonToProfile;

  /**
   * A Group is a constraint helper: toggling its visibility affects the views it lists in the
   * layout, not a view of its own.
   */
  @NonNull
  public final Group confirmationContentGroup;

  @NonNull
  public final AppCompatImageView imageBackButton;

  @NonNull
  public final ImageView imageConfirmationState;

  @NonNull
  public final ImageView imageConfirmationStateBackground;

  @NonNull
  public final TextView textConfirmationStateDescription;

  @NonNull
  public final TextView textConfirmationStateTitle;

  private FragmentEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonToProfile, @NonNull Group confirmationContentGroup,
      @NonNull AppCompatImageView imageBackButton, @NonNull ImageView imageConfirmationState,
      @NonNull ImageView imageConfirmationStateBackground,
      @NonNull TextView textConfirmationStateDescription,
      @NonNull TextView textConfirmationStateTitle) {
    this.rootView = rootView;
    this.buttonToProfile = buttonToProfile;
    this.confirmationContentGroup = confirmationContentGroup;
    this.imageBackButton = imageBackButton;
    this.imageConfirmationState = imageConfirmationState;
    this.imageConfirmationStateBackground = imageConfirmationStateBackground;
    this.textConfirmationStateDescription = textConfirmationStateDescription;
    this.textConfirmationStateTitle = textConfirmationStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with the narrower ConstraintLayout type, so callers need no cast to use
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned instead of parent. The caller's flag decides whether
    // addView runs, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailConfirmationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups start from rootView's children. A view whose id sits on the root itself would not
      // be found and would be reported as missing.
      id = R.id.button_to_profile;
      AppCompatButton buttonToProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonToProfile == null) {
        break missingId;
      }

      id = R.id.confirmation_content_group;
      Group confirmationContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContentGroup == null) {
        break missingId;
      }

      id = R.id.image_back_button;
      AppCompatImageView imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.image_confirmation_state;
      ImageView imageConfirmationState = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmationState == null) {
        break missingId;
      }

      // Worked case: if the background image is missing while the four earlier views exist, id
      // equals R.id.image_confirmation_state_background at the break, and the message names that
      // entry.
      id = R.id.image_confirmation_state_background;
      ImageView imageConfirmationStateBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmationStateBackground == null) {
        break missingId;
      }

      id = R.id.text_confirmation_state_description;
      TextView textConfirmationStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmationStateDescription == null) {
        break missingId;
      }

      id = R.id.text_confirmation_state_title;
      TextView textConfirmationStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmationStateTitle == null) {
        break missingId;
      }

      return new FragmentEmailConfirmationBinding((ConstraintLayout) rootView, buttonToProfile,
          confirmationContentGroup, imageBackButton, imageConfirmationState,
          imageConfirmationStateBackground, textConfirmationStateDescription,
          textConfirmationStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
