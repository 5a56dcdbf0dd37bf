/*
 * Binds the fragment_entity_not_found layout, a ConstraintLayout root with nine required child
 * views, to typed public fields. Callers inflate through one of the inflate methods or call bind
 * on a hierarchy they already have, and all three paths end in the same id lookups and the private
 * constructor. Lookups run in a fixed order and stop at the first absent id, which becomes part of
 * the exception message.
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

public final class FragmentEntityNotFoundBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the view to hand to a fragment or window, the other
   * fields being its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout disclaimerConstraintLayout;

  @NonNull
  public final AppCompatTextView disclaimerDescriptionTextView;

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
   * Stores the ten views as given; nothing is looked up or checked here, which is why bind must
   * find them all first.
   */
  private FragmentEntityNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout disclaimerConstraintLayout,
      @NonNull AppCompatTextView disclaimerDescriptionTextView,
      @NonNull AppCompatImageView disclaimerIcon,
      @NonNull AppCompatImageView disclaimerIconBackground,
      @NonNull AppCompatTextView disclaimerTextView, @NonNull AppCompatButton goToSupportButton,
      @NonNull ConstraintLayout headLayout, @NonNull AppCompatButton signUpCardButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.disclaimerConstraintLayout = disclaimerConstraintLayout;
    this.disclaimerDescriptionTextView = disclaimerDescriptionTextView;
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
  public static FragmentEntityNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater drops the root's own layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout's root itself, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_entity_not_found, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null; with an empty or unrelated hierarchy the first lookup,
   * backButton, is the one reported as missing.
   */
  @NonNull
  public static FragmentEntityNotFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      // Each lookup's declared type must match the class in the layout, else the implicit cast
      // fails with ClassCastException before the null check.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.disclaimerConstraintLayout;
      ConstraintLayout disclaimerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerDescriptionTextView;
      AppCompatTextView disclaimerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDescriptionTextView == null) {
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

      id = R.id.signUpCardButton;
      AppCompatButton signUpCardButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpCardButton == null) {
        break missingId;
      }

      // Casting rootView here ties the binding to a ConstraintLayout root; any other root class
      // throws ClassCastException.
      return new FragmentEntityNotFoundBinding((ConstraintLayout) rootView, backButton,
          disclaimerConstraintLayout, disclaimerDescriptionTextView, disclaimerIcon,
          disclaimerIconBackground, disclaimerTextView, goToSupportButton, headLayout,
          signUpCardButton);
    }
    // Turns the last assigned id into its package:id/name form so the message names the absent
    // view, for example ending in :id/headLayout when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
