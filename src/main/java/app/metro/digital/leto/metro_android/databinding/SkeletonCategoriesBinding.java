/*
 * Binds the categories skeleton layout. Its root is a ShimmerFrameLayout, and it holds a
 * LinearLayout of placeholder items and a title card. inflate loads R.layout.skeleton_categories
 * and hands the root to bind. bind looks up the item container and the title by id, and takes the
 * shimmer reference from the root itself. It then returns one binding whose shimmer field and
 * getRoot point to the same view. A missing id ends in a NullPointerException that names it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonCategoriesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout categorySkeletonItems;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CardView skeletonTitle;

  private SkeletonCategoriesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout categorySkeletonItems, @NonNull ShimmerFrameLayout shimmer,
      @NonNull CardView skeletonTitle) {
    this.rootView = rootView;
    this.categorySkeletonItems = categorySkeletonItems;
    this.shimmer = shimmer;
    this.skeletonTitle = skeletonTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.skeleton_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The error code after this block reads id, so each lookup must set id before it searches.
    missingId: {
      id = R.id.category_skeleton_items;
      LinearLayout categorySkeletonItems = ViewBindings.findChildViewById(rootView, id);
      if (categorySkeletonItems == null) {
        break missingId;
      }

      // This cast sits between the two lookups but does not touch id, so if the title lookup then
      // fails, the message still names skeleton_title correctly.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.skeleton_title;
      CardView skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts return the same
      // object, so rootView and shimmer are identical.
      return new SkeletonCategoriesBinding((ShimmerFrameLayout) rootView, categorySkeletonItems,
          shimmer, skeletonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
