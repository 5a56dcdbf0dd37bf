/*
 * Wraps the history skeleton layout, whose root is a ShimmerFrameLayout, and exposes that root and
 * one required LinearLayout child as fields. Both inflate overloads produce a root view and pass
 * it to bind. bind casts the root, looks up the child by id and throws if the child is absent.
 * Callers then use getRoot to add or reuse the tree.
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

public final class SkeletonShimmerLayoutHistoryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerHistory;

  @NonNull
  public final LinearLayout skeletonLayoutHistory;

  /**
   * shimmerHistory and rootView always refer to the same object, because bind passes the one root
   * view for both.
   */
  private SkeletonShimmerLayoutHistoryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerHistory, @NonNull LinearLayout skeletonLayoutHistory) {
    this.rootView = rootView;
    this.shimmerHistory = shimmerHistory;
    this.skeletonLayoutHistory = skeletonLayoutHistory;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // while the call still returns the root itself rather than parent. A null parent only works
    // while attachToParent is false, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutHistoryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerHistory = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutHistory;
    LinearLayout skeletonLayoutHistory = ViewBindings.findChildViewById(rootView, id);
    // A missing child stops binding with a NullPointerException that names the id's resource, so a
    // binding never holds a null view.
    if (skeletonLayoutHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutHistoryBinding((ShimmerFrameLayout) rootView, shimmerHistory,
        skeletonLayoutHistory);
  }
}
