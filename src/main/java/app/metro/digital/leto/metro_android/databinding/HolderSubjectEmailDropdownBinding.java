/*
 * Binds the views of the holder_subject_email_dropdown layout into one object with typed fields: a
 * ConstraintLayout root holding a separator view and a title text view. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each required child by id and throws as soon as one is
 * absent, so a constructed binding has every field set.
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

@SuppressWarnings("UnusedDeclaration")
public final class HolderSubjectEmailDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View subjectSeparator;

  @NonNull
  public final AppCompatTextView subjectTitle;

  /**
   * Private so that instances come only from bind, which has already checked that both child views
   * exist.
   */
  private HolderSubjectEmailDropdownBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderSubjectEmailDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSubjectEmailDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterward, so bind receives the layout's own
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_subject_email_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSubjectEmailDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view carries the id.
      View subjectSeparator = ViewBindings.findChildViewById(rootView, R.id.subjectSeparator);
      if (subjectSeparator == null) {
        id = R.id.subjectSeparator;
        break missingId;
      }

      AppCompatTextView subjectTitle = ViewBindings.findChildViewById(rootView, R.id.subjectTitle);
      if (subjectTitle == null) {
        id = R.id.subjectTitle;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HolderSubjectEmailDropdownBinding((ConstraintLayout) rootView, subjectSeparator,
          subjectTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/subjectTitle, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
