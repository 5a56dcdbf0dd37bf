/*
 * Binds the SpecProducts skeleton layout: a ShimmerFrameLayout root with two required LinearLayout
 * children, a body and a title. The inflate overloads create the view tree and hand its root to
 * bind. bind casts the root, then looks up the body and the title in that order, throwing at the
 * first absent view, so a binding is never built with a null field. getRoot returns that same root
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

public final class SkeletonShimmerLayoutSpecProductsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerSpecProducts;

  @NonNull
  public final LinearLayout skeletonLayoutSpecProducts;

  @NonNull
  public final LinearLayout skeletonLayoutSpecProductsTitle;

  /**
   * Stores references only. bind has already checked that both children exist and that the root
   * has the right type.
   */
  private SkeletonShimmerLayoutSpecProductsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerSpecProducts,
      @NonNull LinearLayout skeletonLayoutSpecProducts,
      @NonNull LinearLayout skeletonLayoutSpecProductsTitle) {
    this.rootView = rootView;
    this.shimmerSpecProducts = shimmerSpecProducts;
    this.skeletonLayoutSpecProducts = skeletonLayoutSpecProducts;
    this.skeletonLayoutSpecProductsTitle = skeletonLayoutSpecProductsTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutSpecProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutSpecProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root rather than parent, while parent can still
    // supply layout params. The manual attach below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_spec_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutSpecProductsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerSpecProducts = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutSpecProducts;
    LinearLayout skeletonLayoutSpecProducts = ViewBindings.findChildViewById(rootView, id);
    // When the body is missing, the title is never looked up, and the message names only the
    // body's resource id.
    if (skeletonLayoutSpecProducts == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is overwritten with the title's id before the second lookup, so a failure below names the
    // title, not the body.
    id = R.id.skeletonLayoutSpecProductsTitle;
    LinearLayout skeletonLayoutSpecProductsTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title raises the same NullPointerException, carrying the title's resource name.
    if (skeletonLayoutSpecProductsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutSpecProductsBinding((ShimmerFrameLayout) rootView,
        shimmerSpecProducts, skeletonLayoutSpecProducts, skeletonLayoutSpecProductsTitle);
  }
}
