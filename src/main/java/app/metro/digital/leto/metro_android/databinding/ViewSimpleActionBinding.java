/*
 * Wraps the view_simple_action layout, whose root is a LinearLayoutCompat holding one title text
 * view. The inflate overloads create the layout, optionally attach it to a parent, and pass the
 * new root to bind. bind checks that the title exists and builds a holder of final fields that
 * callers read instead of searching the tree.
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
public final class ViewSimpleActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, exposed again under its id-based name.
   */
  @NonNull
  public final LinearLayoutCompat simpleActionRootContainer;

  @NonNull
  public final AppCompatTextView simpleActionTitle;

  private ViewSimpleActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat simpleActionRootContainer,
      @NonNull AppCompatTextView simpleActionTitle) {
    this.rootView = rootView;
    this.simpleActionRootContainer = simpleActionRootContainer;
    this.simpleActionTitle = simpleActionTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete LinearLayoutCompat, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view: with no parent, the root's layout params are not resolved against one.
   */
  @NonNull
  public static ViewSimpleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens through addView only on request, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_simple_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the title lookup, so a root that is not a LinearLayoutCompat fails
   * with ClassCastException before any id is checked.
   */
  @NonNull
  public static ViewSimpleActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    LinearLayoutCompat simpleActionRootContainer = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.simple_action_title;
      AppCompatTextView simpleActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleActionTitle == null) {
        break missingId;
      }

      return new ViewSimpleActionBinding((LinearLayoutCompat) rootView,
          simpleActionRootContainer, simpleActionTitle);
    }
    // The only id that can be reported here is simple_action_title, given in its full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
