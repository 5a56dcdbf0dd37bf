/*
 * Binds the second-block product skeleton layout: a ShimmerFrameLayout root with one required
 * LinearLayout child. It shares field and id names with the product binding but inflates its own
 * layout resource. Each inflate overload produces the root and calls bind, which casts it, finds
 * the child by id and throws if it is absent. getRoot returns that root for attaching or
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

public final class SkeletonShimmerLayoutProductSecondBlockBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerProduct;

  @NonNull
  public final LinearLayout skeletonLayoutProduct;

  /**
   * The constructor is private, so only bind builds instances, and only after the child lookup has
   * succeeded.
   */
  private SkeletonShimmerLayoutProductSecondBlockBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static SkeletonShimmerLayoutProductSecondBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutProductSecondBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses a layout resource separate from the product binding. attachToRoot false returns the
    // root itself, and parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_product_second_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutProductSecondBlockBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root of this layout is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerProduct = (ShimmerFrameLayout) rootView;

    // This is the same id name the product binding uses. The lookup searches only under this
    // rootView, so it finds the view inside this layout.
    int id = R.id.skeletonLayoutProduct;
    LinearLayout skeletonLayoutProduct = ViewBindings.findChildViewById(rootView, id);
    // A missing child stops binding with a NullPointerException that names the id's resource.
    if (skeletonLayoutProduct == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutProductSecondBlockBinding((ShimmerFrameLayout) rootView,
        shimmerProduct, skeletonLayoutProduct);
  }
}
