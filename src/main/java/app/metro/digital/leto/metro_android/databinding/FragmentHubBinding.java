/*
 * Turns the fragment_hub layout into one object that holds a typed reference to each view with a
 * listed id, plus nested binding objects for the included sub-layouts. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attachToParent), then to bind(root), and finally
 * to the private constructor; bind can also be called directly on a view that is already inflated.
 * bind looks the ids up one after another and either returns a filled binding or throws a
 * NullPointerException naming the first id it could not find, so no instance is built while a
 * looked-up view is missing. All fields are final and set once in the constructor, and each call
 * to inflate or bind builds a new, separate object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.BannerEnableNotifications;
import app.metro.digital.leto.metro_android.customview.ShippingInfoView;
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.CustomSnappyRecyclerView;

import com.inappstory.sdk.stories.ui.list.StoriesList;

/**
 * Holds the views of one inflated fragment_hub tree; an instance is tied to the view hierarchy it
 * was bound from and goes stale if that hierarchy is replaced.
 */
public final class FragmentHubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); bind casts the view it was given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSnappyRecyclerView actionsRecyclerView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final BannerEnableNotifications bannerEnablePush;

  @NonNull
  public final CustomSnappyRecyclerView bannersRecyclerView;

  @NonNull
  public final AppCompatTextView bannersTitle;

  /**
   * Typed as plain View because the lookup in bind asks only for View, so callers can use only
   * View methods on it without a cast of their own.
   */
  @NonNull
  public final View buildLoadBar;

  @NonNull
  public final AppCompatTextView buildTitle;

  @NonNull
  public final View centerBuildView;

  @NonNull
  public final AppCompatImageView centerOrder;

  @NonNull
  public final AppCompatTextView dateOrderTextView;

  @NonNull
  public final AppCompatTextView dateRepeatOrderTextView;

  @NonNull
  public final View deliveryLoadBar;

  @NonNull
  public final NestedScrollView hubContentContainer;

  @NonNull
  public final ProgressBar hubProgressBar;

  @NonNull
  public final AppCompatImageView imageRecipe;

  @NonNull
  public final ConstraintLayout inviteFriendSection;

  /**
   * Holds the binding object built from the included view, not the view itself, so the included
   * layout's children are reached through this object's fields.
   */
  @NonNull
  public final BannerBlackFridayBinding layoutBlackFridayBanner;

  /**
   * StoriesList comes from the com.inappstory library; bind treats it like any other view and only
   * checks that a view with its id exists.
   */
  @NonNull
  public final StoriesList listStories;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final FrameLayout loaderTextContainer;

  @NonNull
  public final RecyclerView galveNorProductsRecyclerView;

  @NonNull
  public final AppCompatTextView galveNorProductsTitle;

  @NonNull
  public final ConstraintLayout orderInProgressContainer;

  @NonNull
  public final ConstraintLayout orderInfoContainer;

  @NonNull
  public final CardView orderInformationContainer;

  @NonNull
  public final AppCompatTextView orderNumberTextView;

  @NonNull
  public final RecyclerView popularCategoryRecyclerView;

  @NonNull
  public final AppCompatTextView priceOrderTextView;

  @NonNull
  public final RecyclerView productsSlidersRecyclerView;

  @NonNull
  public final RecyclerView productsSlidersSecondBlockRecyclerView;

  @NonNull
  public final CardView recipesBanner;

  @NonNull
  public final AppCompatTextView recipesBannerDescriptionTextView;

  @NonNull
  public final AppCompatTextView recipesTitleTextView;

  @NonNull
  public final RecyclerView recyclerViewOrdersProduct;

  @NonNull
  public final ConstraintLayout repeatOrderLayout;

  /**
   * Holds a nested binding built by ToolbarSearchBinding.bind over the view found under the
   * searchView id, rather than that view directly.
   */
  @NonNull
  public final ToolbarSearchBinding searchView;

  /**
   * This field and the skeleton fields after it each hold the binding object built over one
   * included skeleton layout, created in bind once its root view is found.
   */
  @NonNull
  public final SkeletonShimmerLayoutOrderInformationBinding skeletonShimmerLayoutOrderInformation;

  @NonNull
  public final SkeletonShimmerLayoutPopularCategoryBinding skeletonShimmerLayoutPopularCategory;

  @NonNull
  public final SkeletonShimmerLayoutProductBinding skeletonShimmerLayoutProduct;

  @NonNull
  public final SkeletonShimmerLayoutProductSecondBlockBinding skeletonShimmerLayoutProductSecondBlock;

  @NonNull
  public final SkeletonShimmerLayoutRecommendationBinding skeletonShimmerLayoutRecommendation;

  @NonNull
  public final SkeletonShimmerLayoutSpecMetroBinding skeletonShimmerLayoutSpecMetro;

  @NonNull
  public final SkeletonShimmerLayoutSpecProductsBinding skeletonShimmerLayoutSpecProducts;

  @NonNull
  public final SkeletonShimmerLayoutStoriesBinding skeletonShimmerLayoutStories;

  @NonNull
  public final SkeletonShimmerLayoutTodayBinding skeletonShimmerLayoutToday;

  @NonNull
  public final RecyclerView specProductsRecyclerView;

  @NonNull
  public final AppCompatTextView specProductsTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textFinishOrder;

  @NonNull
  public final AppCompatTextView textOrderType;

  @NonNull
  public final AppCompatTextView titleAction;

  @NonNull
  public final AppCompatTextView titlePopularCategoryView;

  /**
   * Bound from the id user_info_bar_container, whose spelling differs from this field name;
   * renaming the id in the layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final FragmentContainerView userInfoBarContainer;

  @NonNull
  public final ShippingInfoView viewShippingInfo;

  @NonNull
  public final RecyclerView recyclerViewContent;

  /**
   * Named after the id adventCountainer exactly as the layout spells it; the field holds the
   * ViewHubAdventBinding built over that included view.
   */
  @NonNull
  public final ViewHubAdventBinding adventCountainer;

  /**
   * Holds the ViewHubTopUpInformerBinding built over the view found under the
   * topUpInformerContainer id.
   */
  @NonNull
  public final ViewHubTopUpInformerBinding topUpInformerContainer;

  @NonNull
  public final View viewTopUpShadow;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its lookup succeeded. Many parameters share a type, such as RecyclerView or
   * AppCompatTextView, so swapping two of them in the call at the end of bind would still compile
   * but wire the wrong views to fields; the argument order there must follow this parameter list.
   */
  private FragmentHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSnappyRecyclerView actionsRecyclerView,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull BannerEnableNotifications bannerEnablePush,
      @NonNull CustomSnappyRecyclerView bannersRecyclerView,
      @NonNull AppCompatTextView bannersTitle, @NonNull View buildLoadBar,
      @NonNull AppCompatTextView buildTitle, @NonNull View centerBuildView,
      @NonNull AppCompatImageView centerOrder, @NonNull AppCompatTextView dateOrderTextView,
      @NonNull AppCompatTextView dateRepeatOrderTextView, @NonNull View deliveryLoadBar,
      @NonNull NestedScrollView hubContentContainer, @NonNull ProgressBar hubProgressBar,
      @NonNull AppCompatImageView imageRecipe, @NonNull ConstraintLayout inviteFriendSection,
      @NonNull BannerBlackFridayBinding layoutBlackFridayBanner, @NonNull StoriesList listStories,
      @NonNull ConstraintLayout loaderContainer, @NonNull FrameLayout loaderTextContainer,
      @NonNull RecyclerView galveNorProductsRecyclerView,
      @NonNull AppCompatTextView galveNorProductsTitle,
      @NonNull ConstraintLayout orderInProgressContainer,
      @NonNull ConstraintLayout orderInfoContainer,
      @NonNull CardView orderInformationContainer,
      @NonNull AppCompatTextView orderNumberTextView,
      @NonNull RecyclerView popularCategoryRecyclerView,
      @NonNull AppCompatTextView priceOrderTextView,
      @NonNull RecyclerView productsSlidersRecyclerView,
      @NonNull RecyclerView productsSlidersSecondBlockRecyclerView, @NonNull CardView recipesBanner,
      @NonNull AppCompatTextView recipesBannerDescriptionTextView,
      @NonNull AppCompatTextView recipesTitleTextView,
      @NonNull RecyclerView recyclerViewOrdersProduct,
      @NonNull ConstraintLayout repeatOrderLayout,
      @NonNull ToolbarSearchBinding searchView,
      @NonNull SkeletonShimmerLayoutOrderInformationBinding skeletonShimmerLayoutOrderInformation,
      @NonNull SkeletonShimmerLayoutPopularCategoryBinding skeletonShimmerLayoutPopularCategory,
      @NonNull SkeletonShimmerLayoutProductBinding skeletonShimmerLayoutProduct,
      @NonNull SkeletonShimmerLayoutProductSecondBlockBinding skeletonShimmerLayoutProductSecondBlock,
      @NonNull SkeletonShimmerLayoutRecommendationBinding skeletonShimmerLayoutRecommendation,
      @NonNull SkeletonShimmerLayoutSpecMetroBinding skeletonShimmerLayoutSpecMetro,
      @NonNull SkeletonShimmerLayoutSpecProductsBinding skeletonShimmerLayoutSpecProducts,
      @NonNull SkeletonShimmerLayoutStoriesBinding skeletonShimmerLayoutStories,
      @NonNull SkeletonShimmerLayoutTodayBinding skeletonShimmerLayoutToday,
      @NonNull RecyclerView specProductsRecyclerView,
      @NonNull AppCompatTextView specProductsTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView textFinishOrder, @NonNull AppCompatTextView textOrderType,
      @NonNull AppCompatTextView titleAction, @NonNull AppCompatTextView titlePopularCategoryView,
      @NonNull FragmentContainerView userInfoBarContainer,
      @NonNull ShippingInfoView viewShippingInfo, @NonNull RecyclerView recyclerViewContent,
      @NonNull ViewHubAdventBinding adventCountainer,
      @NonNull ViewHubTopUpInformerBinding topUpInformerContainer, @NonNull View viewTopUpShadow) {
    // Stores each argument as given with no checks of its own; the @NonNull annotations document
    // the contract but are not enforced at runtime, so non-null values depend on bind having
    // tested them.
    this.rootView = rootView;
    this.actionsRecyclerView = actionsRecyclerView;
    this.appCompatTextView2 = appCompatTextView2;
    this.bannerEnablePush = bannerEnablePush;
    this.bannersRecyclerView = bannersRecyclerView;
    this.bannersTitle = bannersTitle;
    this.buildLoadBar = buildLoadBar;
    this.buildTitle = buildTitle;
    this.centerBuildView = centerBuildView;
    this.centerOrder = centerOrder;
    this.dateOrderTextView = dateOrderTextView;
    this.dateRepeatOrderTextView = dateRepeatOrderTextView;
    this.deliveryLoadBar = deliveryLoadBar;
    this.hubContentContainer = hubContentContainer;
    this.hubProgressBar = hubProgressBar;
    this.imageRecipe = imageRecipe;
    this.inviteFriendSection = inviteFriendSection;
    this.layoutBlackFridayBanner = layoutBlackFridayBanner;
    this.listStories = listStories;
    this.loaderContainer = loaderContainer;
    this.loaderTextContainer = loaderTextContainer;
    this.galveNorProductsRecyclerView = galveNorProductsRecyclerView;
    this.galveNorProductsTitle = galveNorProductsTitle;
    this.orderInProgressContainer = orderInProgressContainer;
    this.orderInfoContainer = orderInfoContainer;
    this.orderInformationContainer = orderInformationContainer;
    this.orderNumberTextView = orderNumberTextView;
    this.popularCategoryRecyclerView = popularCategoryRecyclerView;
    this.priceOrderTextView = priceOrderTextView;
    this.productsSlidersRecyclerView = productsSlidersRecyclerView;
    this.productsSlidersSecondBlockRecyclerView = productsSlidersSecondBlockRecyclerView;
    this.recipesBanner = recipesBanner;
    this.recipesBannerDescriptionTextView = recipesBannerDescriptionTextView;
    this.recipesTitleTextView = recipesTitleTextView;
    this.recyclerViewOrdersProduct = recyclerViewOrdersProduct;
    this.repeatOrderLayout = repeatOrderLayout;
    this.searchView = searchView;
    this.skeletonShimmerLayoutOrderInformation = skeletonShimmerLayoutOrderInformation;
    this.skeletonShimmerLayoutPopularCategory = skeletonShimmerLayoutPopularCategory;
    this.skeletonShimmerLayoutProduct = skeletonShimmerLayoutProduct;
    this.skeletonShimmerLayoutProductSecondBlock = skeletonShimmerLayoutProductSecondBlock;
    this.skeletonShimmerLayoutRecommendation = skeletonShimmerLayoutRecommendation;
    this.skeletonShimmerLayoutSpecMetro = skeletonShimmerLayoutSpecMetro;
    this.skeletonShimmerLayoutSpecProducts = skeletonShimmerLayoutSpecProducts;
    this.skeletonShimmerLayoutStories = skeletonShimmerLayoutStories;
    this.skeletonShimmerLayoutToday = skeletonShimmerLayoutToday;
    this.specProductsRecyclerView = specProductsRecyclerView;
    this.specProductsTitle = specProductsTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textFinishOrder = textFinishOrder;
    this.textOrderType = textOrderType;
    this.titleAction = titleAction;
    this.titlePopularCategoryView = titlePopularCategoryView;
    this.userInfoBarContainer = userInfoBarContainer;
    this.viewShippingInfo = viewShippingInfo;
    this.recyclerViewContent = recyclerViewContent;
    this.adventCountainer = adventCountainer;
    this.topUpInformerContainer = topUpInformerContainer;
    this.viewTopUpShadow = viewTopUpShadow;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received, which is the
   * top of the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls always give the same instance.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it delegates with a null parent and
   * attachToParent false, so the new tree is left detached.
   */
  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params for
    // the root, so the root's layout_ attributes take effect only once some parent later adds the
    // view.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly; with a null parent and attachToParent true, the call to addView would throw.
   */
  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater still uses a non-null parent to
    // build the root's layout params but never adds the view itself; adding is done on the next
    // line so that the root returned here is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_hub, parent, false);
    // Adds the root to parent only when asked, after inflation and before binding; bind does not
    // depend on whether the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds on the freshly inflated root, so a layout missing any required id fails here, at
    // inflation time, instead of later when a field is used.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. Each required id is searched for among the
   * descendants of rootView through ViewBindings.findChildViewById, and the views are checked in a
   * fixed order; for ids that point to included layouts, the found view is wrapped by that
   * layout's own bind. The first failed lookup stops the process and leads to the exception at the
   * end, and rootView itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block: any break lands just after it with id still holding the id of the lookup that
    // failed. For example, if the view for actionsRecyclerView is found but the view for
    // appCompatTextView2 is not, id equals R.id.appCompatTextView2 at the break, and the exception
    // names that id.
    missingId: {
      // id is assigned before every lookup, not after, so that a break always leaves it pointing
      // at the view that was just searched for.
      id = R.id.actionsRecyclerView;
      CustomSnappyRecyclerView actionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id, or the root is not a ViewGroup; either
      // way the method stops here and later views are not searched for.
      if (actionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.bannerEnablePush;
      BannerEnableNotifications bannerEnablePush = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnablePush == null) {
        break missingId;
      }

      id = R.id.bannersRecyclerView;
      CustomSnappyRecyclerView bannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecyclerView == null) {
        break missingId;
      }

      id = R.id.bannersTitle;
      AppCompatTextView bannersTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannersTitle == null) {
        break missingId;
      }

      id = R.id.buildLoadBar;
      View buildLoadBar = ViewBindings.findChildViewById(rootView, id);
      if (buildLoadBar == null) {
        break missingId;
      }

      id = R.id.buildTitle;
      AppCompatTextView buildTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildTitle == null) {
        break missingId;
      }

      id = R.id.centerBuildView;
      View centerBuildView = ViewBindings.findChildViewById(rootView, id);
      if (centerBuildView == null) {
        break missingId;
      }

      id = R.id.centerOrder;
      AppCompatImageView centerOrder = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder == null) {
        break missingId;
      }

      id = R.id.dateOrderTextView;
      AppCompatTextView dateOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateOrderTextView == null) {
        break missingId;
      }

      id = R.id.dateRepeatOrderTextView;
      AppCompatTextView dateRepeatOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRepeatOrderTextView == null) {
        break missingId;
      }

      id = R.id.deliveryLoadBar;
      View deliveryLoadBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLoadBar == null) {
        break missingId;
      }

      id = R.id.hubContentContainer;
      NestedScrollView hubContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (hubContentContainer == null) {
        break missingId;
      }

      id = R.id.hubProgressBar;
      ProgressBar hubProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hubProgressBar == null) {
        break missingId;
      }

      id = R.id.imageRecipe;
      AppCompatImageView imageRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.inviteFriendSection;
      ConstraintLayout inviteFriendSection = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendSection == null) {
        break missingId;
      }

      // The included banner's root is fetched as a plain View first, because only its presence is
      // checked here; its own binding is built from it on the next step.
      id = R.id.layoutBlackFridayBanner;
      View layoutBlackFridayBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackFridayBanner == null) {
        break missingId;
      }
      // Called only after the null check has passed, so the nested bind always receives a real
      // view; its binding object is kept for the constructor call at the end.
      BannerBlackFridayBinding binding_layoutBlackFridayBanner =
          BannerBlackFridayBinding.bind(layoutBlackFridayBanner);

      id = R.id.listStories;
      StoriesList listStories = ViewBindings.findChildViewById(rootView, id);
      if (listStories == null) {
        break missingId;
      }

      id = R.id.loaderContainer;
      ConstraintLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.loaderTextContainer;
      FrameLayout loaderTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderTextContainer == null) {
        break missingId;
      }

      // Looked up under the id galveNorProductsRecyclerView exactly as spelled; the id in the
      // layout must match this spelling for the lookup to succeed.
      id = R.id.galveNorProductsRecyclerView;
      RecyclerView galveNorProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galveNorProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.galveNorProductsTitle;
      AppCompatTextView galveNorProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (galveNorProductsTitle == null) {
        break missingId;
      }

      id = R.id.orderInProgressContainer;
      ConstraintLayout orderInProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInProgressContainer == null) {
        break missingId;
      }

      id = R.id.orderInfoContainer;
      ConstraintLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.orderInformationContainer;
      CardView orderInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInformationContainer == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      AppCompatTextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.popularCategoryRecyclerView;
      RecyclerView popularCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.priceOrderTextView;
      AppCompatTextView priceOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceOrderTextView == null) {
        break missingId;
      }

      id = R.id.productsSlidersRecyclerView;
      RecyclerView productsSlidersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsSlidersRecyclerView == null) {
        break missingId;
      }

      id = R.id.productsSlidersSecondBlockRecyclerView;
      RecyclerView productsSlidersSecondBlockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsSlidersSecondBlockRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipesBanner;
      CardView recipesBanner = ViewBindings.findChildViewById(rootView, id);
      if (recipesBanner == null) {
        break missingId;
      }

      id = R.id.recipesBannerDescriptionTextView;
      AppCompatTextView recipesBannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesBannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.recipesTitleTextView;
      AppCompatTextView recipesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrdersProduct;
      RecyclerView recyclerViewOrdersProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrdersProduct == null) {
        break missingId;
      }

      id = R.id.repeatOrderLayout;
      ConstraintLayout repeatOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrderLayout == null) {
        break missingId;
      }

      // The search toolbar is an included layout, so like the banner it is found as a View and
      // then wrapped by its own binding class.
      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_searchView = ToolbarSearchBinding.bind(searchView);

      // Starts the run of skeleton layouts; each one is found as a View, null-checked, then
      // wrapped by its matching binding class before the next id is tried, so a missing skeleton
      // stops bind at that point.
      id = R.id.skeletonShimmerLayoutOrderInformation;
      View skeletonShimmerLayoutOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutOrderInformation == null) {
        break missingId;
      }
      // Nested bind is run immediately after its own lookup, before any later id is searched, so
      // its work is done even when a lookup further down then fails.
      SkeletonShimmerLayoutOrderInformationBinding binding_skeletonShimmerLayoutOrderInformation = SkeletonShimmerLayoutOrderInformationBinding.bind(skeletonShimmerLayoutOrderInformation);

      id = R.id.skeletonShimmerLayoutPopularCategory;
      View skeletonShimmerLayoutPopularCategory = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutPopularCategory == null) {
        break missingId;
      }
      SkeletonShimmerLayoutPopularCategoryBinding binding_skeletonShimmerLayoutPopularCategory = SkeletonShimmerLayoutPopularCategoryBinding.bind(skeletonShimmerLayoutPopularCategory);

      id = R.id.skeletonShimmerLayoutProduct;
      View skeletonShimmerLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutProduct == null) {
        break missingId;
      }
      SkeletonShimmerLayoutProductBinding binding_skeletonShimmerLayoutProduct = SkeletonShimmerLayoutProductBinding.bind(skeletonShimmerLayoutProduct);

      id = R.id.skeletonShimmerLayoutProductSecondBlock;
      View skeletonShimmerLayoutProductSecondBlock = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutProductSecondBlock == null) {
        break missingId;
      }
      SkeletonShimmerLayoutProductSecondBlockBinding binding_skeletonShimmerLayoutProductSecondBlock = SkeletonShimmerLayoutProductSecondBlockBinding.bind(skeletonShimmerLayoutProductSecondBlock);

      id = R.id.skeletonShimmerLayoutRecommendation;
      View skeletonShimmerLayoutRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutRecommendation == null) {
        break missingId;
      }
      SkeletonShimmerLayoutRecommendationBinding binding_skeletonShimmerLayoutRecommendation = SkeletonShimmerLayoutRecommendationBinding.bind(skeletonShimmerLayoutRecommendation);

      id = R.id.skeletonShimmerLayoutSpecMetro;
      View skeletonShimmerLayoutSpecMetro = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutSpecMetro == null) {
        break missingId;
      }
      SkeletonShimmerLayoutSpecMetroBinding binding_skeletonShimmerLayoutSpecMetro = SkeletonShimmerLayoutSpecMetroBinding.bind(skeletonShimmerLayoutSpecMetro);

      id = R.id.skeletonShimmerLayoutSpecProducts;
      View skeletonShimmerLayoutSpecProducts = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutSpecProducts == null) {
        break missingId;
      }
      SkeletonShimmerLayoutSpecProductsBinding binding_skeletonShimmerLayoutSpecProducts = SkeletonShimmerLayoutSpecProductsBinding.bind(skeletonShimmerLayoutSpecProducts);

      id = R.id.skeletonShimmerLayoutStories;
      View skeletonShimmerLayoutStories = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutStories == null) {
        break missingId;
      }
      SkeletonShimmerLayoutStoriesBinding binding_skeletonShimmerLayoutStories = SkeletonShimmerLayoutStoriesBinding.bind(skeletonShimmerLayoutStories);

      id = R.id.skeletonShimmerLayoutToday;
      View skeletonShimmerLayoutToday = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutToday == null) {
        break missingId;
      }
      // Last of the skeleton wrappers; the lookups after it return to plain views until the two
      // included hub layouts near the end.
      SkeletonShimmerLayoutTodayBinding binding_skeletonShimmerLayoutToday = SkeletonShimmerLayoutTodayBinding.bind(skeletonShimmerLayoutToday);

      id = R.id.specProductsRecyclerView;
      RecyclerView specProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.specProductsTitle;
      AppCompatTextView specProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (specProductsTitle == null) {
        break missingId;
      }

      // Found by its id like any other descendant; bind does not require it to be the direct
      // parent of any other view checked here.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textFinishOrder;
      AppCompatTextView textFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (textFinishOrder == null) {
        break missingId;
      }

      id = R.id.textOrderType;
      AppCompatTextView textOrderType = ViewBindings.findChildViewById(rootView, id);
      if (textOrderType == null) {
        break missingId;
      }

      id = R.id.titleAction;
      AppCompatTextView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      id = R.id.titlePopularCategoryView;
      AppCompatTextView titlePopularCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (titlePopularCategoryView == null) {
        break missingId;
      }

      // The id uses underscores while the local variable and field do not; the lookup depends only
      // on the id, so the name of the Java variable can change freely.
      id = R.id.user_info_bar_container;
      FragmentContainerView userInfoBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBarContainer == null) {
        break missingId;
      }

      // Same underscore id pattern as the container above; the found view must be a
      // ShippingInfoView, since findChildViewById returns it as that type.
      id = R.id.view_shipping_info;
      ShippingInfoView viewShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewContent;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // Looked up under adventCountainer, spelled exactly as the id is declared; this included
      // layout is then wrapped as a ViewHubAdventBinding.
      id = R.id.adventCountainer;
      View adventCountainer = ViewBindings.findChildViewById(rootView, id);
      if (adventCountainer == null) {
        break missingId;
      }
      ViewHubAdventBinding binding_adventCountainer = ViewHubAdventBinding.bind(adventCountainer);

      // The top-up informer is another included layout, found as a View and wrapped by
      // ViewHubTopUpInformerBinding right after its null check.
      id = R.id.topUpInformerContainer;
      View topUpInformerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topUpInformerContainer == null) {
        break missingId;
      }
      ViewHubTopUpInformerBinding binding_topUpInformerContainer =
          ViewHubTopUpInformerBinding.bind(topUpInformerContainer);

      // Last required lookup; reaching the return below means every id listed above was found
      // under rootView.
      id = R.id.viewTopUpShadow;
      View viewTopUpShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTopUpShadow == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only after every lookup has passed, so a root of
      // another type fails here with a ClassCastException, not with the missing-id error. The
      // arguments must stay in the constructor's parameter order.
      return new FragmentHubBinding((ConstraintLayout) rootView, actionsRecyclerView,
          appCompatTextView2, bannerEnablePush, bannersRecyclerView, bannersTitle, buildLoadBar,
          buildTitle, centerBuildView, centerOrder, dateOrderTextView, dateRepeatOrderTextView,
          deliveryLoadBar, hubContentContainer, hubProgressBar, imageRecipe, inviteFriendSection,
          binding_layoutBlackFridayBanner, listStories, loaderContainer, loaderTextContainer,
          galveNorProductsRecyclerView, galveNorProductsTitle, orderInProgressContainer,
          orderInfoContainer, orderInformationContainer, orderNumberTextView,
          popularCategoryRecyclerView, priceOrderTextView, productsSlidersRecyclerView,
          productsSlidersSecondBlockRecyclerView, recipesBanner, recipesBannerDescriptionTextView,
          recipesTitleTextView, recyclerViewOrdersProduct, repeatOrderLayout, binding_searchView,
          binding_skeletonShimmerLayoutOrderInformation,
          binding_skeletonShimmerLayoutPopularCategory, binding_skeletonShimmerLayoutProduct,
          binding_skeletonShimmerLayoutProductSecondBlock,
          binding_skeletonShimmerLayoutRecommendation, binding_skeletonShimmerLayoutSpecMetro,
          binding_skeletonShimmerLayoutSpecProducts, binding_skeletonShimmerLayoutStories,
          binding_skeletonShimmerLayoutToday, specProductsRecyclerView, specProductsTitle,
          swipeRefreshLayout, textFinishOrder, textOrderType, titleAction, titlePopularCategoryView,
          userInfoBarContainer, viewShippingInfo, recyclerViewContent, binding_adventCountainer,
          binding_topUpInformerContainer, viewTopUpShadow);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // that number into a readable name of the form package:id/entry, for example ending in
    // id/listStories when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a half-filled binding; the
    // message names only the first missing id even if more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
