/*
 * Records each call a presenter makes on the product details screen as a command object and
 * forwards it to the views that are attached, so a view that attaches later can be brought up to
 * date. Every override runs the same sequence: build the command, let its strategy place it in the
 * viewCommands queue with beforeApply, return early when no view is attached, call the same method
 * on each attached view, then let the strategy prune the queue with afterApply. The inner command
 * classes hold the call arguments and a tag. AddToEndSingleStrategy keeps only the latest command
 * per tag, while OneExecutionStateStrategy drops a command once views have applied it.
 * MvpViewState replays the queued commands, in queue order, when a view attaches.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.product_details.domain.model.Level
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import kotlin.Pair
import kotlin.Triple

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ProductDetailsView so the presenter can call it in place of a real view. For every
 * method declared in ProductDetailsView, the strategy passed to the matching command here is the
 * same one named by that method's annotation.
 */
class `ProductDetailsView$$State` : MvpViewState<ProductDetailsView>(),
    ProductDetailsView {

    /**
     * A null product is forwarded unchanged, both to the views and inside CloseCommand.
     */
    override fun close(product: ProductModel?) {
        val command = CloseCommand(product)
        // beforeApply has to run before the view check. For this OneExecution command it appends
        // the command to the queue, so a close issued while nothing is attached is kept and
        // reaches the next view that attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves a one-shot command queued for later replay
        // instead of dropping it unseen.
        if (hasNotView()) return

        // The views collection is reached with a safe call, and each attached view receives the
        // call, not just the first.
        views?.forEach {
            it.close(product)
        }

        // For OneExecution commands this removes the command so a reattached view does not see it
        // a second time. For AddToEndSingle commands the command stays queued as the current
        // state.
        viewCommands.afterApply(command)
    }

    override fun openAgeLimit() {
        val command = OpenAgeLimitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.openAgeLimit()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle, a new call removes the earlier ShowProductDetailsCommand before
     * appending. After calls with count 1 and then 3, a view that attaches later replays only the
     * call with 3.
     */
    override fun showProductDetails(product: ProductDetails, count: Int) {
        val command = ShowProductDetailsCommand(product, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showProductDetails(product, count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its tag differs from showProductDetails, so both commands can stay queued. On replay they
     * run in the order of their latest calls, for example showProductDetails first if it was
     * issued last before this one.
     */
    override fun updateProductCountOrLimit(count: Int, productDetails: ProductDetails) {
        val command = UpdateProductCountOrLimitCommand(count, productDetails)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.updateProductCountOrLimit(count, productDetails)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot feedback. If it is issued while no view is attached, it is delivered once on the
     * next attach and then dropped.
     */
    override fun showAddedSuccess() {
        val command = ShowAddedSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showAddedSuccess()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like showAddedSuccess, this is a OneExecution event, so it is not kept as state after a view
     * has shown it.
     */
    override fun showAddAtLeastOne() {
        val command = ShowAddAtLeastOneCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showAddAtLeastOne()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Although it carries a ProductModel, it uses OneExecution, so a view that attaches after it
     * was applied does not receive it again.
     */
    override fun onProductCountChanged(product: ProductModel) {
        val command = OnProductCountChangedCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.onProductCountChanged(product)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps just the latest count. Calls with 2 and then 5 leave one TryUpdateButtonCommand
     * holding 5.
     */
    override fun tryUpdateButton(count: Int) {
        val command = TryUpdateButtonCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.tryUpdateButton(count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Triple is passed as one object, and the command holds that same reference until views
     * apply it.
     */
    override fun showDialogRatingProduct(triple: Triple<Int, Int, UserEntity>) {
        val command = ShowDialogRatingProductCommand(triple)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showDialogRatingProduct(triple)
        }

        viewCommands.afterApply(command)
    }

    override fun showPopupErrorRateProduct() {
        val command = ShowPopupErrorRateProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showPopupErrorRateProduct()
        }

        viewCommands.afterApply(command)
    }

    override fun showPopupSuccessRateProduct() {
        val command = ShowPopupSuccessRateProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showPopupSuccessRateProduct()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A OneExecution prompt: queued while detached, delivered once, then removed by afterApply.
     */
    override fun showNeedLogin() {
        val command = ShowNeedLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showNeedLogin()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Toggling true and then false leaves only the false command queued, so a reattached view
     * shows the last state.
     */
    override fun setAddToFavoritesBtnChecked(isAdded: Boolean) {
        val command = SetAddToFavoritesBtnCheckedCommand(isAdded)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.setAddToFavoritesBtnChecked(isAdded)
        }

        viewCommands.afterApply(command)
    }

    override fun showGalveNorProduct(isVisible: Boolean) {
        val command = ShowGalveNorProductCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showGalveNorProduct(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An empty list is queued and forwarded like any other, and it replaces the previous
     * SetDataRecommendationsCommand.
     */
    override fun setDataRecommendations(convertedList: List<ProductModel>) {
        val command = SetDataRecommendationsCommand(convertedList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.setDataRecommendations(convertedList)
        }

        viewCommands.afterApply(command)
    }

    override fun updateProductCountFromBasketMinBox(products: List<ProductModel>) {
        val command = UpdateProductCountFromBasketMinBoxCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.updateProductCountFromBasketMinBox(products)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle by tag, not by product. Updating product A and then product B leaves only the
     * command for B, so a reattached view replays just the last single-product update.
     */
    override fun updateProductPreviouslyViewed(product: ProductModel) {
        val command = UpdateProductPreviouslyViewedCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.updateProductPreviouslyViewed(product)
        }

        viewCommands.afterApply(command)
    }

    override fun updateProductCountFromBasketPreviouslyViewed(products: List<ProductModel>) {
        val command = UpdateProductCountFromBasketPreviouslyViewedCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.updateProductCountFromBasketPreviouslyViewed(products)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The show and hide commands for this block have different tags, so neither removes the other.
     * A view attaching later replays both, in the order they were last issued.
     */
    override fun showPreviouslyViewedProducts(products: List<ProductModel>) {
        val command = ShowPreviouslyViewedProductsCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showPreviouslyViewedProducts(products)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments. Repeated calls still collapse to one queued
     * HidePreviouslyViewedBlockCommand, because the strategy removes the older one with the same
     * tag.
     */
    override fun hidePreviouslyViewedBlock() {
        val command = HidePreviouslyViewedBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.hidePreviouslyViewedBlock()
        }

        viewCommands.afterApply(command)
    }

    override fun updateProductGalveNor(product: ProductModel) {
        val command = UpdateProductGalveNorCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.updateProductGalveNor(product)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments may be null and are forwarded as given. As a OneExecution command it is not
     * replayed once views have applied it.
     */
    override fun sentEventOpenProductDetail(article: Int?, name: String?) {
        val command = SentEventOpenProductDetailCommand(article, name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.sentEventOpenProductDetail(article, name)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares its argument name with setShowRatingButton but has its own tag, so each keeps its own
     * latest value in the queue.
     */
    override fun checkUserAuthorization(isAuthorized: Boolean) {
        val command = CheckUserAuthorizationCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.checkUserAuthorization(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    override fun setShowRatingButton(isAuthorized: Boolean) {
        val command = SetShowRatingButtonCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.setShowRatingButton(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list of levels and the ProductDetails travel together in one Pair, and only the newest
     * pair is kept for replay.
     */
    override fun showPriceLevels(pair: Pair<List<Level>, ProductDetails>) {
        val command = ShowPriceLevelsCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showPriceLevels(pair)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot. If several views are attached at the time of the call, each of them runs it.
     */
    override fun shareProduct(pair: Pair<Int, Int>) {
        val command = ShareProductCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.shareProduct(pair)
        }

        viewCommands.afterApply(command)
    }

    override fun openProducts(pair: Pair<Attribute, Category>) {
        val command = OpenProductsCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.openProducts(pair)
        }

        viewCommands.afterApply(command)
    }

    override fun showClickableAttributes(isShowAttributes: Boolean) {
        val command = ShowClickableAttributesCommand(isShowAttributes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showClickableAttributes(isShowAttributes)
        }

        viewCommands.afterApply(command)
    }

    override fun showContainerPrices(isShowContainerPrices: Boolean) {
        val command = ShowContainerPricesCommand(isShowContainerPrices)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showContainerPrices(isShowContainerPrices)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecution. The disclaimer reaches the views attached when it is issued, or the next
     * one to attach, and is removed after that.
     */
    override fun setDisclaimer(disclaimer: Disclaimer) {
        val command = SetDisclaimerCommand(disclaimer)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.setDisclaimer(disclaimer)
        }

        viewCommands.afterApply(command)
    }

    override fun navigateToImageZoom(imageZoom: ImageZoom) {
        val command = NavigateToImageZoomCommand(imageZoom)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.navigateToImageZoom(imageZoom)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads use the tag showMessage. OneExecutionStateStrategy removes the
     * applied command instance rather than matching by tag, so a queued resource-id message and a
     * queued text message are both delivered.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The text overload gets its own command class, ShowMessage1Command, because
        // ShowMessageCommand already carries the Int overload.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply re-invokes the view method with the stored text. That is how MvpViewState replays the
     * command to a view that attaches later.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<ProductDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showMessage(message)
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<ProductDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showMessage(resId)
    }

    /**
     * Navigation is one-shot, so replaying the state to a recreated view does not open image zoom
     * again.
     */
    inner class NavigateToImageZoomCommand(val imageZoom: ImageZoom) : ViewCommand<ProductDetailsView>("navigateToImageZoom", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.navigateToImageZoom(imageZoom)
    }

    inner class SetDisclaimerCommand(val disclaimer: Disclaimer) : ViewCommand<ProductDetailsView>("setDisclaimer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.setDisclaimer(disclaimer)
    }

    /**
     * The tag string is what AddToEndSingleStrategy compares. Giving two commands the same tag
     * would make each replace the other in the queue.
     */
    inner class ShowContainerPricesCommand(val isShowContainerPrices: Boolean) : ViewCommand<ProductDetailsView>("showContainerPrices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showContainerPrices(isShowContainerPrices)
    }

    inner class ShowClickableAttributesCommand(val isShowAttributes: Boolean) : ViewCommand<ProductDetailsView>("showClickableAttributes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showClickableAttributes(isShowAttributes)
    }

    inner class OpenProductsCommand(val pair: Pair<Attribute, Category>) : ViewCommand<ProductDetailsView>("openProducts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.openProducts(pair)
    }

    inner class ShareProductCommand(val pair: Pair<Int, Int>) : ViewCommand<ProductDetailsView>("shareProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.shareProduct(pair)
    }

    /**
     * Holds the whole Pair, so a replay restores the levels together with the ProductDetails they
     * were shown with.
     */
    inner class ShowPriceLevelsCommand(val pair: Pair<List<Level>, ProductDetails>) : ViewCommand<ProductDetailsView>("showPriceLevels", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showPriceLevels(pair)
    }

    inner class SetShowRatingButtonCommand(val isAuthorized: Boolean) : ViewCommand<ProductDetailsView>("setShowRatingButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.setShowRatingButton(isAuthorized)
    }

    inner class CheckUserAuthorizationCommand(val isAuthorized: Boolean) : ViewCommand<ProductDetailsView>("checkUserAuthorization", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.checkUserAuthorization(isAuthorized)
    }

    /**
     * Nullable fields mirror the nullable parameters of sentEventOpenProductDetail and are passed
     * back unchanged in apply.
     */
    inner class SentEventOpenProductDetailCommand(val article: Int?, val name: String?) : ViewCommand<ProductDetailsView>("sentEventOpenProductDetail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.sentEventOpenProductDetail(article, name)
    }

    inner class UpdateProductGalveNorCommand(val product: ProductModel) : ViewCommand<ProductDetailsView>("updateProductGalveNor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.updateProductGalveNor(product)
    }

    /**
     * No fields are needed. With AddToEndSingle, at most one instance is queued at any time.
     */
    inner class HidePreviouslyViewedBlockCommand : ViewCommand<ProductDetailsView>("hidePreviouslyViewedBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.hidePreviouslyViewedBlock()
    }

    inner class ShowPreviouslyViewedProductsCommand(val products: List<ProductModel>) : ViewCommand<ProductDetailsView>("showPreviouslyViewedProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showPreviouslyViewedProducts(products)
    }

    inner class UpdateProductCountFromBasketPreviouslyViewedCommand(val products: List<ProductModel>) : ViewCommand<ProductDetailsView>("updateProductCountFromBasketPreviouslyViewed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.updateProductCountFromBasketPreviouslyViewed(products)
    }

    inner class UpdateProductPreviouslyViewedCommand(val product: ProductModel) : ViewCommand<ProductDetailsView>("updateProductPreviouslyViewed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.updateProductPreviouslyViewed(product)
    }

    /**
     * Its tag is separate from setDataRecommendations and updateProductGalveNor, so basket counts
     * for that block are kept alongside the list rather than replacing it.
     */
    inner class UpdateProductCountFromBasketMinBoxCommand(val products: List<ProductModel>) : ViewCommand<ProductDetailsView>("updateProductCountFromBasketMinBox", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.updateProductCountFromBasketMinBox(products)
    }

    /**
     * Stores the list reference it was given, and a replay hands that same list to the view.
     */
    inner class SetDataRecommendationsCommand(val convertedList: List<ProductModel>) : ViewCommand<ProductDetailsView>("setDataRecommendations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.setDataRecommendations(convertedList)
    }

    inner class ShowGalveNorProductCommand(val isVisible: Boolean) : ViewCommand<ProductDetailsView>("showGalveNorProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showGalveNorProduct(isVisible)
    }

    inner class SetAddToFavoritesBtnCheckedCommand(val isAdded: Boolean) : ViewCommand<ProductDetailsView>("setAddToFavoritesBtnChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.setAddToFavoritesBtnChecked(isAdded)
    }

    inner class ShowNeedLoginCommand : ViewCommand<ProductDetailsView>("showNeedLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showNeedLogin()
    }

    inner class ShowPopupSuccessRateProductCommand : ViewCommand<ProductDetailsView>("showPopupSuccessRateProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showPopupSuccessRateProduct()
    }

    inner class ShowPopupErrorRateProductCommand : ViewCommand<ProductDetailsView>("showPopupErrorRateProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showPopupErrorRateProduct()
    }

    /**
     * apply is an expression body, and the empty line after it has no effect.
     */
    inner class ShowDialogRatingProductCommand(val triple: Triple<Int, Int, UserEntity>) : ViewCommand<ProductDetailsView>("showDialogRatingProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showDialogRatingProduct(triple)

    }

    /**
     * Tag tryUpdateButton. Only the command from the most recent call survives in the queue.
     */
    inner class TryUpdateButtonCommand(val count: Int) : ViewCommand<ProductDetailsView>("tryUpdateButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.tryUpdateButton(count)
    }

    inner class OnProductCountChangedCommand(val product: ProductModel) : ViewCommand<ProductDetailsView>("onProductCountChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.onProductCountChanged(product)
    }

    inner class ShowAddAtLeastOneCommand : ViewCommand<ProductDetailsView>("showAddAtLeastOne", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showAddAtLeastOne()
    }

    inner class ShowAddedSuccessCommand : ViewCommand<ProductDetailsView>("showAddedSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showAddedSuccess()
    }

    /**
     * Stores the count and details in the same order as the interface method, and apply passes
     * them back in that order.
     */
    inner class UpdateProductCountOrLimitCommand(val count: Int, val productDetails: ProductDetails) : ViewCommand<ProductDetailsView>("updateProductCountOrLimit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.updateProductCountOrLimit(count, productDetails)
    }

    /**
     * Tag showProductDetails. It is independent of UpdateProductCountOrLimitCommand, so replay
     * restores the details first or last depending on call order.
     */
    inner class ShowProductDetailsCommand(val product: ProductDetails, val count: Int) : ViewCommand<ProductDetailsView>("showProductDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.showProductDetails(product, count)
    }

    inner class OpenAgeLimitCommand : ViewCommand<ProductDetailsView>("openAgeLimit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.openAgeLimit()
    }

    /**
     * The product may be null. apply passes it through as stored, so a replayed close sees the
     * same value the presenter gave.
     */
    inner class CloseCommand(val product: ProductModel?) : ViewCommand<ProductDetailsView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) = view.close(product)
    }
}
