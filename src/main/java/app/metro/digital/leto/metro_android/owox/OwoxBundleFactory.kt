/*
 * Builds Android Bundles of analytics event parameters for catalog, cart, checkout, order and
 * navigation events. Each public method turns domain objects (catalog products, order drafts,
 * started orders, delivery intervals, filters) or plain arguments into a Bundle. Most of these
 * Bundles start with a hitId made from the injected device id and the current time. Product
 * details come from the two private createParamsForItem overloads and are stored under "items", as
 * one Bundle or as a list. The order-based methods repeat the same steps: sum the positions'
 * counts, divide totalPrepay by 100, and take the first discount's promocode; the only state is
 * deviceID, so the methods can be called in any order.
 */
package app.metro.digital.leto.metro_android.owox

import android.os.Bundle
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplaceIntervals
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentOptions
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.availableinterval.AvailableInterval
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products_api.type.Sort
import java.text.ParseException

/**
 * Holds only deviceID, which every hitId reads. Its "${deviceID.id}_${System.currentTimeMillis()}"
 * pattern gives, for an id "abc" at millis 1700000000000, the hitId "abc_1700000000000". Two
 * events built in the same millisecond therefore share a hitId.
 */
class OwoxBundleFactory(private val deviceID: DeviceId) {

    /**
     * Maps a ProductModel to one item Bundle: the id is turned into a String, the brand is always
     * the empty DEFAULT_VALUE_STRING, and price is passed through as is, so a product without a
     * price stores a null "price".
     */
    private fun createParamsForItem(product: ProductModel): Bundle {
        return bundleOf(
            "item_id" to "${product.id}",
            "item_name" to product.name,
            "item_category" to product.categoryId, //CATEGORY_ID
            "item_brand" to DEFAULT_VALUE_STRING,
            "price" to product.price?.price,
        )
    }
    /**
     * Product-based variant: item_id comes from article rather than id, and no item_category key
     * is written.
     */
    private fun createParamsForItem(product: Product): Bundle {
        return bundleOf(
            "item_id" to "${product.article}",
            "item_name" to product.name,
            "item_brand" to DEFAULT_VALUE_STRING,
            "item_brand" to DEFAULT_VALUE_STRING,
            "price" to product.prices.price.price
        )
    }

