/*
 * Wraps the pull-to-refresh progress layout, whose FrameLayout root is the only view it exposes.
 * Both inflate overloads call bind, which looks up no children and simply casts the root.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

/**
 * A view binding class for the view_profile_pull_to_refresh_progress_bar.xml layout file.
 *
 */
public final class ViewProfilePullToRefreshProgressBarBinding implements ViewBinding {
  /**
   * The only field, so getRoot is the sole way to reach the layout's contents.
   */
  @NonNull
  private final FrameLayout rootView;

  private ViewProfilePullToRefreshProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePullToRefreshProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePullToRefreshProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_pull_to_refresh_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePullToRefreshProgressBarBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail right away with the message "rootView" instead of
    // inside the constructor or a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only failure left for a non-null root is a ClassCastException
    // when it is not a FrameLayout.
    return new ViewProfilePullToRefreshProgressBarBinding((FrameLayout) rootView);
  }
}
