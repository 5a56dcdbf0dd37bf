/*
 * Hosts a Compose screen for one level of catalog subcategories. It builds its view model from
 * navigation arguments, renders state through SubCategoriesContent with a remembered set of
 * callbacks that dispatch UI actions, and turns navigation effects from the view model into
 * navigation-graph calls or dialogs. Opening a subcategory re-enters this same fragment with the
 * chosen subcategory as its argument. The view-created and destroy-view lifecycle hooks each
 * dispatch a matching action.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesNavigation
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesActions
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContent
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.CategoryClickListener
import unnamed.CategoryScreenState
import unnamed.DialogHelper
import unnamed.NavigationHelper
import www.metro.com.R

internal class SubCategoriesFragment :
    BaseComposeFragment<CategoryScreenState, SubCategoriesNavigation>() {

    private val navArgs: SubCategoriesFragmentArgs by navArgs()

    /**
     * Casts the base view model, so it relies on injectViewModel returning a
     * SubCategoriesViewModel; any other type would throw on first access.
     */
    private val subCategoriesViewModel: SubCategoriesViewModel get() = viewModel as SubCategoriesViewModel

    override fun injectViewModel(): BaseViewModel<*, CategoryScreenState, *, SubCategoriesNavigation, *> {
        // Values from the raw arguments bundle take part alongside the generated nav args
        val type = arguments?.takeIf { it.containsKey("subCategoryType") }?.getInt("subCategoryType") ?: navArgs.subCategoryType
        // The priority is reversed from the type: the generated nav arg wins, and the bundle is
        // read only when it is null. Both values may end up null.
        val category = navArgs.firstLevelCategory ?: arguments?.getParcelable<FirstLevelCategory>("firstLevelCategory")
        val subCategory = navArgs.subCategory ?: arguments?.getParcelable<SubCategory>("subCategory")

        // The three values are passed to Koin in this order: type, category, subCategory.
        return getViewModel<SubCategoriesViewModel>(parameters = { parametersOf(type, category, subCategory) })
    }

    override fun handleEffect(navigation: SubCategoriesNavigation) {
        when (navigation) {
            is SubCategoriesNavigation.NavigateBack -> findNavController().popBackStack()
            is SubCategoriesNavigation.OpenCategory -> {
                val slug = navigation.category.slug
                // A null slug becomes an empty string, so a category listing is still opened
                // rather than skipped.
                val listingType = ListingType.Category(slug ?: "")
                val listing = ProductNavigation.ProductsListing(listingType, null)
                // The product graph receives the listing request under the "navigation" key.
                findNavController().navigate(R.id.product_graph, bundleOf("navigation" to listing), null)
            }
            is SubCategoriesNavigation.OpenSubCategory -> {
                // Pushes a new instance of this fragment onto the back stack with a fixed type of
                // 2 and the clicked category as its subCategory argument.
                val directions = SubCategoriesFragmentDirections.actionSubCategoriesFragmentSelf(
                    subCategory = navigation.category,
                    subCategoryType = 2
                )
                NavigationHelper.navigateSafely(findNavController(), directions)
            }
            is SubCategoriesNavigation.OpenSearch -> {
                val search = ProductNavigation.Search(null, navigation.searchSource)
                findNavController().navigate(R.id.product_graph, bundleOf("navigation" to search), null)
            }
            is SubCategoriesNavigation.OpenBarcodeSearchClicked -> {
                val controller = findNavController()
                val barcode = CommonNavigation.Barcode(2)
                // Any exception thrown while navigating to the common graph is caught here, so it
                // does not propagate out of handleEffect.
                runCatching {
                    controller.navigate(R.id.common_graph, bundleOf("navigation" to barcode), null)
                }.exceptionOrNull()?.message
            }
            is SubCategoriesNavigation.OpenBannerDestination -> DialogHelper.open(this, navigation.destination)
            is SubCategoriesNavigation.ShowRknInfo -> openRknBottomSheet(navigation)
        }
    }

    private fun openRknBottomSheet(navigation: SubCategoriesNavigation.ShowRknInfo) {
        // Uses childFragmentManager, so the sheet is managed by this fragment rather than by its
        // activity.
        RknBottomSheetDialog().showRknInfo(childFragmentManager, navigation.rknInfo)
    }

    @Composable
    override fun renderContent(state: CategoryScreenState) {
        // remember has no keys, so the callbacks are built once and keep the view model captured
        // at first composition. User clicks dispatch with true; the order top-up status and banner
        // half-visibility updates dispatch with false.
        val actions = remember {
            val viewModel = subCategoriesViewModel
            SubCategoriesActions(
                { viewModel.dispatch(SubCategoriesContract.UiAction.OnNavigateBackClick, true) },
                SubCategoriesActions.SearchBarActions(
                    { viewModel.dispatch(SubCategoriesContract.UiAction.OpenBarcodeSearchClicked, true) },
                    { viewModel.dispatch(SubCategoriesContract.UiAction.OnSearchClicked, true) },
                ),
                { viewModel.dispatch(SubCategoriesContract.UiAction.OnDisableOrderTopUpStatus, false) },
                CategoryClickListener { item ->
                    viewModel.dispatch(SubCategoriesContract.UiAction.SubCategoryItemClicked(item.subCategory), true)
                },
                SubCategoriesActions.BannersActions(
                    { banner, title -> viewModel.dispatch(SubCategoriesContract.UiAction.OnBannerClicked(banner, title), true) },
                    { rknInfo -> viewModel.dispatch(SubCategoriesContract.UiAction.OnBannerRknBadgeClick(rknInfo), true) },
                    { banner, isVisible ->
                        viewModel.dispatch(SubCategoriesContract.UiAction.OnBannerHalfVisibilityChanged(banner, isVisible), false)
                    },
                ),
            )
        }

        // The content receives the current state together with the stable callbacks on every
        // recomposition.
        SubCategoriesContent(state, actions)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dispatched after the base teardown has run.
        subCategoriesViewModel.dispatch(SubCategoriesContract.UiAction.OnDestroyView, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatched only after the base class has finished its view setup.
        subCategoriesViewModel.dispatch(SubCategoriesContract.UiAction.OnViewCreated, false)
    }
}
