/*
 * Holds the immutable state of the basket screen as one data class. Its defaults describe an
 * empty, idle basket: no products, notifications, footer or progress bar, and recommendations
 * starting as Resource.Loading. Nested classes group the parts of the screen: the navigation bar,
 * inline notifications, a progress bar with intervals, product lists with their header and footer,
 * and the order footer. As data classes, new states come from copy and are compared by value.
 */
package unnamed

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType
import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.ds.inlinenotification.compose.InlineNotification

data class BasketUiState(
    val isBasketRefreshing: Boolean = false,
    val isShowEmptyBasketPlaceholder: Boolean = false,
    val navBar: NavBar = NavBar(
        isClearIconVisible = false
    ),
    val orderTopUp: OrderTopUp? = null,
    val isPromo1Rub: Boolean = false,
    val shippingMethod: CustomerRef? = null,
    val progressBar: ProgressBarInfo? = null,
    val notifications: List<BasketNotification> = emptyList(),
    val products: List<ProductList> = emptyList(),
    val recommendations: Resource<RecommendationListUi> = Resource.Loading(0),
    val isLoading: Boolean = false,
    val areRecommendationsVisible: Boolean = false,
    val footerState: Footer? = null,
) {

    data class NavBar(
        val isClearIconVisible: Boolean,
    )

    data class BasketNotification(
        @StringRes val messageResId: Int,
        val style: InlineNotification.Style,
    )

    data class ProgressBarInfo(
        val conditionsTitle: String,
        val progressTitle: String,
        val progressDescription: String,
        val progress: Float,
        val progressIntervals: List<ProgressInterval>,
        val promoParticipation: PromoParticipation?,
    ) {
        data class ProgressInterval(
            val progressTo: Float,
            val iconUrl: String,
        )

        data class PromoParticipation(
            val isChecked: Boolean,
        )
    }

    data class OrderTopUp(
        val date: String,
        val price: String,
    ) : ViewItem()

    data class ProductList(
        val header: ProductsListHeader,
        val notification: BasketNotification?,
        val products: List<ProductItem>,
        val footer: ProductListFooter?,
    )

    /**
     * count is nullable while totalCount is not, so a header can show a total without a partial
     * count. price and oldPrice arrive as already formatted text.
     */
    data class ProductsListHeader(
        val type: BasketProductsListType,
        val isExpanded: Boolean,
        @StringRes val titleResId: Int,
        val count: Int?,
        val totalCount: Int,
        val price: String?,
        val oldPrice: String?,
    )

    /**
     * Being sealed limits a product list footer to a closed set of cases, and the only case is a
     * prompt to change the shipping method.
     */
    sealed class ProductListFooter {
        data object ChangeShippingMethod : ProductListFooter()
    }

    data class Footer(
        val totalPrice: DiscountPriceUi,
        val minimumOrderSum: MinimumOrderSum,
        val orderButton: OrderButton,
    ) {
        data class MinimumOrderSum(
            val sum: String,
            val isReached: Boolean,
        )

        data class OrderButton(
            val isLoading: Boolean,
            val isEnabled: Boolean,
            val isLoginRequired: Boolean,
        )
    }
}
