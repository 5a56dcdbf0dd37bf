/*
 * Binds the catalog actions skeleton layout, whose root is itself a ShimmerFrameLayout. inflate
 * loads R.layout.skeleton_catalog_actions and passes the root to bind. bind finds the two action
 * cards and the Space by id, then reuses the root as the shimmer field. Callers can use shimmer
 * for shimmer calls and getRoot for placement; both return the same object. Any missing child id
 * stops bind with a NullPointerException that names that id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonCatalogActionsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView actionFavorites;

  @NonNull
  public final CardView actionMyOrders;

  @NonNull
  public final Space actionsSpace;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SkeletonCatalogActionsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView actionFavorites, @NonNull CardView actionMyOrders,
      @NonNull Space actionsSpace, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.actionFavorites = actionFavorites;
    this.actionMyOrders = actionMyOrders;
    this.actionsSpace = actionsSpace;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCatalogActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCatalogActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to the inflater, so the addView call below is the
    // only place the view is attached.
    View root = inflater.inflate(R.layout.skeleton_catalog_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCatalogActionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Three id lookups in order; a break leaves id on the failed lookup, and the code after this
    // block turns it into an error message.
    missingId: {
      id = R.id.action_favorites;
      CardView actionFavorites = ViewBindings.findChildViewById(rootView, id);
      if (actionFavorites == null) {
        break missingId;
      }

      id = R.id.action_my_orders;
      CardView actionMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (actionMyOrders == null) {
        break missingId;
      }

      id = R.id.actions_space;
      // This is the AndroidX legacy Space widget, so the view under actions_space must be of that
      // class, or the assignment throws ClassCastException.
      Space actionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionsSpace == null) {
        break missingId;
      }

      // Id lookup is not needed because the root is the shimmer view; a root of any other type
      // throws ClassCastException here.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new SkeletonCatalogActionsBinding((ShimmerFrameLayout) rootView, actionFavorites,
          actionMyOrders, actionsSpace, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
