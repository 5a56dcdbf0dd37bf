/*
 * Holds direct references to the six required views of the fragment_entity_congratulations layout
 * so a fragment reaches them without repeated lookups. An instance comes from inflate, which
 * builds the view tree and hands it to bind, or from bind on a tree inflated elsewhere. bind
 * searches each ID in a fixed order and constructs the object only when every view is found;
 * otherwise it throws naming the first absent ID.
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

public final class FragmentEntityCongratulationsBinding implements ViewBinding {
  /**
   * Set once and kept private; it is reached only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatButton goToCatalogButton;

  /**
   * Private so the only way to build an instance is bind, which has already null-checked every
   * argument.
   */
  private FragmentEntityCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout disclaimerConstraintLayout,
      @NonNull AppCompatTextView disclaimerDescriptionTextView,
      @NonNull AppCompatImageView disclaimerIcon,
      @NonNull AppCompatImageView disclaimerIconBackground,
      @NonNull AppCompatTextView disclaimerTextView, @NonNull AppCompatButton goToCatalogButton) {
    this.rootView = rootView;
    this.disclaimerConstraintLayout = disclaimerConstraintLayout;
    this.disclaimerDescriptionTextView = disclaimerDescriptionTextView;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerIconBackground = disclaimerIconBackground;
    this.disclaimerTextView = disclaimerTextView;
    this.goToCatalogButton = goToCatalogButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so its layout_
    // attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // by hand below so the same root can go to bind. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_entity_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the code after it can report that exact view; returning from inside means all
    // six lookups succeeded.
    missingId: {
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

      id = R.id.goToCatalogButton;
      AppCompatButton goToCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogButton == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentEntityCongratulationsBinding((ConstraintLayout) rootView,
          disclaimerConstraintLayout, disclaimerDescriptionTextView, disclaimerIcon,
          disclaimerIconBackground, disclaimerTextView, goToCatalogButton);
    }
    // Example: if disclaimerIcon is absent, the first two lookups pass, the break leaves id at
    // R.id.disclaimerIcon, and getResourceName turns it into the full name ending in
    // id/disclaimerIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
