/*
 * Holds references to the holder_subject_email layout: a ConstraintLayout root with an arrow
 * image, a separator and a title text. inflate builds the tree and hands it to bind, which finds
 * the three children by ID in order and returns a binding or throws naming the first one absent.
 * It requires the same IDs and view types as HolderSpinnerBinding, but for the
 * holder_subject_email layout.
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

public final class HolderSubjectEmailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final View subjectSeparator;

  @NonNull
  public final AppCompatTextView subjectTitle;

  private HolderSubjectEmailBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderSubjectEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSubjectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_subject_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSubjectEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID is stored before its lookup; e.g. if the arrow is found but the separator is not, id
    // is R.id.subjectSeparator at the break and the title is never searched.
    missingId: {
      // The layout ID is arrow_down while the field is arrowDown; renaming the ID in the layout
      // means changing it here too.
      id = R.id.arrow_down;
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.subjectSeparator;
      // A plain View type, so the separator can be any kind of view in the layout.
      View subjectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (subjectSeparator == null) {
        break missingId;
      }

      id = R.id.subjectTitle;
      AppCompatTextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // Reached only after all three are found; the cast needs the root to be a ConstraintLayout.
      return new HolderSubjectEmailBinding((ConstraintLayout) rootView, arrowDown, subjectSeparator,
          subjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
