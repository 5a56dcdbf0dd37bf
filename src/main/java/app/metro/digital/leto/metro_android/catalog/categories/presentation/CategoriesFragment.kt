/*
 * Shows the catalogue's first-level categories and connects this screen to CategoriesPresenter.
 * onViewCreated sets up the grid, the banner list, the search bar and the Compose category menu,
 * and turns each tap into a presenter call or a CategoriesMsg dispatched to presenter.store. The
 * presenter drives the screen back through the CategoriesView methods, which cross-fade skeletons
 * and content, render CategoriesUiState and navigate to other graphs, and through onEffect for
 * one-shot commands. The banners adapter and topUpState live as long as the fragment, while
 * categoriesAdapter is rebuilt with each new view.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommand
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation
import com.bumptech.glide.Glide
import java.io.Serializable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.fragment.result.registry.fragmentResultRegistry
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.snackbar.copyTextAndShowSnackBar
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import unnamed.BannersAdapter
import unnamed.CategoriesUiState
import unnamed.CategoriesView
import unnamed.NavigationHelper
import unnamed.CategoryMenuItemUiModel
import unnamed.CategoryMenuUiModel
import unnamed.DialogHelper
import unnamed.FragmentCategoriesBinding
import unnamed.GridSpacingItemDecoration
import unnamed.ScrollAttacher
import app.metro.digital.leto.metro_android.core.optional.Some
import www.metro.com.R

class CategoriesFragment : BaseBindingFragment<FragmentCategoriesBinding>(CategoriesBindingInflater),
    CategoriesView {
    /**
     * Koin supplies the presenter and moxyPresenter holds it for the fragment, so it is not
     * rebuilt when the view is recreated.
     */
    val presenter by moxyPresenter { get<CategoriesPresenter>() }

    /**
     * Created from the saved bundle in onCreate and asked to write into outState in
     * onSaveInstanceState; null before onCreate.
     */
    private var stateSaver: ScrollAttacher? = null

    /**
     * Each Int result under InfoDialogFragment.OnAction is forwarded to
     * presenter.onNeedLoginDialogResult; showNeedLoginDialog subscribes it under the request key
     * before the dialog is shown.
     */
    private val loginDialogResult = fragmentResultRegistry(
        InfoDialogFragment.OnAction,
        { _, result: Int -> presenter.onNeedLoginDialogResult(result) },
        { getActivityFragmentResultOwner() },
        { this },
        this,
    )
    /**
     * Lazy because resolving the dimension needs a context, which exists only once the fragment is
     * attached; it is first read in onViewCreated.
     */
    private val itemSpacing by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.size_8)
    }

    // Cleared together with the view lifecycle
    private lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * Created once per fragment and kept across view recreation; onDestroyView detaches it from
     * the destroyed RecyclerView. Each callback wraps the presenter and dispatches one banner
     * UiEvent.
     */
    private val retailRocketBannersAdapter by lazy {
        BannersAdapter(
            onViewed = CategoriesRetailRocketBannerViewed(presenter),
            onRknClick = CategoriesRetailRocketRknBadgeClick(presenter),
            onClick = CategoriesRetailRocketBannerClick(presenter),
        )
    }
    /**
     * Compose state read inside setContent, so each write in showFilter recomposes
     * CategoryMenuTopUpInformer with the new model.
     */
    private val topUpState = mutableStateOf(CategoryMenuUiModel())

    override fun showNeedLoginDialog() {
        // Subscribing before show lets the result be caught even when the dialog answers quickly.
        loginDialogResult.subscribe(CATEGORIES_NEED_LOGIN_DIALOG_RESULT)
        val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.IMAGE)
        builder.imageRes = R.drawable.pic_stock_hub
        builder.message = requireContext().getString(R.string.need_sign_in_text)
        builder.positiveButtonText = R.string.come_in
        builder.negativeButtonText = R.string.cancel
        // Same key the result registry listens on.
        builder.requestKey = CATEGORIES_NEED_LOGIN_DIALOG_RESULT
        builder.cancelable = true
        val params = builder.build()
        val fragment = InfoDialogFragment()
        // The dialog reads its Params from the "params" argument.
        fragment.arguments = bundleOf("params" to params)
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        stateSaver = ScrollAttacher(savedInstanceState)
    }

    /**
     * Drops the link between the long-lived banners adapter and the view being destroyed, and
     * dispatches OnOpenCatalog; both run before super.onDestroyView().
     */
    override fun onDestroyView() {
        binding.rvRetailRocketPlacement.adapter = null

        presenter.store.dispatch(CategoriesMsg.UiEvent.OnOpenCatalog)

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stateSaver?.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the composition to the view tree's lifecycle, so it is disposed with each view, not
        // with the fragment.
        binding.composeCategoryMenu.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeCategoryMenu.setContent {
            CategoryMenuTopUpInformer(
                uiModel = topUpState.value,
                onCategoryClick = { item: CategoryMenuItemUiModel ->
                    presenter.store.dispatch(CategoriesMsg.UiEvent.CategoryMenuItemClicked(item))
                }
            )
        }

        val categoriesPresenter = presenter
        // Runs on every view creation: the store gets OnScreenStarted and ordersCountUpdates
        // receives a Unit, so the orders count is asked for again.
        categoriesPresenter.store.dispatch(CategoriesMsg.UiEvent.OnScreenStarted)
        categoriesPresenter.ordersCountUpdates.onNext(Unit)

        with(binding.searchView) {
            // The field never takes input here. A tap (or a long press) opens search instead.
            searchEditText.isClickable = false
            searchEditText.isFocusable = false
            searchEditText.setOnClickListener { openSearch() }
            searchEditText.setOnLongClickListener {
                openSearch()
                true
            }
            imageScan.setOnClickListener { presenter.onScanClick() }
        }

        with(binding.layoutActions) {
            actionFavorites.setOnClickListener { presenter.onFavoritesClick() }
            actionMyOrders.setOnClickListener { presenter.onOrdersClick() }
        }

        // Worked example: if the screen is 1080 px wide, size_32 resolves to 96 px and size_8 to
        // 24 px, then each cell is (1080 - (96 + 48)) / 3 = 312 px; integer division drops any
        // remainder.
        val screenWidth = resources.displayMetrics.widthPixels
        val spacing = resources.getDimensionPixelSize(R.dimen.size_32)
        val margin = resources.getDimensionPixelSize(R.dimen.size_8)

        val categoryAdapterWidth = (screenWidth - (spacing + margin * 2)) / 3

        categoriesAdapter = CategoriesAdapter(
            itemSize = categoryAdapterWidth,
            onCategoryClick = { category: FirstLevelCategory ->
                presenter.store.dispatch(CategoriesMsg.UiEvent.OnCategoryClicked(category))
            },
            requestManager = Glide.with(requireContext()),
        )

        with(binding.rvCategories) {
            // The span count of 3 must match the divisor of 3 in the cell-size calculation above.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(GridSpacingItemDecoration(itemSpacing))
            adapter = categoriesAdapter
        }

        with(binding.rvRetailRocketPlacement) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With no item animator, submitList updates to the banners replace items without
            // change animations.
            itemAnimator = null
            adapter = retailRocketBannersAdapter
        }

        binding.swipeToRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }

        binding.topUpInformerContainer.crdInformer.setOnClickListener {
            presenter.onOrdersClick()
        }
    }

    /**
     * Replaces the adapter's items with a mutable copy, plays the skeleton-to-content fade from
     * showEmpty and stops the refresh indicator.
     */
    override fun showFirstLevelCategories(items: List<FirstLevelCategory>) {
        with(binding) {
            categoriesAdapter.items = items.toMutableList()
            showEmpty()
            swipeToRefresh.setRefreshing(false)
        }
    }

    /**
     * Opens the orders graph on the All tab.
     */
    override fun navigateBack() {
        val controller = findNavController()
        val orders = OrdersNavigation.Orders(
            OrderListParams(OrdersTabType.All)
        )
        controller.navigate(R.id.orders_graph, bundleOf("navigation" to orders), null)
    }

    /**
     * Cross-fades over 1000 ms: the categories skeleton fades to transparent and is hidden only
     * when its fade ends, while the group is reset to alpha 0 before being shown, so it fades in
     * from fully transparent.
     */
    override fun showEmpty() {
        with(binding) {
            skeletonCategories.animate()
                ?.alpha(0f)
                ?.setDuration(1000L)
                ?.withEndAction {
                    skeletonCategories.isVisible = false
                }
                ?.start()
            groupCategories.alpha = 0f
            groupCategories.isVisible = true
            groupCategories.animate()
                ?.alpha(1f)
                ?.setDuration(1000L)
                ?.start()
        }
    }

    override fun hideProgress() {
        binding.swipeToRefresh.setRefreshing(false)
    }

    /**
     * Fades the action row in from alpha 0 and the actions skeleton out, hiding the skeleton when
     * its fade ends. The row is found by id on the current view, so nothing fades when view is
     * null.
     */
    override fun showOrdersCount(count: Optional<String>) {
        val skeletonActions = binding.skeletonActions
        val layoutActions = view?.findViewById<View>(R.id.layout_actions)

        if (layoutActions != null) {
            layoutActions.alpha = 0f
            layoutActions.isVisible = true
            layoutActions.animate()
                ?.alpha(1f)
                ?.setDuration(1000L)
                ?.start()
        }

        skeletonActions.animate()
            ?.alpha(0f)
            ?.setDuration(1000L)
            ?.withEndAction {
                skeletonActions.isVisible = false
            }
            ?.start()

        val ordersCount = binding.layoutActions.tvOrdersCount
        // The count is shown only when it is Some.
        ordersCount.isVisible = count is Some
        ordersCount.text = count.toNullable()
    }

    /**
     * Opens the favorites graph with FavoriteProducts.
     */
    override fun showSearch() {
        val controller = findNavController()
        val products = ShoppingListNavigation.FavoriteProducts
        controller.navigate(R.id.favorites_graph, bundleOf("navigation" to products), null)
    }

    /**
     * Reverse of showEmpty: the group fades out from full opacity and is hidden at the end, while
     * the skeleton starts its shimmer and fades in from alpha 0.
     */
    override fun showSearchBar() {
        val skeletonCategories = binding.skeletonCategories
        val groupCategories = binding.groupCategories

        groupCategories.alpha = 1f
        groupCategories.animate()
            ?.alpha(0f)
            ?.setDuration(1000L)
            ?.withEndAction {
                groupCategories.isVisible = false
            }
            ?.start()

        skeletonCategories.alpha = 0f
        skeletonCategories.isVisible = true
        skeletonCategories.binding.shimmer.startShimmer()
        skeletonCategories.animate()
            ?.alpha(1f)
            ?.setDuration(1000L)
            ?.start()
    }

    /**
     * Opens the common graph with a Barcode destination.
     */
    override fun showRetry() {
        val controller = findNavController()
        val barcode = CommonNavigation.Barcode(2)
        controller.navigate(R.id.common_graph, bundleOf("navigation" to barcode), null)
    }

    /**
     * Asks the host to open its profile menu only when it is a MainActivity, then opens the
     * profile graph. The "navigation" entry is stored as Parcelable or Serializable, depending on
     * which one ProfileNavigation implements; if it implements neither, the bundle stays empty.
     */
    override fun hideContent() {
        (activity as? MainActivity)?.openProfileMenu()
        val controller = findNavController()
        val profile = ProfileNavigation.Profile
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
            bundle.putParcelable("navigation", profile)
        } else if (Serializable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
            bundle.putSerializable("navigation", profile as Serializable)
        }
        controller.navigate(R.id.profile_graph, bundle, null)
    }

    /**
     * Renders one CategoriesUiState: the banner list shows only with items, the top-up informer
     * and its shadow both follow isOrderTopUp, and the Compose menu shows only when its model has
     * items before the model is pushed to topUpState.
     */
    override fun showFilter(state: CategoriesUiState) {
        val retailRocketBannerItems = state.retailRocketBannerItems
        val categoryMenuUiModel = state.categoryMenuUiModel

        binding.rvRetailRocketPlacement.isVisible = retailRocketBannerItems.isNotEmpty()

        retailRocketBannersAdapter.submitList(retailRocketBannerItems)

        val isOrderTopUp = state.isOrderTopUp
        binding.topUpInformerContainer.root.isVisible = isOrderTopUp
        binding.viewOrderTopShadow.isVisible = isOrderTopUp

        binding.composeCategoryMenu.isVisible = categoryMenuUiModel.items.isNotEmpty()

        topUpState.value = categoryMenuUiModel
    }

    /**
     * Reverse of showOrdersCount: the action row fades out and hides, and the actions skeleton fades in.
     */
    override fun showSortOptions() {
        // Like showOrdersCount, the row is looked up on the current view, so only the skeleton
        // animates when view is null.
        val skeletonActions = binding.skeletonActions
        val layoutActions = view?.findViewById<View>(R.id.layout_actions)

        if (layoutActions != null) {
            layoutActions.alpha = 1f
            layoutActions.animate()
                ?.alpha(0f)
                ?.setDuration(1000L)
                ?.withEndAction {
                    layoutActions.isVisible = false
                }
                ?.start()
        }

        // The skeleton is reset to alpha 0 before being shown, so it fades in from fully
        // transparent.
        skeletonActions.alpha = 0f
        skeletonActions.isVisible = true
        skeletonActions.animate()
            ?.alpha(1f)
            ?.setDuration(1000L)
            ?.withEndAction {
                skeletonActions.isVisible = true
            }
            ?.start()
    }

    /**
     * Handles one-shot commands from the presenter; each CategoriesCommand case shown here is
     * handled in one branch.
     */
    override fun onEffect(effect: CategoriesCommand) {
        when (effect) {
            is CategoriesCommand.OpenCategory -> {
                val directions = CategoriesFragmentDirections.actionCategoriesFragmentToSubCategoriesFragment(effect.category)
                // navigateSafely receives the controller and the directions instead of calling
                // navigate directly.
                NavigationHelper.navigateSafely(findNavController(), directions)
            }

            is CategoriesCommand.ShowRknInfo -> {
                RknBottomSheetDialog()
                    .showRknInfo(childFragmentManager, effect.rknInfo)
            }

            is CategoriesCommand.CopyRknToken -> {
                // The snackbar confirming the copy is anchored to the screen's root view.
                effect.token.copyTextAndShowSnackBar(
                    getString(R.string.text_copied_to_buffer),
                    binding.root,
                )
            }

            is CategoriesCommand.OpenBannerDestination -> {
                DialogHelper.open(this, effect.destination)
            }
        }
    }

    /**
     * Sets the search bar's top padding to the system bars' top inset and keeps its other
     * paddings. Repeated calls overwrite this padding instead of adding to it, and returning
     * CONSUMED stops the insets from reaching child views.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val searchRoot = binding.searchView.root
        searchRoot.setPadding(
            searchRoot.paddingLeft,
            systemBars.top,
            searchRoot.paddingRight,
            searchRoot.paddingBottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    /** Opens product search with no query, marked as started from the catalogue. */
    private fun openSearch() {
        // The null argument leaves the search query empty.
        findNavController().navigate(R.id.product_graph, bundleOf("navigation" to ProductNavigation.Search(null, SearchSource.Catalog)), null)
    }

    companion object {
        /**
         * Used both as the result subscription key and as the dialog's requestKey, so the two must
         * stay equal.
         */
        const val CATEGORIES_NEED_LOGIN_DIALOG_RESULT: String = "categories_need_login_dialog_result"
    }
}
