/*
 * Gives typed access to the views of the fragment_entity_legal_address layout, whose root is a
 * ConstraintLayout. Either inflate method builds the hierarchy and passes it to bind, which can
 * also be called directly on a hierarchy that already exists. bind looks up twelve child views by
 * id and hands them, with the root, to the private constructor. The object holds only references,
 * so the views it exposes are the ones on screen and stay valid as long as that hierarchy does.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentEntityLegalAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root it is given to that class.
   */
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
  public final ConstraintLayout legalAddressContainer;

  @NonNull
  public final AppCompatAutoCompleteTextView legalAddressEditText;

  @NonNull
  public final AppCompatTextView legalAddressLabel;

  @NonNull
  public final AppCompatTextView legalAddressTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatCheckBox matchesCheckbox;

  @NonNull
  public final ConstraintLayout matchesContainer;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once to a
   * non-null view and never changes.
   */
  private FragmentEntityLegalAddressBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actualAddressContainer,
      @NonNull AppCompatAutoCompleteTextView actualAddressEditText,
      @NonNull AppCompatTextView actualAddressLabel, @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout legalAddressContainer,
      @NonNull AppCompatAutoCompleteTextView legalAddressEditText,
      @NonNull AppCompatTextView legalAddressLabel, @NonNull AppCompatTextView legalAddressTitle,
      @NonNull ConstraintLayout main, @NonNull AppCompatCheckBox matchesCheckbox,
      @NonNull ConstraintLayout matchesContainer, @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.actualAddressContainer = actualAddressContainer;
    this.actualAddressEditText = actualAddressEditText;
    this.actualAddressLabel = actualAddressLabel;
    this.backButton = backButton;
    this.legalAddressContainer = legalAddressContainer;
    this.legalAddressEditText = legalAddressEditText;
    this.legalAddressLabel = legalAddressLabel;
    this.legalAddressTitle = legalAddressTitle;
    this.main = main;
    this.matchesCheckbox = matchesCheckbox;
    this.matchesContainer = matchesContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater drops the root's own
   * layout parameters, and the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentEntityLegalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityLegalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent; the parent still lets it build suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_entity_legal_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityLegalAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actualAddressContainer;
      // findChildViewById searches the children of rootView, not rootView itself, and returns the
      // match under the declared type; a view of another class under this id fails with
      // ClassCastException here rather than yielding null.
      ConstraintLayout actualAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (actualAddressContainer == null) {
        break missingId;
      }

      id = R.id.actualAddressEditText;
      AppCompatAutoCompleteTextView actualAddressEditText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.legalAddressContainer;
      ConstraintLayout legalAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalAddressContainer == null) {
        break missingId;
      }

      id = R.id.legalAddressEditText;
      AppCompatAutoCompleteTextView legalAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (legalAddressEditText == null) {
        break missingId;
      }

      id = R.id.legalAddressLabel;
      AppCompatTextView legalAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (legalAddressLabel == null) {
        break missingId;
      }

      id = R.id.legalAddressTitle;
      AppCompatTextView legalAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalAddressTitle == null) {
        break missingId;
      }

      id = R.id.main;
      // Since only descendants are searched, this is a nested ConstraintLayout, separate from the
      // view getRoot returns.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.matchesCheckbox;
      AppCompatCheckBox matchesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (matchesCheckbox == null) {
        break missingId;
      }

      id = R.id.matchesContainer;
      ConstraintLayout matchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchesContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentEntityLegalAddressBinding((ConstraintLayout) rootView,
          actualAddressContainer, actualAddressEditText, actualAddressLabel, backButton,
          legalAddressContainer, legalAddressEditText, legalAddressLabel, legalAddressTitle, main,
          matchesCheckbox, matchesContainer, nextButton);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName gives
    // its package:id/entry name, ending in :id/nextButton when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
