/*
 * Binds the SpecMetro skeleton layout: a ShimmerFrameLayout root with two required LinearLayout
 * children, a body and a title. Either inflate overload inflates the layout and calls bind. bind
 * casts the root and checks the two children in order, so the first missing one aborts binding
 * with its id in the message. getRoot returns the root, which is also the shimmerSpecMetro field.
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

public final class SkeletonShimmerLayoutSpecMetroBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerSpecMetro;

  @NonNull
  public final LinearLayout skeletonLayoutSpecMetro;

  @NonNull
  public final LinearLayout skeletonLayoutSpecMetroTitle;

  /**
   * Only bind calls this, passing one root view for both rootView and shimmerSpecMetro.
   */
  private SkeletonShimmerLayoutSpecMetroBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerSpecMetro,
      @NonNull LinearLayout skeletonLayoutSpecMetro,
      @NonNull LinearLayout skeletonLayoutSpecMetroTitle) {
    this.rootView = rootView;
    this.shimmerSpecMetro = shimmerSpecMetro;
    this.skeletonLayoutSpecMetro = skeletonLayoutSpecMetro;
    this.skeletonLayoutSpecMetroTitle = skeletonLayoutSpecMetroTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutSpecMetroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached tree that the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutSpecMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root and
    // returns the root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_spec_metro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutSpecMetroBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the layout root is of another type.
    ShimmerFrameLayout shimmerSpecMetro = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutSpecMetro;
    LinearLayout skeletonLayoutSpecMetro = ViewBindings.findChildViewById(rootView, id);
    // The body is checked before the title, so with both missing the exception names only the
    // body's id.
    if (skeletonLayoutSpecMetro == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The reused id variable now holds the title's id, which the error message below reads if the
    // title is absent.
    id = R.id.skeletonLayoutSpecMetroTitle;
    LinearLayout skeletonLayoutSpecMetroTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title also ends binding with a NullPointerException that names its resource id.
    if (skeletonLayoutSpecMetroTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutSpecMetroBinding((ShimmerFrameLayout) rootView,
        shimmerSpecMetro, skeletonLayoutSpecMetro, skeletonLayoutSpecMetroTitle);
  }
}
