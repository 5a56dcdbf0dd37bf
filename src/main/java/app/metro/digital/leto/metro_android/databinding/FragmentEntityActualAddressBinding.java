/*
 * Binds the actual address layout, exposing a container, an autocomplete text field, two text
 * views, a back image, a next button and a child named main. inflate builds the hierarchy and
 * hands its root to bind. bind resolves all seven children in order and creates the instance only
 * if each lookup returns a view. Any miss ends in a NullPointerException carrying the missing
 * view's resource name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentEntityActualAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actualAddressContainer;

  @NonNull
  public final AppCompatAutoCompleteTextView actualAddressEditText;

  @NonNull
  public final AppCompatTextView actualAddressLabel;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView legalAddressTitle;

  /**
   * Found as a descendant with R.id.main, not taken from the root, so it is a different object
   * from rootView, and its absence fails bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  private FragmentEntityActualAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actualAddressContainer,
      @NonNull AppCompatAutoCompleteTextView actualAddressEditText,
      @NonNull AppCompatTextView actualAddressLabel, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatTextView legalAddressTitle, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.actualAddressContainer = actualAddressContainer;
    this.actualAddressEditText = actualAddressEditText;
    this.actualAddressLabel = actualAddressLabel;
    this.backButton = backButton;
    this.legalAddressTitle = legalAddressTitle;
    this.main = main;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityActualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityActualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens below only when asked, which keeps
    // the returned view the layout root that bind expects. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_entity_actual_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityActualAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actualAddressContainer;
      ConstraintLayout actualAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (actualAddressContainer == null) {
        break missingId;
      }

      // Typed as the AppCompat autocomplete view. If the layout declares a different class under
      // this id, the assignment from the generic lookup fails with a ClassCastException.
      id = R.id.actualAddressEditText;
      AppCompatAutoCompleteTextView actualAddressEditText =
          ViewBindings.findChildViewById(rootView, id);
      if (actualAddressEditText == null) {
        break missingId;
      }

      id = R.id.actualAddressLabel;
      AppCompatTextView actualAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualAddressLabel == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.legalAddressTitle;
      AppCompatTextView legalAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalAddressTitle == null) {
        break missingId;
      }

      // Searched after legalAddressTitle, so when both are absent the error names
      // legalAddressTitle, not main.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast only now, after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here.
      return new FragmentEntityActualAddressBinding((ConstraintLayout) rootView,
          actualAddressContainer, actualAddressEditText, actualAddressLabel, backButton,
          legalAddressTitle, main, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
