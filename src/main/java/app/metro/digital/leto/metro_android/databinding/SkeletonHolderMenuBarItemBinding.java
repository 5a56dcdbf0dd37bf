/*
 * Binds the menu bar skeleton layout, whose root is a FrameLayout. The root holds three
 * placeholder cards, a ShimmerFrameLayout and a ConstraintLayout. inflate loads
 * R.layout.skeleton_holder_menu_bar_item and passes the root to bind. bind finds all five children
 * by id and wraps them with the root. The first id it cannot find ends bind with a
 * NullPointerException that names that id. Of the skeleton roots in this package, only this one is
 * a FrameLayout.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonHolderMenuBarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final ShimmerFrameLayout shimmerInfoBar;

  @NonNull
  public final ConstraintLayout skeletonConstraintInfoBar;

  @NonNull
  public final CardView thirdCardView;

  private SkeletonHolderMenuBarItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView firstCardView, @NonNull CardView secondCardView,
      @NonNull ShimmerFrameLayout shimmerInfoBar,
      @NonNull ConstraintLayout skeletonConstraintInfoBar, @NonNull CardView thirdCardView) {
    this.rootView = rootView;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.shimmerInfoBar = shimmerInfoBar;
    this.skeletonConstraintInfoBar = skeletonConstraintInfoBar;
    this.thirdCardView = thirdCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHolderMenuBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHolderMenuBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView call below does any attaching.
    View root = inflater.inflate(R.layout.skeleton_holder_menu_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHolderMenuBarItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in alphabetical order of the field names: first, second, shimmerInfoBar,
    // skeletonConstraintInfoBar, third. With several ids absent, the one earliest in that order is
    // reported.
    missingId: {
      id = R.id.firstCardView;
      CardView firstCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.secondCardView;
      CardView secondCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.shimmerInfoBar;
      // The lookup is assigned to a ShimmerFrameLayout, so a view of another class under this id
      // throws ClassCastException.
      ShimmerFrameLayout shimmerInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInfoBar == null) {
        break missingId;
      }

      id = R.id.skeletonConstraintInfoBar;
      ConstraintLayout skeletonConstraintInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (skeletonConstraintInfoBar == null) {
        break missingId;
      }

      id = R.id.thirdCardView;
      // The last lookup; once it passes, all five children are known to be non-null.
      CardView thirdCardView = ViewBindings.findChildViewById(rootView, id);
      if (thirdCardView == null) {
        break missingId;
      }

      // All five views found; a root that is not a FrameLayout throws ClassCastException here.
      return new SkeletonHolderMenuBarItemBinding((FrameLayout) rootView, firstCardView,
          secondCardView, shimmerInfoBar, skeletonConstraintInfoBar, thirdCardView);
    }
    // Reached only by a break, after id has been set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
