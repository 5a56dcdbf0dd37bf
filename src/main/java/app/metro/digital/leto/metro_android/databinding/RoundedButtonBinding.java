/*
 * Inflates or wraps the rounded_button layout and exposes its root FrameLayout, an icon view and a
 * title view as typed fields. Callers get a binding through inflate, which inflates the layout and
 * then delegates to bind, or through bind directly on a view that is already inflated. bind fails
 * with a NullPointerException naming the first child id it cannot find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class RoundedButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final AppCompatTextView titleView;

  private RoundedButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionButton,
      @NonNull AppCompatImageView ivItemIcon, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ivItemIcon = ivItemIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params, and the
    // view is attached by hand below. That branch needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rounded_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The cast fails with a ClassCastException if the root view is not a FrameLayout.
      FrameLayout actionButton = (FrameLayout) rootView;

      // Children are looked up in order, icon and then title. id is updated before each lookup, so
      // a break leaves it on the child that was missing.
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RoundedButtonBinding((FrameLayout) rootView, actionButton, ivItemIcon, titleView);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // title reports the titleView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
