/*
 * Declares the product-list screen contract a presenter drives. Each method carries a Moxy
 * strategy annotation that decides whether its call is queued and replayed by the generated
 * ProductsView$$State.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Pagination
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * The interface-level annotation sets a default for any method without its own; every method shown
 * here overrides it explicitly.
 */
@AddToEndSingle
interface ProductsView : ErrorProductsView {
	/**
	 * OneExecution calls are delivered once, even if the view attaches later, and never replayed
	 * again.
	 */
	@OneExecution
	fun requestFocus()

	/**
	 * AddToEndSingle calls keep only their newest invocation and replay it on each attach, so they
	 * suit screen state rather than events.
	 */
	@AddToEndSingle
	fun showSuggestions(items: List<SearchSuggestionItem>)

	@OneExecution
	fun showOperations(
		pagination: Pagination<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>,
		shouldDisplayNewProductsCard: Boolean,
	)

	@AddToEndSingle
	fun setTags(tags: List<Selectable<Category>>, position: Int)

	@AddToEndSingle
	fun setCategoryName(name: String)

	@OneExecution
	fun openAgeLimit()

	@AddToEndSingle
	fun showProductsContent(
		content: List<ProductsContentItem>,
		hasProducts: Boolean,
		isFirstPage: Boolean,
		shouldDisplayNewProductCards: Boolean,
	)

	@OneExecution
	fun showError(error: Int)

	@AddToEndSingle
	fun updateDotsFilter(isVisible: Boolean)

	@OneExecution
	fun openFilters(filterInfo: FilterInfo)

	@OneExecution
	fun showNeedLogin()

	@OneExecution
	fun openDeepLink(deepLink: DeepLinkData)

	@OneExecution
	fun openMetropolisFragment()

	@OneExecution
	fun openMetropolisWebViewFragment(url: String)

	@OneExecution
	fun openPriceGuaranteeFragment()

	@OneExecution
	fun openQrAndRestaurantsFragment()

	/**
	 * An overload of showNeedLogin; both share the same command tag in the generated state.
	 */
	@OneExecution
	fun showNeedLogin(requestCode: Int)

	@OneExecution
	fun openServicesScreen()

	@OneExecution
	fun openPopup(imageUrl: String?, title: String?, text: String?)

	@OneExecution
	fun openBringAFriendMainFragment()

	@OneExecution
	fun openAlneDorFragment(promotionType: AlneDorTypess)

	@OneExecution
	fun enableSpinner()

	@OneExecution
	fun disableSpinner()

	@AddToEndSingle
	fun updateProductsContent(content: List<Product>)

	/**
	 * Skip means this call is never queued, so it reaches only a view attached at call time.
	 */
	@Skip
	fun updateCategoryDescription(description: ProductsContentItem.Description)

	@AddToEndSingle
	fun updateSuggestions(items: List<SearchSuggestionItem>)

	@OneExecution
	fun openProductDetailsScreen(slug: String)

	@OneExecution
	fun setScreenLoading()

	@AddToEndSingle
	fun modifiedCatalogGrid(isPrivilegePromo: Boolean)

	@OneExecution
	fun clearSavedSuggestions()

	@OneExecution
	fun hideError()

	@OneExecution
	fun openAuthorization()

	/**
	 * Only the latest product passed here survives replay.
	 */
	@AddToEndSingle
	fun updateSuggestedProductFavorite(product: ProductModel)
}
