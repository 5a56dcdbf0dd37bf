/*
 * Gives a fragment typed access to the eight views of the fragment_entity_destroyed layout,
 * including two nested ConstraintLayouts, two buttons and a back image. inflate builds the tree
 * and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind checks the views
 * one by one in a fixed order and either returns a fully populated instance or throws naming the
 * first ID it could not find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentEntityDestroyedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout disclaimerConstraintLayout;

  @NonNull
  public final AppCompatImageView disclaimerIcon;

  @NonNull
  public final AppCompatImageView disclaimerIconBackground;

  @NonNull
  public final AppCompatTextView disclaimerTextView;

  @NonNull
  public final AppCompatButton goToSupportButton;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatButton signUpCardButton;

  /**
   * Private, so instances only come from bind after every argument passed its null check.
   */
  private FragmentEntityDestroyedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout disclaimerConstraintLayout,
      @NonNull AppCompatImageView disclaimerIcon,
      @NonNull AppCompatImageView disclaimerIconBackground,
      @NonNull AppCompatTextView disclaimerTextView, @NonNull AppCompatButton goToSupportButton,
      @NonNull ConstraintLayout headLayout, @NonNull AppCompatButton signUpCardButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.disclaimerConstraintLayout = disclaimerConstraintLayout;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerIconBackground = disclaimerIconBackground;
    this.disclaimerTextView = disclaimerTextView;
    this.goToSupportButton = goToSupportButton;
    this.headLayout = headLayout;
    this.signUpCardButton = signUpCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentEntityDestroyedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityDestroyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent only supplies layout params; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entity_destroyed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityDestroyedBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the ID just searched,
    // so lookup order decides what is reported: if both backButton and headLayout are absent, only
    // backButton appears in the message.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.disclaimerConstraintLayout;
      ConstraintLayout disclaimerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerIcon;
      AppCompatImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimerIconBackground;
      AppCompatImageView disclaimerIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIconBackground == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.goToSupportButton;
      AppCompatButton goToSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSupportButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      // headLayout, like disclaimerConstraintLayout, is a nested layout found beneath the root,
      // not the root itself, which is passed separately as rootView.
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.signUpCardButton;
      AppCompatButton signUpCardButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpCardButton == null) {
        break missingId;
      }

      return new FragmentEntityDestroyedBinding((ConstraintLayout) rootView, backButton,
          disclaimerConstraintLayout, disclaimerIcon, disclaimerIconBackground, disclaimerTextView,
          goToSupportButton, headLayout, signUpCardButton);
    }
    // Example: with only signUpCardButton absent, the seven earlier lookups succeed, id is
    // R.id.signUpCardButton at the break, and getResourceName yields its full name ending in
    // id/signUpCardButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
