/*
 * Binds the already-registered screen layout: a back image, a disclaimer block with icon, icon
 * background and text, a head layout and two buttons. inflate produces the view tree and passes
 * its root to bind, which looks up the eight children one after another and only then calls the
 * private constructor. A missing child stops bind at that lookup and raises an exception naming
 * it, so an instance exists only with every field filled.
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

public final class FragmentEntityAlreadyRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * This and headLayout are both ConstraintLayout children distinct from the root, which stays
   * private and is exposed only through getRoot.
   */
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
   * Only bind calls this, after every lookup has returned non-null, so no argument check is needed
   * here.
   */
  private FragmentEntityAlreadyRegisteredBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentEntityAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false, so the caller
    // places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attach stays false so the inflated root is what
    // reaches bind; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entity_already_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityAlreadyRegisteredBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches the children of rootView and their descendants; the root's own id is
      // never matched.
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
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Checked last: a missing signUpCardButton is reported only when the seven earlier views all
      // exist. For example, a layout lacking both goToSupportButton and this button reports
      // goToSupportButton.
      id = R.id.signUpCardButton;
      AppCompatButton signUpCardButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpCardButton == null) {
        break missingId;
      }

      return new FragmentEntityAlreadyRegisteredBinding((ConstraintLayout) rootView, backButton,
          disclaimerConstraintLayout, disclaimerIcon, disclaimerIconBackground, disclaimerTextView,
          goToSupportButton, headLayout, signUpCardButton);
    }
    // Reached only by a break, never by falling through, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
