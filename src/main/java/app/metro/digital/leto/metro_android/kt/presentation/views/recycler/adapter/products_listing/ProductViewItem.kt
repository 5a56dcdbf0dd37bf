/*
 * Models product rows of a recycler list as a sealed hierarchy of view items. The three concrete
 * variants share an id, a slug and a ProductInfo bundle of display data, prices, packing and
 * icons. Each variant returns its id as its item key. ShoppingListProduct wraps another
 * ProductViewItem and by default copies that item's info, id and slug. getChangePayload compares
 * an old and a new item with the same id and returns one payload naming the part that changed, so
 * the list can rebind only that part.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState
import unnamed.CountChangedPayload
import unnamed.OrderTopUpChangedPayload
import unnamed.ShoppingListCheckboxPayload
import unnamed.ShoppingListStatusChangedPayload
import unnamed.ViewItem

sealed class ProductViewItem(
) : ViewItem() {

    data class Icons(
        val badge: Icon?,
        val imageIcons: List<ViewItem>,
        val labelBadge: Icon?
    )

    data class Icon(
        val captionSettings: IconCaptionSettings?,
        val imageUrl: String?,
        val badgeBgColors: List<String>?,
        val description: String?,
    ): ViewItem()

    data class IconCaptionSettings(
        val text: String?,
        val colors: List<String>
    )

    enum class PriceLevelsState(private val value: String) {
        DEFAULT("DEFAULT"),
        FIRST_LEVEL("FIRST_LEVEL"),
        SECOND_LEVEL("SECOND_LEVEL");

        companion object {
            /**
             * Declared as an extension inside the companion, so callers import it from the
             * companion to call it on a constant. It returns the private value, which for each
             * constant is the same text as the constant's name.
             */
            fun PriceLevelsState.stateValue(): String = this.value
        }
    }


    abstract val id: Int
    abstract val slug: String
    abstract val productInfo: ProductInfo

    data class ProductInfo(
        val name: String,
        val nameHighlight: String,
        val article: Int,
        val icons: Icons,
        val count: Int,
        val isSoldOut: Boolean,
        val isNew: Boolean,
        val isRedOldPrice: Boolean,
        val isInShopOnly: Boolean,
        val isTarget: Boolean,
        val isLimitSaleReached: Boolean,
        val isMinCount: Boolean,
        val isOldPrice: Boolean,
        val isAgeLimit: Boolean,
        val rating: Double,
        val prices: Price,
        val packing: Packing,
        val productImages: List<String>,
        val isOrderTopUpActive: Boolean,
        val isPickUp: Boolean,
        val attributes: List<Attribute>,
        val product: ProductModel,
        val categoryName: String,
        val retailRocketContentId: String?,
        val cardBackgroundRes: Int,
        val ratingBackgroundRes: Int,
        val mnState: ProductMnState?
    )

    data class Price(
        val isEshopAvailability: Boolean?,
        val pricesPerUnit: PriceItem,
        val price: PriceItem
    )

    data class PriceItem(
        val price: Double?,
        val oldPrice: Double?,
        val isPromo: Boolean?,
        val discount: Int?,
        val onlineLevels: ArrayList<OnlineLevels>,
    )

    data class OnlineLevels(
        val count: Double,
        val price: Double,
        val discount: Int
    )

    data class Packing(
        val size: Double?,
        val type: String?
    )

    /**
     * getChangePayload never compares bmplState or extraData, so a change only in those fields
     * yields no partial payload.
     */
    data class BmplProduct(
        override val id: Int,
        override val slug: String,
        override val productInfo: ProductInfo,
        val bmplState: ProductBMPLState?,
        val extraData: Any? = null,
    ) : ProductViewItem() {
        // The key is the bare id, so a BmplProduct and a Product with the same id produce equal
        // keys.
        override fun itemKey(): Any = id
    }

    data class Product(
        override val id: Int,
        override val slug: String,
        override val productInfo: ProductInfo,
        val extraData: Any? = null,
    ) : ProductViewItem() {
        override fun itemKey(): Any = id
    }

    data class ShoppingListProduct(
        val product: ProductViewItem,
        val isChecked: Boolean,
        val isCheckboxEnabled: Boolean,
        val isDecrementBtnEnabled: Boolean,
        val isProductInMutableList: Boolean,
        override val productInfo: ProductInfo = product.productInfo,
        override val id: Int = product.id,
        override val slug: String = product.slug,
    ) : ProductViewItem() {
        override fun itemKey(): Any = id
    }

    // Payload for a partial rebind when the same product changes in place.
    override fun getChangePayload(newItem: ViewItem): Any? {
        (newItem as? ProductViewItem)?.let {
            // If the ids differ, the method falls through to null.
            if (it.id == this.id) {
                // If isAgeLimit differs between the two items, no check below runs and the method
                // returns null.
                if (this.productInfo.isAgeLimit == it.productInfo.isAgeLimit) {
                    // The checks run in a fixed order and the first difference found wins. For
                    // example, if count goes from 2 to 3 and isOrderTopUpActive also toggles, only
                    // CountChangedPayload is returned.
                    if (this.productInfo.count != it.productInfo.count) {
                        return CountChangedPayload(it)
                    }
                    if (this.productInfo.isOrderTopUpActive != it.productInfo.isOrderTopUpActive) {
                        return OrderTopUpChangedPayload(it)
                    }
                    // This compares the status on the nested ProductModel, so it depends on that
                    // model's own equality.
                    if (this.productInfo.product.productShoppingListStatus != it.productInfo.product.productShoppingListStatus) {
                        return ShoppingListStatusChangedPayload(it)
                    }
                    // Reached only when count, top-up and list status are all equal. The checkbox
                    // payload is then returned even if isChecked and isCheckboxEnabled did not
                    // change.
                    if (this is ShoppingListProduct && it is ShoppingListProduct) {
                        return ShoppingListCheckboxPayload(it.isChecked, it.isCheckboxEnabled)
                    }
                }
            }
        }
        // Also returned when newItem is not a ProductViewItem, or when it is the same product but
        // none of the checks above produced a payload.
        return null
    }

    data class ProductBMPLState(
        val discountBadgeText: String,
        val firstLevelPrice: PriceLevel?,
        val secondLevelPrice: PriceLevel?,
        val highlightedPriceState: PriceLevelsState,
        val progress: Double,
        val nextDiscount: String?,
        val shortProgressHint: String,
        val detailedProgressHint: String,
    )

    data class PriceLevel(
        val price: String,
        val countFromText: String,
        val countWithPackingType: String,
        val discount: String,
    )
}
