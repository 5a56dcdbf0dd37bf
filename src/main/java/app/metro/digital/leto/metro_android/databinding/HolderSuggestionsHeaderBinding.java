/*
 * Binds the holder_suggestions_header layout: a LinearLayoutCompat root with an action button and
 * a title text view. inflate turns the layout into views and passes the root to bind. bind checks
 * both children in order, button first, and either builds the binding or throws naming the first
 * absent id, so a returned binding never holds a null field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class HolderSuggestionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonAction;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, after confirming both children exist.
   */
  private HolderSuggestionsHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonAction, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuggestionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving placement of the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterward means bind always gets the
    // LinearLayoutCompat root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_suggestions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuggestionsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searches only below rootView; a null result means the layout has no view with this id.
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, R.id.buttonAction);
      if (buttonAction == null) {
        id = R.id.buttonAction;
        break missingId;
      }

      // Reached only when the button was found, so if both views are absent the exception names
      // buttonAction.
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        id = R.id.textTitle;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new HolderSuggestionsHeaderBinding((LinearLayoutCompat) rootView, buttonAction,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, of the form
    // package:id/textTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
