/*
 * Wraps the menu profile skeleton layout, whose root is a ShimmerFrameLayout, and exposes that
 * root and one required LinearLayout child. The inflate overloads create the view tree and hand
 * its root to bind. bind does the casting and the id lookup and refuses to build a binding when
 * the child is absent. After that, getRoot gives back the same root for callers to attach or start
 * animating.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonShimmerLayoutMenuProfileBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerMenuProfile;

  @NonNull
  public final LinearLayout skeletonLayoutMenuProfile;

  /**
   * The constructor is private, so instances come only from bind, which checks that every field is
   * non-null first.
   */
  private SkeletonShimmerLayoutMenuProfileBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerMenuProfile,
      @NonNull LinearLayout skeletonLayoutMenuProfile) {
    this.rootView = rootView;
    this.shimmerMenuProfile = shimmerMenuProfile;
    this.skeletonLayoutMenuProfile = skeletonLayoutMenuProfile;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the root view rather than parent.
    // Attaching is then done by hand below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutMenuProfileBinding bind(@NonNull View rootView) {
    // The root itself serves as the shimmer view, and the cast throws ClassCastException if the
    // layout root is another type.
    ShimmerFrameLayout shimmerMenuProfile = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutMenuProfile;
    LinearLayout skeletonLayoutMenuProfile = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById returns null when no child under rootView has this id. The exception
    // message then carries the id's resource name, for example a name ending in
    // skeletonLayoutMenuProfile.
    if (skeletonLayoutMenuProfile == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutMenuProfileBinding((ShimmerFrameLayout) rootView,
        shimmerMenuProfile, skeletonLayoutMenuProfile);
  }
}
