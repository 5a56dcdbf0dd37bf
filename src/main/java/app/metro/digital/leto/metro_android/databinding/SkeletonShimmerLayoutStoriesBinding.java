/*
 * Wraps the views of the skeleton_shimmer_layout_stories layout in one object with typed fields.
 * Both inflate overloads build the view tree from that resource and pass its root to bind. bind
 * casts the root and finds the one required child by ID before it calls the private constructor.
 * The root fills two fields, rootView and shimmerStories, so both point at the same
 * ShimmerFrameLayout.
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

public final class SkeletonShimmerLayoutStoriesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerStories;

  @NonNull
  public final LinearLayout skeletonLayoutStories;

  private SkeletonShimmerLayoutStoriesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerStories,
      @NonNull LinearLayout skeletonLayoutStories) {
    this.rootView = rootView;
    this.shimmerStories = shimmerStories;
    this.skeletonLayoutStories = skeletonLayoutStories;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutStoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutStoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than the parent, so bind
    // always sees that root; attaching happens afterwards through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutStoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The root needs no lookup, but the cast throws a ClassCastException if the view handed to
      // bind is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerStories = (ShimmerFrameLayout) rootView;

      id = R.id.skeletonLayoutStories;
      LinearLayout skeletonLayoutStories = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutStories == null) {
        break missingId;
      }

      return new SkeletonShimmerLayoutStoriesBinding((ShimmerFrameLayout) rootView, shimmerStories,
          skeletonLayoutStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
