/*
 * Inflates or binds the fragment_categories layout under a LinearLayout root and exposes a
 * constraint group, label, category list, skeleton placeholders, pull-to-refresh layout and two
 * included layouts as typed fields. bind resolves children in field order; each include is found
 * as a plain view and wrapped in its own binding class. Any child not found stops binding with a
 * NullPointerException naming its snake_case resource ID, while the fields use camelCase names.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.SkeletonCatalogActionsView;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.SkeletonCategoriesView;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.PullToRefreshLayout;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group groupCategories;

  @NonNull
  public final TextView label;

  /**
   * Nested binding for the included catalog actions layout rather than a single view.
   */
  @NonNull
  public final LayoutCatalogActionsBinding layoutActions;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Nested binding for the included search toolbar; its views are reached through this object.
   */
  @NonNull
  public final ToolbarSearchBinding searchView;

  @NonNull
  public final SkeletonCatalogActionsView skeletonActions;

  @NonNull
  public final SkeletonCategoriesView skeletonCategories;

  @NonNull
  public final PullToRefreshLayout swipeToRefresh;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupCategories, @NonNull TextView label,
      @NonNull LayoutCatalogActionsBinding layoutActions, @NonNull RecyclerView rvCategories,
      @NonNull ToolbarSearchBinding searchView, @NonNull SkeletonCatalogActionsView skeletonActions,
      @NonNull SkeletonCategoriesView skeletonCategories,
      @NonNull PullToRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.groupCategories = groupCategories;
    this.label = label;
    this.layoutActions = layoutActions;
    this.rvCategories = rvCategories;
    this.searchView = searchView;
    this.skeletonActions = skeletonActions;
    this.skeletonCategories = skeletonCategories;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a parent passed in still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Resource IDs here are snake_case while fields are camelCase, so group_categories fills
      // groupCategories; the error message uses the snake_case name.
      id = R.id.group_categories;
      Group groupCategories = ViewBindings.findChildViewById(rootView, id);
      if (groupCategories == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      View layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }
      // Called only after the include's root was found, so a missing include is reported as
      // layout_actions.
      LayoutCatalogActionsBinding binding_layoutActions = LayoutCatalogActionsBinding.bind(layoutActions);

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Same pattern as layout_actions: the search include's root is wrapped in
      // ToolbarSearchBinding once its lookup succeeds.
      ToolbarSearchBinding binding_searchView = ToolbarSearchBinding.bind(searchView);

      id = R.id.skeleton_actions;
      // Assigned as the declared custom type, so a view with this ID of another class throws
      // ClassCastException instead of breaking out.
      SkeletonCatalogActionsView skeletonActions = ViewBindings.findChildViewById(rootView, id);
      if (skeletonActions == null) {
        break missingId;
      }

      id = R.id.skeleton_categories;
      SkeletonCategoriesView skeletonCategories = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCategories == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      PullToRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and kept only as rootView, with no public field for
      // it.
      return new FragmentCategoriesBinding((LinearLayout) rootView, groupCategories, label,
          binding_layoutActions, rvCategories, binding_searchView, skeletonActions,
          skeletonCategories, swipeToRefresh);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
