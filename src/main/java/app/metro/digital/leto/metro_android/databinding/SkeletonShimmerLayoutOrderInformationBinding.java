/*
 * Binds the order information skeleton layout: a ShimmerFrameLayout root holding a required
 * CardView child. Each inflate overload builds the tree from the layout resource and ends in bind.
 * bind casts the root, finds the CardView by id and throws if it is absent, so a returned binding
 * always has both views. getRoot returns the same root object that shimmerOrderInformation holds.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonShimmerLayoutOrderInformationBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderInformation;

  /**
   * This child is a CardView, unlike the LinearLayout children in the other skeleton bindings.
   */
  @NonNull
  public final CardView skeletonLayoutOrderInformation;

  private SkeletonShimmerLayoutOrderInformationBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerOrderInformation,
      @NonNull CardView skeletonLayoutOrderInformation) {
    this.rootView = rootView;
    this.shimmerOrderInformation = shimmerOrderInformation;
    this.skeletonLayoutOrderInformation = skeletonLayoutOrderInformation;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShimmerLayoutOrderInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached. The caller must add getRoot to a container for it
    // to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShimmerLayoutOrderInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root's layout params come from parent,
    // and the call returns the root itself. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.skeleton_shimmer_layout_order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShimmerLayoutOrderInformationBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerOrderInformation = (ShimmerFrameLayout) rootView;

    int id = R.id.skeletonLayoutOrderInformation;
    // The lookup result is assigned to CardView, so a view with this id of another type would fail
    // with ClassCastException here rather than at use.
    CardView skeletonLayoutOrderInformation = ViewBindings.findChildViewById(rootView, id);
    // Absence is reported as a NullPointerException carrying the id's resource name, so the
    // failure names the exact view the layout lacks.
    if (skeletonLayoutOrderInformation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonShimmerLayoutOrderInformationBinding((ShimmerFrameLayout) rootView,
        shimmerOrderInformation, skeletonLayoutOrderInformation);
  }
}
