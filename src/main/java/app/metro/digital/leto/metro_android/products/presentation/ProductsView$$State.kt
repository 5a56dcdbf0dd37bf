/*
 * Records and fans out every call a presenter makes on a ProductsView, so screens that attach late
 * or come back after recreation still get the right commands. Each interface method wraps its
 * arguments in a matching inner command object. It hands that object to the inherited viewCommands
 * queue, then calls the same method directly on each currently attached view. The strategy class
 * given to each command decides its fate in the queue. A OneExecution command waits until a view
 * has run it once. An AddToEndSingle command keeps only its newest instance for replay. A Skip
 * command is never stored.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Pagination
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import moxy.viewstate.MvpViewState
import unnamed.RecipesModel
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The inherited views set holds every attached view, and viewCommands holds the replay queue. Both
 * are owned by MvpViewState, which replays the queue by calling each stored command's apply() when
 * a view attaches. Every override below therefore follows the same order: beforeApply, an early
 * return when no view is attached, direct delivery, afterApply.
 */
class `ProductsView$$State` : MvpViewState<ProductsView>(), ProductsView {
	/**
	 * With OneExecutionStateStrategy the command stays queued only until it has been run once. A
	 * call made while no view is attached is therefore delivered exactly once, on the next attach,
	 * and is not repeated on later attaches.
	 */
	inner class RequestFocusCommand : ViewCommand<ProductsView>("requestFocus", OneExecutionStateStrategy::class.java) {
		/**
		 * Called only on replay, for a view that attaches after requestFocus() was issued; live
		 * calls go through the loop in requestFocus() instead.
		 */
		override fun apply(mvpView: ProductsView) {
			mvpView.requestFocus()
		}
	}

	override fun requestFocus() {
		val command = RequestFocusCommand()
		// beforeApply must come first so the command is queued even when no view is attached; with
		// the one-execution strategy it is simply appended to the queue.
		viewCommands.beforeApply(command)
		// Returning here skips afterApply, so the queued command is not removed and waits for the
		// next attached view; moving this check above beforeApply would lose the call.
		if (hasNotView()) return
		// Each attached view receives the call once, directly, with the same arguments the command
		// captured.
		for(view in views) {
			view.requestFocus()
		}
		// For a one-execution command this removes it from the queue now that live views have run
		// it, so it is not replayed on a later attach.
		viewCommands.afterApply(command)
	}

