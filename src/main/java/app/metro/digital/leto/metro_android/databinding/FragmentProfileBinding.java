/*
 * Gives typed access to the profile screen's views, inflated from the fragment_profile layout.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and passes the results to the private constructor. Three of the children are wrapped in their
 * own binding objects rather than kept as plain views. If any required child is absent, bind
 * throws instead of returning a partly filled binding, so every field of a returned instance is
 * set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.BannerSmallView;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileErrorView;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.PullToRefreshLayout;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerSmallView bannerFasol;

  @NonNull
  public final BannerSmallView bannerFriend;

  @NonNull
  public final BannerSmallView bannerPriceGuarantee;

  @NonNull
  public final ProfileErrorView errorView;

  @NonNull
  public final FrameLayout frameMenuProfile;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final PullToRefreshLayout pullToRefreshContainer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding for the included skeleton card, not the view itself. The view it wraps
   * is available through that binding's root.
   */
  @NonNull
  public final SkeletonHolderCardItemBinding skeletonConstraintCardItem;

  @NonNull
  public final SkeletonShimmerLayoutMenuProfileBinding skeletonShimmerLayoutMenuProfile;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind on the child found under
   * toolbarRestaurantInfo.
   */
  @NonNull
  public final ToolbarBinding toolbarRestaurantInfo;

  @NonNull
  public final FragmentContainerView userInfoCardContainer;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull BannerSmallView bannerFasol,
      @NonNull BannerSmallView bannerFriend, @NonNull BannerSmallView bannerPriceGuarantee,
      @NonNull ProfileErrorView errorView, @NonNull FrameLayout frameMenuProfile,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout menu,
      @NonNull PullToRefreshLayout pullToRefreshContainer, @NonNull RecyclerView rvMenu,
      @NonNull NestedScrollView scrollView,
      @NonNull SkeletonHolderCardItemBinding skeletonConstraintCardItem,
      @NonNull SkeletonShimmerLayoutMenuProfileBinding skeletonShimmerLayoutMenuProfile,
      @NonNull ToolbarBinding toolbarRestaurantInfo,
      @NonNull FragmentContainerView userInfoCardContainer) {
    this.rootView = rootView;
    this.bannerFasol = bannerFasol;
    this.bannerFriend = bannerFriend;
    this.bannerPriceGuarantee = bannerPriceGuarantee;
    this.errorView = errorView;
    this.frameMenuProfile = frameMenuProfile;
    this.main = main;
    this.menu = menu;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
    this.skeletonConstraintCardItem = skeletonConstraintCardItem;
    this.skeletonShimmerLayoutMenuProfile = skeletonShimmerLayoutMenuProfile;
    this.toolbarRestaurantInfo = toolbarRestaurantInfo;
    this.userInfoCardContainer = userInfoCardContainer;
  }

  /**
   * Narrows the View type declared by ViewBinding to LinearLayout, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. With true, LayoutInflater
    // returns the parent instead, and bind would search and cast the wrong view. The parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerFasol;
      BannerSmallView bannerFasol = ViewBindings.findChildViewById(rootView, id);
      if (bannerFasol == null) {
        break missingId;
      }

      id = R.id.bannerFriend;
      BannerSmallView bannerFriend = ViewBindings.findChildViewById(rootView, id);
      if (bannerFriend == null) {
        break missingId;
      }

      id = R.id.bannerPriceGuarantee;
      BannerSmallView bannerPriceGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (bannerPriceGuarantee == null) {
        break missingId;
      }

      id = R.id.error_view;
      ProfileErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.frameMenuProfile;
      FrameLayout frameMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameMenuProfile == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_container;
      PullToRefreshLayout pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeletonConstraintCardItem;
      // Looked up as a plain View because only its nested binding is stored, not the view itself.
      View skeletonConstraintCardItem = ViewBindings.findChildViewById(rootView, id);
      if (skeletonConstraintCardItem == null) {
        break missingId;
      }
      SkeletonHolderCardItemBinding binding_skeletonConstraintCardItem = SkeletonHolderCardItemBinding.bind(skeletonConstraintCardItem);

      id = R.id.skeletonShimmerLayoutMenuProfile;
      View skeletonShimmerLayoutMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutMenuProfile == null) {
        break missingId;
      }
      SkeletonShimmerLayoutMenuProfileBinding binding_skeletonShimmerLayoutMenuProfile = SkeletonShimmerLayoutMenuProfileBinding.bind(skeletonShimmerLayoutMenuProfile);

      id = R.id.toolbarRestaurantInfo;
      View toolbarRestaurantInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRestaurantInfo == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarRestaurantInfo = ToolbarBinding.bind(toolbarRestaurantInfo);

      id = R.id.user_info_card_container;
      FragmentContainerView userInfoCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCardContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // children were found.
      return new FragmentProfileBinding((LinearLayout) rootView, bannerFasol, bannerFriend,
          bannerPriceGuarantee, errorView, frameMenuProfile, main, menu, pullToRefreshContainer,
          rvMenu, scrollView, binding_skeletonConstraintCardItem,
          binding_skeletonShimmerLayoutMenuProfile, binding_toolbarRestaurantInfo,
          userInfoCardContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the missing view. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
