/*
 * Binds the product skeleton layout: a ShimmerFrameLayout root with one required LinearLayout
 * child. Each inflate overload inflates the layout resource and delegates to bind. bind casts the
 * root, finds the child by id and throws when it is absent. getRoot returns the same root that
 * shimmerProduct refers to, for the caller to attach or start.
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

public final class SkeletonShimmerLayoutProductBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerProduct;

  @NonNull
  public final LinearLayout skeletonLayoutProduct;

  /**
   * shimmerProduct and rootView are always the same object, because bind passes the one root view
   * for both.
   */
  private SkeletonShimmerLayoutProductBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerProduct, @NonNull LinearLayout skeletonLayoutProduct) {
    this.rootView = rootView;
    this.shimmerProduct = shimmerProduct;
    this.skeletonLayoutProduct = skeletonLayoutProduct;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and still
    // returns the root itself. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutProductBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerProduct = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutProduct;
    LinearLayout skeletonLayoutProduct = ViewBindings.findChildViewById(rootView, id);
    // When no child under the root has this id, binding stops with a NullPointerException that
    // names the id's resource. No binding is created with a null child.
    if (skeletonLayoutProduct == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutProductBinding((ShimmerFrameLayout) rootView, shimmerProduct,
        skeletonLayoutProduct);
  }
}
