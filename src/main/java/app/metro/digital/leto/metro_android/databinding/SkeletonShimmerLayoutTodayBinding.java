/*
 * Wraps the views of the skeleton_shimmer_layout_today layout in one object with typed fields.
 * Both inflate overloads build the view tree from that resource and pass its root to bind. bind
 * casts the root to the shimmer container and resolves two required LinearLayout children by ID
 * before it constructs the binding. The shimmerToday field and the private rootView field refer to
 * the same object.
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

public final class SkeletonShimmerLayoutTodayBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerToday;

  @NonNull
  public final LinearLayout skeletonLayoutToday;

  @NonNull
  public final LinearLayout skeletonLayoutTodayTitle;

  private SkeletonShimmerLayoutTodayBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerToday, @NonNull LinearLayout skeletonLayoutToday,
      @NonNull LinearLayout skeletonLayoutTodayTitle) {
    this.rootView = rootView;
    this.shimmerToday = shimmerToday;
    this.skeletonLayoutToday = skeletonLayoutToday;
    this.skeletonLayoutTodayTitle = skeletonLayoutTodayTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutTodayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutTodayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached afterwards, only when
    // attachToParent is true, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutTodayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The root itself is the shimmer container, so it is cast rather than searched for, and a
      // root of any other type throws a ClassCastException.
      ShimmerFrameLayout shimmerToday = (ShimmerFrameLayout) rootView;

      id = R.id.skeletonLayoutToday;
      LinearLayout skeletonLayoutToday = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutToday == null) {
        break missingId;
      }

      // Lookups run in field order, so if both children are absent the exception names
      // skeletonLayoutToday, the first one checked.
      id = R.id.skeletonLayoutTodayTitle;
      LinearLayout skeletonLayoutTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutTodayTitle == null) {
        break missingId;
      }

      return new SkeletonShimmerLayoutTodayBinding((ShimmerFrameLayout) rootView, shimmerToday,
          skeletonLayoutToday, skeletonLayoutTodayTitle);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before it
    // searches and the break leaves the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
