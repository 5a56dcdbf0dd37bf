/*
 * Holds references to the holder_spinner_dropdown layout: a ConstraintLayout root with a separator
 * and a title text. inflate builds the tree and passes it to bind, which finds both children by
 * ID, separator first, and returns a binding or throws naming the first missing ID. It requires
 * the same separator and title IDs as HolderSpinnerBinding but no arrow image.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderSpinnerDropdownBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View subjectSeparator;

  @NonNull
  public final AppCompatTextView subjectTitle;

  private HolderSpinnerDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull View subjectSeparator, @NonNull AppCompatTextView subjectTitle) {
    this.rootView = rootView;
    this.subjectSeparator = subjectSeparator;
    this.subjectTitle = subjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.holder_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in order and the first missing one stops the search; e.g. with no separator, id
    // is R.id.subjectSeparator and subjectTitle is never looked up.
    missingId: {
      id = R.id.subjectSeparator;
      // Typed as a plain View, so any view type carrying this ID is accepted.
      View subjectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (subjectSeparator == null) {
        break missingId;
      }

      id = R.id.subjectTitle;
      AppCompatTextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new HolderSpinnerDropdownBinding((ConstraintLayout) rootView, subjectSeparator,
          subjectTitle);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