    /**
     * Builds the confirmed-purchase event for a started order. "quantity" here is the number of
     * item Bundles, not the sum of unit counts, so three positions with 5 units each report 3.
     */
    fun createParamsForPurchase(order: OrderStart): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        val delivery = order.delivery
        // Delivery wins over pickup: the delivery's full address is used when delivery is present,
        // otherwise the pickup location address, which is null when the pickup or its location is
        // missing.
        val address = if (delivery != null) {
            delivery.address.fullAddress
        } else {
            order.orderPickup?.pickupLocation?.address
        }
        val valuePrice = order.totals.totalPrepay / 100
        // Only the first discount's promocode is reported; with no discounts, or an empty list,
        // the coupon is null and bundleOf stores it as a null value rather than leaving the key
        // out.
        val promoCode = order.discounts?.getOrNull(DEFAULT_INDEX_PRODUCT)?.promocode
        val typeDelivery = order.orderType
        val numberOrder = order.orderId
        // Positions without an eshop part are skipped, so items can be shorter than
        // order.products.
        val products = order.products.mapNotNull { orderProduct ->
            orderProduct.eshop?.let { createParamsForItem(it.product) }
        }
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Cart.name,
            "eventCategory" to "Conversions",
            "eventAction" to "confirmed",
            "eventLabel" to "purchase",
            "shippingAddress" to address,
            "currency" to "RUB",
            "value" to valuePrice,
            "coupon" to promoCode,
            "shipping" to typeDelivery,
            "transaction_id" to numberOrder,
            "items" to products,
            "quantity" to products.size
        )
    }

    fun createParamsForAuthorization(): Bundle {
        return bundleOf(
            "hitId" to "${deviceID.id}_${System.currentTimeMillis()}",
            "pageType" to OwoxScreenName.Main.name,
            "eventCategory" to "Interactions",
            "eventAction" to "click",
            "eventLabel" to "authorization"
        )
    }
    /**
     * Add-to-cart event for a ProductModel; "value" is the unit price times count, for example
     * 49.5f × 3 gives 148.5f, and a missing price counts as 0f.
     */
    fun createParamsForAddCartItem(
        product: ProductModel,
        count: Int,
        listIndex: Int?,
        screenName: String
    ): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        // Turns a zero-based list position into a 1-based one (0 becomes 1). With no position the
        // value is the empty String, so "index" holds an Int in one case and a String in the
        // other.
        val index = listIndex?.let { it + DEFAULT_INCREMENT_TO_PAGE } ?: ""
        val priceAfterMultiplyQuantity = (product.price?.price ?: DEFAULT_VALUE_FLOAT) * count
        val item = createParamsForItem(product)
        return bundleOf(
            "hitId" to id,
            "pageType" to screenName,
            "index" to index,
            "currency" to "RUB",
            "value" to priceAfterMultiplyQuantity,
            "items" to item //ОБЪЕКТ ТОВАРА
        )
    }

    /**
     * Same add-to-cart event for the Product model; a null price becomes zero through orZero
     * before the multiplication.
     */
    fun createParamsAddCartItem(
        product: Product,
        count: Int,
        listIndex: Int?,
        screenName: String
    ): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        val index = listIndex?.let { it + DEFAULT_INCREMENT_TO_PAGE } ?: ""
        val priceAfterMultiplyQuantity = (product.prices.price.price.orZero()) * count
        val item = createParamsForItem(product)
        return bundleOf(
            "hitId" to id,
            "pageType" to screenName,
            "index" to index,
            "currency" to "RUB",
            "value" to priceAfterMultiplyQuantity,
            "items" to item,
        )
    }

    /**
     * Product-click event for a ProductModel. Unlike the add-to-cart methods, listIndex is
     * required here, so "index" is always an Int.
     */
    fun createParamsForClickProduct(
        screenName: String,
        product: ProductModel,
        quantity: Int,
        listIndex: Int,
        listProductName: String,
        listProductId: String,
    ): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        val index = listIndex + DEFAULT_INCREMENT_TO_PAGE

        // A quantity equal to DEFAULT_QUANTITY (0) reports the unit price instead of zero. For
        // example, price 20f with quantity 0 gives 20f, and with quantity 2 gives 40f.
        val priceByQuantity = if (quantity != DEFAULT_QUANTITY) {
            (product.price?.price ?: DEFAULT_VALUE_FLOAT) * quantity
        } else {
            product.price?.price ?: DEFAULT_VALUE_FLOAT
        }
        val item = createParamsForItem(product)
        return bundleOf(
            "hitId" to id,
            "pageType" to screenName,
            "quantity" to quantity,
            "index" to index,
            "value" to priceByQuantity,
            "item_list_name" to listProductName,
            "item_list_id" to listProductId,
            "items" to item,
        )
    }

    /**
     * Product-click event for the Product model, with the same quantity rule as the ProductModel
     * overload; a missing price becomes zero through orZero.
     */
    fun createParamsForClickProduct(
        screenName: String,
        product: Product,
        quantity: Int,
        listIndex: Int,
        listProductName: String,
        listProductId: String,
    ): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        val index = listIndex + DEFAULT_INCREMENT_TO_PAGE

        val priceByQuantity = if (quantity != DEFAULT_QUANTITY) {
            (product.prices.price.price.orZero()) * quantity
        } else {
            product.prices.price.price.orZero()
        }
        val item = createParamsForItem(product)
        return bundleOf(
            "hitId" to id,
            "pageType" to screenName,
            "quantity" to quantity,
            "index" to index,
            "value" to priceByQuantity,
            "item_list_name" to listProductName,
            "item_list_id" to listProductId,
            "items" to item,
        )
    }

    /**
     * Checkout step 4 (delivery type chosen) for an order draft. Unlike the purchase event,
     * "quantity" is the sum of unit counts.
     */
    fun createParamsForChooseDelivery(order: OrderDraft): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        var quantity = DEFAULT_QUANTITY
        // Starts at 0 and adds each position's eshop count, with a null count or a missing eshop
        // adding 0. Counts 2, null and 3 give 5; a null products list leaves 0.
        order.products?.forEach { purchasePos ->
            quantity += purchasePos.eshop?.count.orZero()
        }
        val valuePrice = order.totals?.totalPrepay.orZero() / 100
        val promoCode = order.discounts?.getOrNull(DEFAULT_INDEX_PRODUCT)?.promocode
        val typeDelivery = order.orderType
        // Is null when order.products is null, so "items" is then stored as null rather than as an
        // empty list.
        val products = order.products?.mapNotNull { orderProduct ->
            orderProduct.eshop?.let { createParamsForItem(it.product) }
        }
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Conversions",
            "eventAction" to "set",
            "eventLabel" to "delivery",
            "quantity" to quantity,
            "currency" to "RUB",
            "value" to valuePrice,
            "coupon" to promoCode,
            "shipping_tier" to typeDelivery,
            "items" to products,
            "checkout_step" to 4
        )
    }

    /**
     * Checkout step 2 event carrying the caller's address string unchanged.
     */
    fun createParamsForAddressDelivery(orderAddress: String): Bundle {
        return bundleOf(
            "hitId" to "${deviceID.id}_${System.currentTimeMillis()}",
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Conversions",
            "eventAction" to "set",
            "eventLabel" to "address",
            "shippingAddress" to orderAddress,
            "checkout_step" to 2
        )
    }

    /**
     * Checkout step 2 event for a chosen delivery date. A ParseException from the date formatting
     * is not caught and reaches the caller.
     */
    @Throws(ParseException::class)
    fun createParamsForDateDelivery(interval: MarketplaceIntervals): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        val dateDeliveryInterval = initDateIntervals(interval)
        return bundleOf(
            "hitId" to id,
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Conversions",
            "eventAction" to "set",
            "eventLabel" to "delivery_date",
            "shippingDate" to dateDeliveryInterval,
            "checkout_step" to 2
        )
    }
    /**
     * Joins the day of the interval start, a space, and the start and end times formatted together
     * by DateFormatter.formatTimeIntervals. The parameter is read before the local val that reuses
     * its name; after that line, interval means the formatted time string.
     */
    @Throws(ParseException::class)
    private fun initDateIntervals(interval: MarketplaceIntervals): String {
        val day = DateFormatter.formatYYYYMMDDTToDay(interval.startInterval)
        val timeStart1 = DateFormatter.formatYYYYMMDDTToTime(interval.startInterval)
        val timeStart2 = DateFormatter.formatYYYYMMDDTToTime(interval.endInterval)
        val interval = DateFormatter.formatTimeIntervals(timeStart1, timeStart2)
        val result = "$day $interval"
        return result
    }

    /**
     * Same delivery-date event for an AvailableInterval.
     */
    @Throws(ParseException::class)
    fun createParamsForDateDelivery(interval: AvailableInterval): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        val dateDeliveryInterval = initDateIntervals(interval)
        return bundleOf(
            "hitId" to id,
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Conversions",
            "eventAction" to "set",
            "eventLabel" to "delivery_date",
            "shippingDate" to dateDeliveryInterval,
            "checkout_step" to 2
        )
    }

    /**
     * Same formatting as the MarketplaceIntervals overload, reading startTime and endTime instead
     * of startInterval and endInterval.
     */
    @Throws(ParseException::class)
    private fun initDateIntervals(interval: AvailableInterval): String {
        val day = DateFormatter.formatYYYYMMDDTToDay(interval.startTime)
        val timeStart1 = DateFormatter.formatYYYYMMDDTToTime(interval.startTime)
        val timeStart2 = DateFormatter.formatYYYYMMDDTToTime(interval.endTime)
        val interval = DateFormatter.formatTimeIntervals(timeStart1, timeStart2)
        val result = "$day $interval"
        return result
    }

    /**
     * Checkout step 2 event; replacementMethod is null when the draft has no replacement option.
     */
    fun createParamsForReplacementMethod(order: OrderDraft): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        val replacementOption = order.replacementOption?.description
        return bundleOf(
            "hitId" to id,
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Conversions",
            "eventAction" to "set",
            "eventLabel" to "replacement_method",
            "replacementMethod" to replacementOption,
            "checkout_step" to 2
        )
    }

    /**
     * Checkout step 3 (payment chosen). The payment type is the selected option's name, and the
     * totals and items follow the same rules as the other draft events.
     */
    fun createParamsForPaymentMethod(
        selectedIPayment: MarketplacePaymentOptions,
        order: OrderDraft
    ): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        // Unlike the delivery and create-order events, quantity stays null when order.products is
        // null, so "quantity" is null rather than 0. An empty list still gives 0.
        var quantity: Int? = null
        order.products?.let { products ->
            quantity = DEFAULT_QUANTITY
            products.forEach { purchasePos ->
                quantity = quantity?.plus(purchasePos.eshop?.count.orZero())
            }
        }
        val valuePrice = order.totals?.totalPrepay.orZero() / 100
        val paymentOption = selectedIPayment.name
        val promoCode = order.discounts?.getOrNull(DEFAULT_INDEX_PRODUCT)?.promocode
        val products = order.products?.mapNotNull { orderProduct ->
            orderProduct.eshop?.let { createParamsForItem(it.product) }
        }
        return bundleOf(
            "hitId" to id,
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Conversions",
            "eventAction" to "set",
            "eventLabel" to "payment",
            "quantity" to quantity,
            "currency" to "RUB",
            "value" to valuePrice,
            "payment_type" to paymentOption,
            "coupon" to promoCode,
            "items" to products,
            "checkout_step" to 3
        )
    }

    /**
     * Cart-clear event. The caller supplies quantity and the total value, and every product yields
     * one item Bundle, since map keeps them all.
     */
    fun createParamsForClearCart(products: List<ProductModel>, quantity: Int, fullPriceCount: Float): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        val items = products.map { item -> createParamsForItem(item) }
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Cart.name,
            "quantity" to quantity,
            "currency" to "RUB",
            "value" to fullPriceCount,
            "items" to items
        )
    }

    /**
     * Removal of one ProductModel from the cart, with the caller's quantity; no "value" key is
     * written.
     */
    fun createParamsForDeleteCartItem(product: ProductModel, quantity: Int): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        val item = createParamsForItem(product)
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Cart.name,
            "quantity" to quantity,
            "currency" to "RUB",
            "items" to item
        )
    }

    /**
     * Removal event that records only the counts before and after. For example, 3 and 1 give the
     * eventContext "3, 1".
     */
    fun createParamsForDeleteCartItem (
        screenName: OwoxScreenName,
        quantityBefore: Int,
        quantityAfter: Int
    ): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        val textContext = "$quantityBefore, $quantityAfter"
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to screenName.name,
            "eventCategory" to "ECOMMERCE",
            "eventAction" to "REMOVE",
            "eventLabel" to "cart",
            "eventContext" to textContext
        )
    }

    /**
     * Checkout step 1 (purchase started), built the same way as the delivery-choice event. A null
     * products list gives quantity 0 and null items.
     */
    fun createParamsForCreateOrder(order: OrderDraft): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        var quantity = DEFAULT_QUANTITY
        order.products?.forEach { purchasePos ->
            quantity += purchasePos.eshop?.count.orZero()
        }
        val valuePrice = order.totals?.totalPrepay.orZero() / 100
        val promoCode = order.discounts?.getOrNull(DEFAULT_INDEX_PRODUCT)?.promocode
        val products = order.products?.mapNotNull { orderProduct ->
            orderProduct.eshop?.let { createParamsForItem(it.product) }
        }
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Conversions",
            "eventAction" to "start",
            "eventLabel" to "purchase",
            "quantity" to quantity,
            "currency" to "RUB",
            "value" to valuePrice,
            "coupon" to promoCode,
            "items" to products,
            "checkout_step" to 1
        )
    }
    /**
     * Filter event whose eventContext is the list's toString form, for example "[a, b]", or "[]"
     * when no filter is given.
     */
    fun createParamsForUseFilter (
        screenName: OwoxScreenName,
        filters: List<String>
    ): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to screenName.name,
            "eventCategory" to "Interactions",
            "eventAction" to "switch",
            "eventLabel" to "filter",
            "eventContext" to filters.toString()
        )
    }

    /**
     * Builds a readable summary of the product filters as eventContext.
     */
    fun createParamsForUseProductsFilter (
        screenName: OwoxScreenName,
        filters: List<ProductsFilter>
    ): Bundle {
        val filterInfo = arrayListOf<String>()
        // When there is no Sort filter, or none of its options is selected, popularity is assumed.
        val sort: Sort = filters.filterIsInstance<ProductsFilter.Sort>()
            .firstOrNull()?.data?.firstOrNull { it.isSelected }?.data?.value ?: Sort.popularity
        // Only the first PriceRange filter is read; when there is none, all four bounds are null.
        val priceRange = filters.filterIsInstance<ProductsFilter.PriceRange>().firstOrNull()
        val attribute = filters.filterIsInstance<ProductsFilter.Attribute>()
        val minValue = priceRange?.min
        val maxValue =  priceRange?.max
        val currentMinValue =  priceRange?.selectedMin
        val currentMaxValue =  priceRange?.selectedMax

        // The sort entry is always added first and is built from Sort's string form.
        val sortFilter = "Сортировка $sort"
        val minPrice =  "Минимальная выбранная цена: $currentMinValue"
        val maxPrice =  "Максимальная выбранная цена: $currentMaxValue"

        filterInfo.add(sortFilter)
        // The minimum-selected-price line is added only when the range's own min and max differ,
        // while the maximum line depends on selectedMin and selectedMax differing. With no
        // PriceRange, all four values are null and equal, so neither line is added.
        if(minValue != maxValue) {
            filterInfo.add(minPrice)
        }
        if(currentMinValue != currentMaxValue) {
            filterInfo.add(maxPrice)
        }
        // Adds one "name: text" entry per selected value of each attribute filter, in list order.
        // Attributes whose values are null add nothing.
        attribute.forEach { item ->
            val selectedValues = item.values
            selectedValues?.forEach { value ->
                if (value.isSelected) {
                    filterInfo.add("${item.name}: ${value.data.text}")
                }
            }
        }
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        // With min 0, max 1000, selected 100 to 500 and one selected brand, eventContext reads
        // "[Сортировка …, Минимальная выбранная цена: 100, Максимальная выбранная цена: 500,
        // Brand: X]".
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to screenName.name,
            "eventCategory" to "Interactions",
            "eventAction" to "switch",
            "eventLabel" to "filter",
            "eventContext" to filterInfo.toString()
        )
    }

    /**
     * Store-change event on the Main page, carrying the caller's store name.
     */
    fun createParamsForChangeStore(storeName: String): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        return bundleOf(
            "hitId" to id,
            "pageType" to OwoxScreenName.Main.name,
            "eventCategory" to "Interactions",
            "eventAction" to "click",
            "eventLabel" to "store",
            "storeName" to storeName
        )
    }

    /**
     * Region-change event. The id parameter is the city id, and the hit id is held in idEvent so
     * that the parameter is not shadowed.
     */
    fun createParamsForChangeRegion(city: String, id: String): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Main.name,
            "eventCategory" to "Interactions",
            "eventAction" to "set",
            "eventLabel" to "region",
            "cityName" to city,
            "cityId" to id
        )
    }

    /**
     * Promo-code confirmation event on the Checkout page.
     */
    fun createParamsForCoupon(promoCode: String): Bundle {
        val id = "${deviceID.id}_${System.currentTimeMillis()}"
        return bundleOf(
            "hitId" to id,
            "pageType" to OwoxScreenName.Checkout.name,
            "eventCategory" to "Interactions",
            "eventAction" to "confirmed",
            "eventLabel" to "promocode",
            "coupon" to promoCode
        )
    }

    /**
     * Catalog-click event. categoryParamName is used as a key chosen by the caller and is written
     * first. bundleOf puts entries in order, so if that key matches one of the fixed keys below,
     * the fixed value overwrites it.
     */
    fun createParamsForCategory(
        id: Int,
        categoryName: String,
        categoryParamName: String
    ): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        return bundleOf(
            categoryParamName to categoryName,
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Catalog.name,
            "eventCategory" to "Interactions",
            "eventAction" to "click",
            "eventLabel" to "catalog",
            "item_list_name" to categoryName,
            "item_list_id" to id,
        )
    }


    /**
     * Banner-click event; bannerId is stored as a Long.
     */
    fun createParamsForBanner(
        screenName: OwoxScreenName,
        actionName: String,
        actionId: Long
    ): Bundle {
        return bundleOf(
            "hitId" to "${deviceID.id}_${System.currentTimeMillis()}",
            "pageType" to screenName.name,
            "eventCategory" to "Interactions",
            "eventAction" to "click",
            "eventLabel" to "banner",
            "bannerName" to actionName,
            "bannerId" to actionId
        )
    }

    /**
     * Cancellation event for a started order. Both value and shipping divide the order totals by
     * 100, while quantity comes from the caller rather than from the positions.
     */
    fun createParamsForCancelOrder(order: OrderStart, quantity: Int): Bundle {
        val idEvent = "${deviceID.id}_${System.currentTimeMillis()}"
        val valuePrice = order.totals.totalPrepay / 100
        val promoCode = order.discounts?.getOrNull(DEFAULT_INDEX_PRODUCT)?.promocode
        val valueShipping = order.totals.deliveryPrice / 100
        val number = order.orderId
        val products = order.products.mapNotNull { orderProduct ->
            orderProduct.eshop?.let { createParamsForItem(it.product) }
        }
        return bundleOf(
            "hitId" to idEvent,
            "pageType" to OwoxScreenName.Main.name,
            "quantity" to quantity,
            "currency" to "RUB",
            "value" to valuePrice,
            "coupon" to promoCode,
            "shipping" to valueShipping,
            "transaction_id" to number,
            "items" to products,
        )
    }

    /**
     * Search event with the typed query as search_term.
     */
    fun createParamsForSearch(screenName: OwoxScreenName, searchQuery: String): Bundle {
        return bundleOf(
            "hitId" to "${deviceID.id}_${System.currentTimeMillis()}",
            "pageType" to screenName.name,
            "search_term" to searchQuery
        )
    }

    /**
     * Carries only pageType, with no hitId.
     */
    fun createParamsForSearch(screenName: OwoxScreenName): Bundle {
        return bundleOf(
            "pageType" to screenName.name
        )
    }

    /**
     * Screen-view event; screenClass is always "fragment" and screenName is the enum constant's
     * name.
     */
    fun createParamsScreenView(screenName: OwoxScreenName): Bundle {
        return bundleOf(
            "screenClass" to "fragment",
            "screenName" to screenName.name
        )
    }

    /**
     * Shared defaults. The methods above use DEFAULT_INDEX_PRODUCT as the discount index for
     * coupons, DEFAULT_QUANTITY as the starting sum and as the "no quantity" marker, and
     * DEFAULT_INCREMENT_TO_PAGE for 1-based list positions.
     */
    companion object {
        const val DEFAULT_BASTER_DIFFERENCE_PRODUCT = 2
        const val DEFAULT_COUNT_DIFFERENCE_PRODUCT = 1
        const val DEFAULT_INDEX_PRODUCT = 0
        private const val DEFAULT_INDEX_PROMO = 0
        private const val DEFAULT_INCREMENT_TO_PAGE = 1
        private const val DEFAULT_PRICE_DIVISOR = 100
        const val DEFAULT_QUANTITY = 0
        private const val DEFAULT_VALUE_FLOAT = 0f
        private const val DEFAULT_VALUE_STRING = ""
    }
}