	/**
	 * Holds the slug exactly as given; with no view attached, one queued instance is kept per
	 * call, so two quick calls open two detail screens once a view attaches.
	 */
	inner class OpenProductDetailsScreenCommand(
		val slug: String
	) : ViewCommand<ProductsView>("openProductDetailsScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openProductDetailsScreen(slug)
		}
	}

	override fun openProductDetailsScreen(slug: String) {
		val command = OpenProductDetailsScreenCommand(slug)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openProductDetailsScreen(slug)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingleStrategy drops any earlier queued ShowSuggestionsCommand before adding this
	 * one, and afterApply leaves it in place, so only the latest list is replayed to every newly
	 * attached view.
	 */
	inner class ShowSuggestionsCommand(
		val items: List<SearchSuggestionItem>
	) : ViewCommand<ProductsView>("showSuggestions", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showSuggestions(items)
		}
	}

	override fun showSuggestions(items: List<SearchSuggestionItem>) {
		val command = ShowSuggestionsCommand(items)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showSuggestions(items)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Captures the pagination object and the flag for one-time delivery; the reference is stored
	 * as passed, so the view receives the same Pagination instance the presenter holds.
	 */
	inner class ShowOperationsCommand(
		val pagination: Pagination<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>,
		val shouldDisplayNewProductsCard: Boolean
	) : ViewCommand<ProductsView>("showOperations", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showOperations(pagination, shouldDisplayNewProductsCard)
		}
	}

	override fun showOperations(
		pagination: Pagination<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>,
		shouldDisplayNewProductsCard: Boolean
	) {
		val command = ShowOperationsCommand(pagination, shouldDisplayNewProductsCard)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showOperations(pagination, shouldDisplayNewProductsCard)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Only the newest tag state survives in the queue. For example, setTags(a, 0) then setTags(b,
	 * 3) with no view attached leaves only (b, 3), and that pair is also reapplied after every
	 * later reattach.
	 */
	inner class SetTagsCommand(
		val tags: List<Selectable<Category>>,
		val position: Int
	) : ViewCommand<ProductsView>("setTags", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.setTags(tags, position)
		}
	}

	/**
	 * A list and position are delivered together, so a view restoring from the queue always gets a
	 * position that was sent with that same list.
	 */
	override fun setTags(tags: List<Selectable<Category>>, position: Int) {
		val command = SetTagsCommand(tags, position)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.setTags(tags, position)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The latest category name is kept and replayed on each attach, so a recreated screen shows
	 * the last name set.
	 */
	inner class SetCategoryNameCommand(
		val name: String
	) : ViewCommand<ProductsView>("setCategoryName", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.setCategoryName(name)
		}
	}

	override fun setCategoryName(name: String) {
		val command = SetCategoryNameCommand(name)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.setCategoryName(name)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * No arguments; queued once per call while no view is attached, so repeated calls would each
	 * be delivered.
	 */
	inner class OpenAgeLimitCommand : ViewCommand<ProductsView>("openAgeLimit", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openAgeLimit()
		}
	}

	override fun openAgeLimit() {
		val command = OpenAgeLimitCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openAgeLimit()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Only the most recent content call is kept for replay, together with its three flags. A
	 * second page sent with isFirstPage = false therefore replaces the first-page command in the
	 * queue, and a view attaching later receives only that last call.
	 */
	inner class ShowProductsContentCommand(
		val content: List<ProductsContentItem>,
		val hasProducts: Boolean,
		val isFirstPage: Boolean,
		val shouldDisplayNewProductCards: Boolean
	) : ViewCommand<ProductsView>("showProductsContent", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showProductsContent(content, hasProducts, isFirstPage, shouldDisplayNewProductCards)
		}
	}

	override fun showProductsContent(
		content: List<ProductsContentItem>,
		hasProducts: Boolean,
		isFirstPage: Boolean,
		shouldDisplayNewProductCards: Boolean
	) {
		// All four values are captured before delivery, so the queued command and the live call
		// see identical arguments.
		val command = ShowProductsContentCommand(content, hasProducts, isFirstPage, shouldDisplayNewProductCards)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showProductsContent(content, hasProducts, isFirstPage, shouldDisplayNewProductCards)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The Int is passed through unchanged. Calls made while detached are each kept, so
	 * showError(1) then showError(2) deliver both, in that order, on attach.
	 */
	inner class ShowErrorCommand(
		val error: Int
	) : ViewCommand<ProductsView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showError(error)
		}
	}

	override fun showError(error: Int) {
		val command = ShowErrorCommand(error)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showError(error)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The last visibility flag wins and is reapplied on every reattach.
	 */
	inner class UpdateDotsFilterCommand(
		val isVisible: Boolean
	) : ViewCommand<ProductsView>("updateDotsFilter", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateDotsFilter(isVisible)
		}
	}

	override fun updateDotsFilter(isVisible: Boolean) {
		val command = UpdateDotsFilterCommand(isVisible)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateDotsFilter(isVisible)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * FilterInfo is delivered once; a view that attaches after the filters have been opened does
	 * not receive it again.
	 */
	inner class OpenFiltersCommand(
		val filterInfo: FilterInfo
	) : ViewCommand<ProductsView>("openFilters", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openFilters(filterInfo)
		}
	}

	override fun openFilters(filterInfo: FilterInfo) {
		val command = OpenFiltersCommand(filterInfo)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openFilters(filterInfo)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Shares the tag "showNeedLogin" with ShowNeedLogin1Command. The two are separate classes, so
	 * each call is queued and delivered independently.
	 */
	inner class ShowNeedLoginCommand :
			ViewCommand<ProductsView>("showNeedLogin", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showNeedLogin()
		}
	}

	override fun showNeedLogin() {
		val command = ShowNeedLoginCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showNeedLogin()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The deep link is handed to the view once and then dropped from the queue.
	 */
	inner class OpenDeepLinkCommand(
		val deepLink: DeepLinkData
	) : ViewCommand<ProductsView>("openDeepLink", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openDeepLink(deepLink)
		}
	}

	override fun openDeepLink(deepLink: DeepLinkData) {
		val command = OpenDeepLinkCommand(deepLink)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openDeepLink(deepLink)
		}
		viewCommands.afterApply(command)
	}

	inner class OpenMetropolisFragmentCommand :
			ViewCommand<ProductsView>("openMetropolisFragment", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openMetropolisFragment()
		}
	}

	override fun openMetropolisFragment() {
		val command = OpenMetropolisFragmentCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openMetropolisFragment()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The URL string is forwarded as given, with no checking here.
	 */
	inner class OpenMetropolisWebViewFragmentCommand(
		val url: String
	) : ViewCommand<ProductsView>("openMetropolisWebViewFragment", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openMetropolisWebViewFragment(url)
		}
	}

	override fun openMetropolisWebViewFragment(url: String) {
		val command = OpenMetropolisWebViewFragmentCommand(url)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openMetropolisWebViewFragment(url)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Like the other parameterless screen-opening commands here, it is queued per call and removed
	 * after the first delivery.
	 */
	inner class OpenPriceGuaranteeFragmentCommand :
			ViewCommand<ProductsView>(
					"openPriceGuaranteeFragment",
					OneExecutionStateStrategy::class.java
			) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openPriceGuaranteeFragment()
		}
	}

	override fun openPriceGuaranteeFragment() {
		val command = OpenPriceGuaranteeFragmentCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openPriceGuaranteeFragment()
		}
		viewCommands.afterApply(command)
	}

	inner class OpenQrAndRestaurantsFragmentCommand :
			ViewCommand<ProductsView>(
					"openQrAndRestaurantsFragment",
					OneExecutionStateStrategy::class.java
			) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openQrAndRestaurantsFragment()
		}
	}

	override fun openQrAndRestaurantsFragment() {
		val command = OpenQrAndRestaurantsFragmentCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openQrAndRestaurantsFragment()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Separate command class for the overload that carries a request code, so both overloads can
	 * coexist in the queue with their own arguments.
	 */
	inner class ShowNeedLogin1Command(
		val requestCode: Int
	) : ViewCommand<ProductsView>("showNeedLogin", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showNeedLogin(requestCode)
		}
	}

	override fun showNeedLogin(requestCode: Int) {
		val command = ShowNeedLogin1Command(requestCode)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showNeedLogin(requestCode)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Queued per call while no view is attached and removed once a view has run it.
	 */
	inner class OpenServicesScreenCommand :
			ViewCommand<ProductsView>("openServicesScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openServicesScreen()
		}
	}

	override fun openServicesScreen() {
		val command = OpenServicesScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openServicesScreen()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * All three fields may be null; they are stored and forwarded as-is, so any null handling
	 * belongs to the view.
	 */
	inner class OpenPopupCommand(
		val imageUrl: String?,
		val title: String?,
		val text: String?
	) : ViewCommand<ProductsView>("openPopup", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openPopup(imageUrl, title, text)
		}
	}

	override fun openPopup(
		imageUrl: String?,
		title: String?,
		text: String?
	) {
		val command = OpenPopupCommand(imageUrl, title, text)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openPopup(imageUrl, title, text)
		}
		viewCommands.afterApply(command)
	}

	inner class OpenBringAFriendMainFragmentCommand :
			ViewCommand<ProductsView>(
					"openBringAFriendMainFragment",
					OneExecutionStateStrategy::class.java
			) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openBringAFriendMainFragment()
		}
	}

	override fun openBringAFriendMainFragment() {
		val command = OpenBringAFriendMainFragmentCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openBringAFriendMainFragment()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The promotion type value is captured and forwarded unchanged, once.
	 */
	inner class OpenAlneDorFragmentCommand(
		val promotionType: AlneDorTypess
	) : ViewCommand<ProductsView>("openAlneDorFragment", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openAlneDorFragment(promotionType)
		}
	}

	override fun openAlneDorFragment(promotionType: AlneDorTypess) {
		val command = OpenAlneDorFragmentCommand(promotionType)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openAlneDorFragment(promotionType)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Enable and disable are both one-execution commands that sit in the queue in call order.
	 * Neither removes the other, so enable then disable while detached replays both, in that
	 * order, leaving the spinner disabled.
	 */
	inner class EnableSpinnerCommand : ViewCommand<ProductsView>("enableSpinner", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.enableSpinner()
		}
	}

	override fun enableSpinner() {
		val command = EnableSpinnerCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.enableSpinner()
		}
		viewCommands.afterApply(command)
	}

	inner class DisableSpinnerCommand :
			ViewCommand<ProductsView>("disableSpinner", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.disableSpinner()
		}
	}

	override fun disableSpinner() {
		val command = DisableSpinnerCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.disableSpinner()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Only the newest product list is kept and replayed; it is independent of showProductsContent,
	 * which has its own queued command.
	 */
	inner class UpdateProductsContentCommand(
		val content: List<Product>
	) : ViewCommand<ProductsView>("updateProductsContent", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateProductsContent(content)
		}
	}

	override fun updateProductsContent(content: List<Product>) {
		val command = UpdateProductsContentCommand(content)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateProductsContent(content)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * SkipStrategy never stores the command, so this description update reaches only views
	 * attached at the moment of the call and is never replayed.
	 */
	inner class UpdateCategoryDescriptionCommand(
		val description: ProductsContentItem.Description
	) : ViewCommand<ProductsView>("updateCategoryDescription", SkipStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateCategoryDescription(description)
		}
	}

	override fun updateCategoryDescription(description: ProductsContentItem.Description) {
		val command = UpdateCategoryDescriptionCommand(description)
		// With the skip strategy, beforeApply does not add the command, so the early return below
		// simply drops the call when no view is attached.
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateCategoryDescription(description)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Kept as the single latest suggestions update, separately from the latest showSuggestions
	 * command; both can be replayed on attach.
	 */
	inner class UpdateSuggestionsCommand(
		val items: List<SearchSuggestionItem>
	) : ViewCommand<ProductsView>("updateSuggestions", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateSuggestions(items)
		}
	}

	override fun updateSuggestions(items: List<SearchSuggestionItem>) {
		val command = UpdateSuggestionsCommand(items)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateSuggestions(items)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Parameterless refresh, delivered once per call.
	 */
	inner class RefreshSpecProductsAdapterCommand :
			ViewCommand<ProductsView>("refreshSpecProductsAdapter", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.refreshSpecProductsAdapter()
		}
	}

	override fun refreshSpecProductsAdapter() {
		val command = RefreshSpecProductsAdapterCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.refreshSpecProductsAdapter()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Each call for a different product is queued separately while detached, so every single-item
	 * update reaches the next view.
	 */
	inner class UpdateSpecProductsAdapterItemCommand(
		val product: ProductModel
	) : ViewCommand<ProductsView>(
			"updateSpecProductsAdapterItem", OneExecutionStateStrategy::class
			.java
	) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateSpecProductsAdapterItem(product)
		}
	}

	override fun updateSpecProductsAdapterItem(product: ProductModel) {
		val command = UpdateSpecProductsAdapterItemCommand(product)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateSpecProductsAdapterItem(product)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The basket entities are delivered once; the view gets the list reference passed here.
	 */
	inner class UpdateSpecProductsCountFromBasketCommand(
		val products: List<ProductEntity>
	) : ViewCommand<ProductsView>(
			"updateSpecProductsCountFromBasket", OneExecutionStateStrategy::class
			.java
	) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateSpecProductsCountFromBasket(products)
		}
	}

	override fun updateSpecProductsCountFromBasket(products: List<ProductEntity>) {
		val command = UpdateSpecProductsCountFromBasketCommand(products)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateSpecProductsCountFromBasket(products)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The Resource wrapper is forwarded as-is, so whatever loading or result state it carries is
	 * interpreted by the view.
	 */
	inner class ShowSpecProductsItemsCommand(
		val products: Resource<List<ProductModel>>
	) : ViewCommand<ProductsView>("showSpecProductsItems", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showSpecProductsItems(products)
		}
	}

	override fun showSpecProductsItems(products: Resource<List<ProductModel>>) {
		val command = ShowSpecProductsItemsCommand(products)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showSpecProductsItems(products)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Delivered once per call, queued in order with the other one-time commands.
	 */
	inner class RefreshProductsOffWeekAdapterCommand :
			ViewCommand<ProductsView>(
					"refreshProductsOffWeekAdapter",
					OneExecutionStateStrategy::class.java
			) {
		override fun apply(mvpView: ProductsView) {
			mvpView.refreshProductsOffWeekAdapter()
		}
	}

	override fun refreshProductsOffWeekAdapter() {
		val command = RefreshProductsOffWeekAdapterCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.refreshProductsOffWeekAdapter()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Like the item update above, each call is kept until a view runs it.
	 */
	inner class UpdateProductsOffWeekCountFromBasketCommand(
		val products: List<ProductEntity>
	) : ViewCommand<ProductsView>(
			"updateProductsOffWeekCountFromBasket", OneExecutionStateStrategy::
			class.java
	) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateProductsOffWeekCountFromBasket(products)
		}
	}

	override fun updateProductsOffWeekCountFromBasket(products: List<ProductEntity>) {
		val command = UpdateProductsOffWeekCountFromBasketCommand(products)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateProductsOffWeekCountFromBasket(products)
		}
		viewCommands.afterApply(command)
	}

	inner class UpdateProductsOffWeekAdapterItemCommand(
		val product: ProductModel
	) : ViewCommand<ProductsView>(
			"updateProductsOffWeekAdapterItem",
			OneExecutionStateStrategy::class
					.java
	) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateProductsOffWeekAdapterItem(product)
		}
	}

	override fun updateProductsOffWeekAdapterItem(product: ProductModel) {
		val command = UpdateProductsOffWeekAdapterItemCommand(product)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateProductsOffWeekAdapterItem(product)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Only the latest list is kept and replayed on every reattach.
	 */
	inner class ShowProductsOffWeekItemsCommand(
		val products: List<ProductModel>
	) : ViewCommand<ProductsView>("showProductsOffWeekItems", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showProductsOffWeekItems(products)
		}
	}

	override fun showProductsOffWeekItems(products: List<ProductModel>) {
		val command = ShowProductsOffWeekItemsCommand(products)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showProductsOffWeekItems(products)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The last section model set is the one a newly attached view receives.
	 */
	inner class SetProductsOffWeekPromoModelCommand(
		val sectionModel: SectionModel
	) : ViewCommand<ProductsView>("setProductsOffWeekPromoModel", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.setProductsOffWeekPromoModel(sectionModel)
		}
	}

	override fun setProductsOffWeekPromoModel(sectionModel: SectionModel) {
		val command = SetProductsOffWeekPromoModelCommand(sectionModel)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.setProductsOffWeekPromoModel(sectionModel)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * A null list is stored and forwarded as null. It also replaces any earlier queued list, so a
	 * null sent last is what replays.
	 */
	inner class SetRecipesDataCommand(
		val list: List<RecipesModel>?
	) : ViewCommand<ProductsView>("setRecipesData", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.setRecipesData(list)
		}
	}

	override fun setRecipesData(list: List<RecipesModel>?) {
		val command = SetRecipesDataCommand(list)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.setRecipesData(list)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Opens the recipe once; not replayed after the first delivery.
	 */
	inner class OpenRecipeCommand(
		val data: RecipeData
	) : ViewCommand<ProductsView>("openRecipe", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openRecipe(data)
		}
	}

	override fun openRecipe(data: RecipeData) {
		val command = OpenRecipeCommand(data)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openRecipe(data)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The resource-id overload; it shares the tag "showMessage" with ShowMessage1Command but is a
	 * separate class, so both kinds of message can be queued together.
	 */
	inner class ShowMessageCommand(
		val resId: Int
	) : ViewCommand<ProductsView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showMessage(resId)
		}
	}

	override fun showMessage(resId: Int) {
		val command = ShowMessageCommand(resId)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showMessage(resId)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Carries a ready string rather than a resource id, and is delivered once per call.
	 */
	inner class ShowMessage1Command(
		val message: String
	) : ViewCommand<ProductsView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.showMessage(message)
		}
	}

	override fun showMessage(message: String) {
		val command = ShowMessage1Command(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.showMessage(message)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * One-time; a view attaching after it has run does not see it again.
	 */
	inner class SetScreenLoadingCommand : ViewCommand<ProductsView>("setScreenLoading", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.setScreenLoading()
		}
	}

	override fun setScreenLoading() {
		val command = SetScreenLoadingCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.setScreenLoading()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The last flag set is kept and reapplied whenever a view attaches.
	 */
	inner class ModifiedCatalogGridCommand(
		val isPrivilegePromo: Boolean
	) : ViewCommand<ProductsView>("modifiedCatalogGrid", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.modifiedCatalogGrid(isPrivilegePromo)
		}
	}

	override fun modifiedCatalogGrid(isPrivilegePromo: Boolean) {
		val command = ModifiedCatalogGridCommand(isPrivilegePromo)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.modifiedCatalogGrid(isPrivilegePromo)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * One-time command; it is not replayed after a reattach.
	 */
	inner class ClearSavedSuggestionsCommand : ViewCommand<ProductsView>("clearSavedSuggestions", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.clearSavedSuggestions()
		}
	}

	override fun clearSavedSuggestions() {
		val command = ClearSavedSuggestionsCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.clearSavedSuggestions()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Queued in call order with showError, so showError then hideError while detached replay in
	 * that order on attach.
	 */
	inner class HideErrorCommand : ViewCommand<ProductsView>("hideError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.hideError()
		}
	}

	override fun hideError() {
		val command = HideErrorCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.hideError()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Delivered once per call.
	 */
	inner class OpenAuthorizationCommand : ViewCommand<ProductsView>("openAuthorization", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.openAuthorization()
		}
	}

	override fun openAuthorization() {
		val command = OpenAuthorizationCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.openAuthorization()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingle keeps just one queued instance of this class. If favourites change for
	 * products A then B while detached, only B's update is delivered, and A's is lost.
	 */
	inner class UpdateSuggestedProductFavoriteCommand(
		val product: ProductModel
	) : ViewCommand<ProductsView>("updateSuggestedProductFavorite", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ProductsView) {
			mvpView.updateSuggestedProductFavorite(product)
		}
	}

	override fun updateSuggestedProductFavorite(product: ProductModel) {
		val command = UpdateSuggestedProductFavoriteCommand(product)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for(view in views) {
			view.updateSuggestedProductFavorite(product)
		}
		viewCommands.afterApply(command)
	}
}
