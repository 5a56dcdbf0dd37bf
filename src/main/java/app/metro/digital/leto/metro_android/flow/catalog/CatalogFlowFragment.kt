package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Bundle
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragmentDirections
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.productsCategoryLanding.presentation.CategoryLandingFragmentArgs

import moxy.ktx.moxyPresenter
import org.koin.core.context.GlobalContext
import unnamed.BaseFragment
import unnamed.NavigationHelper

import www.metro.com.R

class CatalogFlowFragment : BaseFragment(0), CatalogFlowView {

    /** Opens the category that the catalogue was opened for (a promotion's action, a link). */
    private val presenter by moxyPresenter { GlobalContext.get().get<CatalogFlowPresenter>() }

    private var awaitingFirstResume: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on every creation, so a recreated fragment does not pop on its first resume.
        awaitingFirstResume = true
        // Only while the catalogue's actions can be taken from where the navigation stands: the fragment is also
        // made again under a later screen (the tab's saved stack restored while checkout opens an order's details).
        if (NavigationHelper.findNavController(this).currentDestination?.getAction(R.id.action_to_categoriesFragment) == null) return
        // A landing page that the catalogue was opened for (CatalogDestinations' CategoryLanding)
        // opens over this fragment; otherwise the catalogue's first screen.
        when (val navigation = arguments?.let { CatalogFlowFragmentArgs.fromBundle(it).navigation }) {
            is CatalogNavigation.CategoryLanding -> NavigationHelper.findNavController(this)
                .navigate(R.id.action_to_categoryLandingFragment, CategoryLandingFragmentArgs(navigation.slug).toBundle(), null)
            // The presenter opens the category once this fragment starts; back from there leaves the flow (onResume).
            is CatalogNavigation.Catalog -> presenter.handleSelectedCategory(navigation.selectedCategories)
            else -> NavigationHelper.findNavController(this).navigate(R.id.action_to_categoriesFragment, null, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first one navigates back.
        if (!awaitingFirstResume) {
            NavigationHelper.findNavController(this).popBackStack()
        }
        awaitingFirstResume = false
    }

    /** A first-level category opens its sub-categories over the catalogue's first screen. */
    override fun openSubCategory(category: FirstLevelCategory, type: CategoryType) {
        NavigationHelper.findNavController(this)
            .navigate(CategoriesFragmentDirections.actionCategoriesFragmentToSubCategoriesFragment(category))
    }

    override fun openSubCategoryFragment(category: SubCategory, type: CategoryType) {
        NavigationHelper.findNavController(this)
            .navigate(CategoriesFragmentDirections.actionCategoriesFragmentToSubCategoriesFragment(null, category))
    }

    /** A category (an action's too) opens its products listing in the product flow. */
    override fun openCategoryFragment(category: Category, type: CategoryType) {
        val listing = ProductNavigation.ProductsListing(ListingType.Category(category.slug.orEmpty()), null)
        NavigationHelper.findNavController(this).navigate(R.id.product_graph, bundleOf("navigation" to listing), null)
    }

    override fun openCatalog() = Unit

    /** A category that the catalogue does not hold: the message, over the catalogue's first screen. */
    override fun showDialogCategoryNotFound() {
        showMessage(R.string.unknown_error)
        NavigationHelper.findNavController(this).navigate(R.id.action_to_categoriesFragment, null, null)
    }

    override fun showSharedFavoritesProducts(articles: List<Int>) = Unit

    override fun enableSpinner() = Unit

    override fun disableSpinner() = Unit

    override fun showOrders() = Unit

    override fun showProductDetails(slug: String) {
        val details = ProductNavigation.ProductsDetails(slug = slug, isPromo = false, article = null)
        NavigationHelper.findNavController(this).navigate(R.id.product_graph, bundleOf("navigation" to details), null)
    }

    override fun showDialogActionNotFound() = showDialogCategoryNotFound()
}
