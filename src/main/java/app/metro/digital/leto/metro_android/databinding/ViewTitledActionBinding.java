/*
 * Holds the views of the view_titled_action layout: a LinearLayoutCompat root with a title and a
 * subtitle text view. inflate creates the layout, optionally attaches it, and passes the root to
 * bind. bind checks that both texts exist and returns a holder of final fields, or throws a
 * NullPointerException naming the missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * This class can be used to access views in the layout.
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewTitledActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root again under its id-based name; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat titledActionRootContainer;

  @NonNull
  public final AppCompatTextView titledActionSubtitle;

  @NonNull
  public final AppCompatTextView titledActionTitle;

  /**
   * Private, so each instance comes from bind with both texts already found.
   */
  private ViewTitledActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat titledActionRootContainer,
      @NonNull AppCompatTextView titledActionSubtitle,
      @NonNull AppCompatTextView titledActionTitle) {
    this.rootView = rootView;
    this.titledActionRootContainer = titledActionRootContainer;
    this.titledActionSubtitle = titledActionSubtitle;
    this.titledActionTitle = titledActionTitle;
  }

  /**
   * Narrows getRoot to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitledActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached view; with no parent, the root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitledActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only on request, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_titled_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type fails with ClassCastException
   * even when both texts exist.
   */
  @NonNull
  public static ViewTitledActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    LinearLayoutCompat titledActionRootContainer = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.titled_action_subtitle;
      AppCompatTextView titledActionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titledActionSubtitle == null) {
        break missingId;
      }

      id = R.id.titled_action_title;
      AppCompatTextView titledActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (titledActionTitle == null) {
        break missingId;
      }

      return new ViewTitledActionBinding((LinearLayoutCompat) rootView, titledActionRootContainer,
          titledActionSubtitle, titledActionTitle);
    }
    // The subtitle is looked up first, so if both texts are missing the message names
    // titled_action_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
