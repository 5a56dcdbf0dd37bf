/*
 * Wraps the layout_loader layout, whose root FrameLayout is exposed both as the binding root and
 * as spinnerContainer. Callers can inflate the layout through either inflate overload, and both
 * end in bind, or they can pass an already inflated view to bind directly. No child lookup
 * happens, so bind only checks for null and casts.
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

public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout spinnerContainer;

  private LayoutLoaderBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout spinnerContainer) {
    this.rootView = rootView;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params for the root without adding it,
    // and the explicit addView below attaches it. Parent must therefore be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as the spinner container.
    final FrameLayout spinnerContainer = (FrameLayout) rootView;

    return new LayoutLoaderBinding((FrameLayout) rootView, spinnerContainer);
  }
}
