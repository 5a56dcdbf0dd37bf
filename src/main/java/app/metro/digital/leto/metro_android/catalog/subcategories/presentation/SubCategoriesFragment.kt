package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActionSubCategoriesFragmentSelf
import unnamed.CategoryScreenState
import unnamed.CommonRouterFragmentArgs
import unnamed.SubCategoriesFragmentArgs
import unnamed.newArgumentsBundle
import unnamed.openDestination
import unnamed.openProductGraph
import unnamed.safeNavigate
import www.metro.com.R

internal class SubCategoriesFragment :
    BaseComposeFragment<CategoryScreenState, SubCategoriesNavigation, SubCategoriesViewModel>(CategoryScreenState(0)) {

    private val navArgs: SubCategoriesFragmentArgs by navArgs()

    override fun createViewModel(): SubCategoriesViewModel {
        // Values from the raw arguments bundle take part alongside the generated nav args
        val type = arguments?.getInt("subCategoryType") ?: navArgs.type
        // The generated nav args win here; the raw "firstLevelCategory" and "subCategory" keys are
        // read only when the nav arg is null.
        val category = navArgs.category ?: arguments?.getParcelable<FirstLevelCategory>("firstLevelCategory")
        val subCategory = navArgs.subCategory ?: arguments?.getParcelable<SubCategory>("subCategory")

        return getViewModel<SubCategoriesViewModel> {
            parametersOf(type, category, subCategory)
        }
    }

    override fun handleEffect(navigation: SubCategoriesNavigation) {
        when (navigation) {
            is SubCategoriesNavigation.NavigateBack -> findNavController().popBackStack()
            is SubCategoriesNavigation.OpenCategory -> {
                val slug = navigation.category.slug
                // A null slug becomes an empty string, so the listing is still opened.
                val listingType = ListingType.Category(slug ?: "")
                val listing = ProductNavigation.ProductsListing(listingType, null)
                findNavController().openProductGraph { listing }
            }
            is SubCategoriesNavigation.OpenSubCategory -> {
                // Pushes another instance of this fragment for the chosen subcategory, so back
                // returns to the current level.
                findNavController().safeNavigate(ActionSubCategoriesFragmentSelf(navigation.subCategory, 2))
            }
            is SubCategoriesNavigation.OpenSearch -> {
                val search = ProductNavigation.Search(null, navigation.searchSource)
                val controller = findNavController()
                val bundle = newArgumentsBundle(controller)
                // The bundle type is picked by whether ProductNavigation is Parcelable or
                // Serializable; if it is neither, "navigation" is left out but the graph is still
                // opened.
                if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putParcelable("navigation", search)
                } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putSerializable("navigation", search as Serializable)
                }
                controller.navigate(R.id.product_graph, bundle, null)
            }
            is SubCategoriesNavigation.OpenBarcodeSearch -> {
                val controller = findNavController()
                val barcode = CommonNavigation.Barcode(2)
                // Any exception thrown by navigate is caught and its message dropped, so a failed
                // barcode navigation leaves the user on this screen.
                runCatching {
                    controller.navigate(R.id.common_graph, CommonRouterFragmentArgs(barcode).toBundle(), null)
                }.exceptionOrNull()?.message
            }
            is SubCategoriesNavigation.OpenBannerDestination -> openBannerDestination(navigation)
            is SubCategoriesNavigation.ShowRknInfo -> openRknBottomSheet(navigation)
        }
    }

    private fun openRknBottomSheet(navigation: SubCategoriesNavigation.ShowRknInfo) {
        // Using childFragmentManager ties the sheet to this fragment's lifecycle.
        RknBottomSheetDialog().showRknInfo(childFragmentManager, navigation.rknInfo)
    }

    private fun openBannerDestination(navigation: SubCategoriesNavigation.OpenBannerDestination) {
        openDestination(navigation.destination)
    }

    @Composable
    override fun Content(state: CategoryScreenState) {
        // Built once per composition with no keys; the callbacks stay bound to the viewModel
        // instance read on the first composition.
        val actions = remember {
            SubCategoriesActions(
                onBackClicked = viewModel::onNavigateBackClicked,
                searchBarActions = SubCategoriesActions.SearchBarActions(
                    openBarcodeSearch = viewModel::openBarcodeSearch,
                    onSearchClicked = viewModel::onSearchClicked,
                ),
                onDisableTopUpStatus = viewModel::onDisableTopUpStatus,
                onActionCarsClicked = { destination -> openDestination(destination) },
                bannersActions = SubCategoriesActions.BannersActions(
                    onBannerClick = viewModel::onBannerClicked,
                    onRknBadgeClick = viewModel::onBannerRknBadgeClick,
                    onBannerVisibilityChanged = viewModel::onBannerHalfVisibilityChanged,
                ),
            )
        }

        SubCategoriesContent(state, actions)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dispatched after super so the view teardown has already run when the view model reacts.
        viewModel.dispatch(SubCategoriesContract.UiAction.OnDestroyView, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(SubCategoriesContract.UiAction.OnViewCreated, false)
    }
}
