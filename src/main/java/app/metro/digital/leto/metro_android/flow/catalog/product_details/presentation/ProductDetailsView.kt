/*
 * Declares the calls a presenter can make on the product details screen and, through Moxy strategy
 * annotations, how each call is kept for views that attach later. AddToEndSingle methods carry
 * screen state whose latest value per method is replayed. OneExecution methods are one-time
 * events, such as closing, navigation, dialogs and popups, that are delivered once and then
 * discarded.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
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

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each method declared here has its own annotation, so the interface-level AddToEnd default
 * applies to none of them. A method added without an annotation would be queued on every call and
 * never pruned.
 */
@AddToEnd
interface ProductDetailsView : BaseMvpView {

    /**
     * The null default lets callers close without a product, and the state class forwards null
     * unchanged.
     */
    @OneExecution
    fun close(product: ProductModel? = null)

    @OneExecution
    fun openAgeLimit()

    /**
     * The annotations here must match the strategies given to the commands in
     * ProductDetailsView$$State, since that class is what records and replays the calls.
     */
    @AddToEndSingle
    fun showProductDetails(product: ProductDetails, count: Int)

    @AddToEndSingle
    fun updateProductCountOrLimit(count: Int, productDetails: ProductDetails)

    @OneExecution
    fun showAddedSuccess()

    @OneExecution
    fun showAddAtLeastOne()

    @OneExecution
    fun onProductCountChanged(product: ProductModel)

    /**
     * AddToEndSingle means only the newest count is restored to a view that attaches later.
     */
    @AddToEndSingle
    fun tryUpdateButton(count: Int)

    @OneExecution
    fun showDialogRatingProduct(triple: Triple<Int, Int, UserEntity>)

    @OneExecution
    fun showPopupErrorRateProduct()

    @OneExecution
    fun showPopupSuccessRateProduct()

    @OneExecution
    fun showNeedLogin()

    @AddToEndSingle
    fun setAddToFavoritesBtnChecked(isAdded: Boolean)

    @AddToEndSingle
    fun showGalveNorProduct(isVisible: Boolean)

    @AddToEndSingle
    fun setDataRecommendations(convertedList: List<ProductModel>)

    @AddToEndSingle
    fun updateProductCountFromBasketMinBox(products: List<ProductModel>)

    @AddToEndSingle
    fun updateProductPreviouslyViewed(product: ProductModel)

    @AddToEndSingle
    fun updateProductCountFromBasketPreviouslyViewed(products: List<ProductModel>)

    @AddToEndSingle
    fun showPreviouslyViewedProducts(products: List<ProductModel>)

    @AddToEndSingle
    fun hidePreviouslyViewedBlock()

    @AddToEndSingle
    fun updateProductGalveNor(product: ProductModel)

    @OneExecution
    fun sentEventOpenProductDetail(article: Int?, name: String?)

    @AddToEndSingle
    fun checkUserAuthorization(isAuthorized: Boolean)

    @AddToEndSingle
    fun setShowRatingButton(isAuthorized: Boolean)

    @AddToEndSingle
    fun showPriceLevels(pair: Pair<List<Level>, ProductDetails>)

    @OneExecution
    fun shareProduct(pair: Pair<Int, Int>)

    @OneExecution
    fun openProducts(pair: Pair<Attribute, Category>)

    @AddToEndSingle
    fun showClickableAttributes(isShowAttributes: Boolean)

    @AddToEndSingle
    fun showContainerPrices(isShowContainerPrices: Boolean)

    /**
     * As OneExecution, the disclaimer reaches the views attached at the time, or the next one to
     * attach, and is not replayed after that.
     */
    @OneExecution
    fun setDisclaimer(disclaimer: Disclaimer)

    @OneExecution
    fun navigateToImageZoom(imageZoom: ImageZoom)
}
