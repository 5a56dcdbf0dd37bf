/*
 * Holds the views of the view_title_and_description layout: a FrameLayout root with two text
 * views, an editable text field and an underline view. inflate creates the layout, optionally
 * attaches it, and passes the new root to bind. bind finds each of the four children by id and
 * returns a holder of final fields, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * This class can be used to access views in the layout.
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewTitleAndDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dateOfBirthday;

  /**
   * The only editable child; bind requires an AppCompatEditText, so a plain text view with this id
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText textDescriptionAction;

  @NonNull
  public final AppCompatTextView textTitleAction;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View underline;

  private ViewTitleAndDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dateOfBirthday,
      @NonNull AppCompatEditText textDescriptionAction,
      @NonNull AppCompatTextView textTitleAction, @NonNull View underline) {
    this.rootView = rootView;
    this.dateOfBirthday = dateOfBirthday;
    this.textDescriptionAction = textDescriptionAction;
    this.textTitleAction = textTitleAction;
    this.underline = underline;
  }

  /**
   * Returns the root as FrameLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent to supply layout params.
   */
  @NonNull
  public static ViewTitleAndDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleAndDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; when it is true, addView below needs
    // a real parent.
    View root = inflater.inflate(R.layout.view_title_and_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast is applied last, after all four lookups succeed, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static ViewTitleAndDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dateOfBirthday;
      AppCompatTextView dateOfBirthday = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthday == null) {
        break missingId;
      }

      id = R.id.textDescriptionAction;
      AppCompatEditText textDescriptionAction = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionAction == null) {
        break missingId;
      }

      id = R.id.textTitleAction;
      AppCompatTextView textTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAction == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ViewTitleAndDescriptionBinding((FrameLayout) rootView, dateOfBirthday,
          textDescriptionAction, textTitleAction, underline);
    }
    // Only the first missing id is named, in the order dateOfBirthday, textDescriptionAction,
    // textTitleAction, underline; with both text views gone, dateOfBirthday is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
