/*
 * Binds the circle_back_button layout, whose root FrameLayout is itself the back button, so bind
 * does no child lookup and only checks and casts the root.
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

import java.util.Objects;

public final class CircleBackButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  private CircleBackButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleBackButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // backButton and rootView are the same object, so a listener set on backButton covers the
    // whole root.
    FrameLayout backButton = (FrameLayout) rootView;

    return new CircleBackButtonBinding((FrameLayout) rootView, backButton);
  }
}
