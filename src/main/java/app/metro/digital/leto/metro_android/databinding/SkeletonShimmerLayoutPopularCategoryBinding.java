/*
 * Binds the popular category skeleton layout: a ShimmerFrameLayout root with two required
 * LinearLayout children, a body and a title. The inflate overloads create the tree and pass its
 * root to bind. bind casts the root and looks up both children in a fixed order, throwing at the
 * first one missing, so a returned binding never holds a null. getRoot then yields that same root
 * for attaching or animating.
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

public final class SkeletonShimmerLayoutPopularCategoryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerPopularCategory;

  @NonNull
  public final LinearLayout skeletonLayoutPopularCategory;

  @NonNull
  public final LinearLayout skeletonLayoutPopularCategoryTitle;

  /**
   * The constructor is private. The only caller is bind, and it passes the root twice: as rootView
   * and as shimmerPopularCategory.
   */
  private SkeletonShimmerLayoutPopularCategoryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerPopularCategory,
      @NonNull LinearLayout skeletonLayoutPopularCategory,
      @NonNull LinearLayout skeletonLayoutPopularCategoryTitle) {
    this.rootView = rootView;
    this.shimmerPopularCategory = shimmerPopularCategory;
    this.skeletonLayoutPopularCategory = skeletonLayoutPopularCategory;
    this.skeletonLayoutPopularCategoryTitle = skeletonLayoutPopularCategoryTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutPopularCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutPopularCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root rather than parent, while parent
    // still supplies layout params. The manual addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_popular_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutPopularCategoryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerPopularCategory = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutPopularCategory;
    LinearLayout skeletonLayoutPopularCategory = ViewBindings.findChildViewById(rootView, id);
    // The body is checked before the title. If both are missing, only the body's id appears in the
    // exception, and the title lookup never runs.
    if (skeletonLayoutPopularCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The id variable is reused for the second lookup. Its new value is what the error message
    // below resolves if the title is missing.
    id = R.id.skeletonLayoutPopularCategoryTitle;
    LinearLayout skeletonLayoutPopularCategoryTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title fails in the same way as the body, with a NullPointerException that names
    // the resource id.
    if (skeletonLayoutPopularCategoryTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutPopularCategoryBinding((ShimmerFrameLayout) rootView,
        shimmerPopularCategory, skeletonLayoutPopularCategory, skeletonLayoutPopularCategoryTitle);
  }
}
