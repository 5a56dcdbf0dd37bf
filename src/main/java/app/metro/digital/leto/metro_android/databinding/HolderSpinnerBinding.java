/*
 * Holds references to the views of the holder_spinner layout: a ConstraintLayout root with an
 * arrow image, a separator and a title text. inflate builds the tree and passes it to bind, which
 * finds the three children by ID in order and returns a binding, or throws naming the first one
 * absent. The same three IDs and types are required by HolderSubjectEmailBinding for its own
 * layout.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderSpinnerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final View subjectSeparator;

  @NonNull
  public final AppCompatTextView subjectTitle;

  private HolderSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull View subjectSeparator,
      @NonNull AppCompatTextView subjectTitle) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.subjectSeparator = subjectSeparator;
    this.subjectTitle = subjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root is returned; a non-null parent is needed if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it; e.g. a missing title
    // after arrow and separator are found leaves R.id.subjectTitle.
    missingId: {
      // The layout ID is arrow_down while the field is arrowDown; a change to the ID in the layout
      // must be matched here.
      id = R.id.arrow_down;
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.subjectSeparator;
      // Declared as a plain View, so the separator may be any view type in the layout without
      // breaking this lookup.
      View subjectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (subjectSeparator == null) {
        break missingId;
      }

      id = R.id.subjectTitle;
      AppCompatTextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // Reached only when all three were found; the root must be a ConstraintLayout or the cast
      // throws.
      return new HolderSpinnerBinding((ConstraintLayout) rootView, arrowDown, subjectSeparator,
          subjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
