/*
 * Holds the views of the activity_splash layout: the FrameLayout root, the progress bar, the
 * background image and its container frame. inflate always passes the new root to bind, and bind
 * looks up all three children by id and throws a NullPointerException when one is not found.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

/**
 * The splash activity's layout: the background picture in its container and the progress bar.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView splashBackground;

  @NonNull
  public final FrameLayout splashScreenContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull ImageView splashBackground, @NonNull FrameLayout splashScreenContainer) {
    this.rootView = rootView;
    this.progress = progress;
    this.splashBackground = splashBackground;
    this.splashScreenContainer = splashScreenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    ProgressBar progress = rootView.findViewById(R.id.progress);
    ImageView splashBackground = rootView.findViewById(R.id.splash_background);
    FrameLayout splashScreenContainer = rootView.findViewById(R.id.splash_screen_container);
    // All three lookups run before this single check, so the message can't tell which view is
    // absent.
    if (progress == null || splashBackground == null || splashScreenContainer == null) {
      throw new NullPointerException("Missing required view in activity_splash");
    }
    // rootView must be the FrameLayout root itself, or the cast throws.
    return new ActivitySplashBinding((FrameLayout) rootView, progress, splashBackground,
        splashScreenContainer);
  }
}
