/*
 * Binds the recommendation skeleton layout: a ShimmerFrameLayout root with two required
 * LinearLayout children, a body and a title. The inflate overloads create the tree and pass its
 * root to bind. bind casts the root and looks up the body, then the title, throwing at the first
 * one missing, so every field of a returned binding is non-null. getRoot returns that same root
 * for the caller to attach or animate.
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

public final class SkeletonShimmerLayoutRecommendationBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerRecommendation;

  @NonNull
  public final LinearLayout skeletonLayoutRecommendation;

  @NonNull
  public final LinearLayout skeletonLayoutRecommendationTitle;

  /**
   * The private constructor only stores references. All validation happens in bind before this is
   * called.
   */
  private SkeletonShimmerLayoutRecommendationBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerRecommendation,
      @NonNull LinearLayout skeletonLayoutRecommendation,
      @NonNull LinearLayout skeletonLayoutRecommendationTitle) {
    this.rootView = rootView;
    this.shimmerRecommendation = shimmerRecommendation;
    this.skeletonLayoutRecommendation = skeletonLayoutRecommendation;
    this.skeletonLayoutRecommendationTitle = skeletonLayoutRecommendationTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back without a parent or
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the root, not parent. Attaching happens by
    // hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutRecommendationBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerRecommendation = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutRecommendation;
    LinearLayout skeletonLayoutRecommendation = ViewBindings.findChildViewById(rootView, id);
    // The body is validated first. When both children are missing, the exception names only the
    // body's id.
    if (skeletonLayoutRecommendation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reassigning id before the second lookup is what lets the title's error message resolve the
    // title's resource name rather than the body's.
    id = R.id.skeletonLayoutRecommendationTitle;
    LinearLayout skeletonLayoutRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title throws the same kind of NullPointerException, naming its own resource id.
    if (skeletonLayoutRecommendationTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutRecommendationBinding((ShimmerFrameLayout) rootView,
        shimmerRecommendation, skeletonLayoutRecommendation, skeletonLayoutRecommendationTitle);
  }
}
