package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderPackage
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplacePackageProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderProductsImagesDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderFulfillmentStatusProductItem
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderStatusProductItem
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.ProductClassType

object OrderStatusProductItemFactory {

    private const val DEFAULT_LINE_AMOUNT = 0.0
    private const val DEFAULT_ARTICLE = 0

    /**
     * Creates a list of order status product items from marketplace products
     * @param products list of marketplace products
     * @return list of order status product items
     */
    fun createItemsFromOrder(products: List<MarketplaceProduct>): List<OrderStatusProductItem> {
        return products.map { product ->
            createItemFromOrder(product)
        }
    }

    /**
     * Creates an order status product item from a marketplace product
     * @param product marketplace product
     * @return order status product item
     */
    private fun createItemFromOrder(product: MarketplaceProduct): OrderStatusProductItem {
        // Both price and total take eshop.cost. A null eshopAvailability counts as available.
        return OrderStatusProductItem(
            id = product.article.toInt(),
            price = product.eshop!!.cost,
            product = product.eshop.product,
            product_in_stock = product.eshop.product.eshopAvailability ?: true,
            quantity = product.eshop.count,
            total = product.eshop.cost
        )
    }

    /**
     * Creates a list of fulfillment order product items from marketplace packages
     * @param order marketplace fulfillment order
     * @return list of fulfillment order product items
     */
    fun createItemsFromFulfillmentOrder(order: MarketplaceFulfillmentOrder): List<OrderFulfillmentStatusProductItem> {
        val items = mutableListOf<OrderFulfillmentStatusProductItem>()

        // Packages are flattened in their order, and reordering happens per package, so a replaced
        // product is looked up only in its replacement's own package.
        order.packages.forEach { orderPackage ->
            items.addAll(createItemsFromFulfillmentOrderProducts(products = orderPackage.products))
        }

        return items
    }

    /**
     * Creates a list of fulfillment order product items from marketplace package products
     * @param products list of marketplace package products
     * @return list of fulfillment order product items
     */
    private fun createItemsFromFulfillmentOrderProducts(products: List<MarketplacePackageProduct>): List<OrderFulfillmentStatusProductItem> {
        val items = ArrayList(products)
        val itemsWithReplacedProductInExactPosition = mutableListOf<MarketplacePackageProduct>()

        products.forEachIndexed { index, product ->
            val isReplacement = product.replacesArticle != 0

            // Throws NoSuchElementException if the replaced article is not in the same package.
            // Example: [A, B] with B replacing A gives [B, A].
            if (isReplacement) {
                val replacedProduct = products.first { it.article == product.replacesArticle }

                // Move the replaced product to the position of its replacement in the original order.
                items.remove(replacedProduct)
                items.add(index, replacedProduct)
            }
        }
        itemsWithReplacedProductInExactPosition.addAll(items)

        return itemsWithReplacedProductInExactPosition.map { product ->
            createItemFromFulfillmentOrder(product)
        }
    }

    /**
     * Creates a fulfillment order product item from a marketplace package product
     * @param product marketplace package product
     * @return fulfillment order product item
     */
    private fun createItemFromFulfillmentOrder(product: MarketplacePackageProduct): OrderFulfillmentStatusProductItem {
        return with(product) {
            OrderFulfillmentStatusProductItem(
                id = article,
                lineAmount = lineAmount,
                packedQuantity = packedQuantity,
                quantity = quantity,
                name = name,
                unitType = unitType.orEmpty(),
                unitPrice = unitPrice,
                unitSize = unitSize,
                added = added,
                deliveryStatus = deliveryStatus,
                replacesArticle = replacesArticle,
                replaced = replaced,
                price = lineAmount,
                images = images ?: eshop?.product?.images.orEmpty()
            )
        }
    }

    /**
     * Hides a replaced product from the order details list
     * @param orderDetails the current list of order product items
     * @param replacesArticle the article number to be hidden
     * @return a new list with the specified product hidden
     */
    fun hideReplacedProduct(
        orderDetails: List<OrderFulfillmentStatusProductItem>,
        replacesArticle: Int
    ): List<OrderFulfillmentStatusProductItem> {
        val updatedOrderDetails = orderDetails.toMutableList()

        updatedOrderDetails.removeAll { product -> product.id == replacesArticle }

        return updatedOrderDetails.toList()
    }

    /**
     * Opens a replaced product by adding it back to the list
     * @param orderDetailsCurrent the current list of order product items
     * @param orderDetails the full list of order product items to take the replaced product from
     * @param replacesArticle the article number to be reopened
     * @return a new list with the specified product reopened
     */
    fun openReplacedProduct(
        orderDetailsCurrent: List<OrderFulfillmentStatusProductItem>,
        orderDetails: List<OrderFulfillmentStatusProductItem>,
        replacesArticle: Int
    ): List<OrderFulfillmentStatusProductItem> {
        val updatedOrderDetails = orderDetailsCurrent.toMutableList()

        // Throws NoSuchElementException unless some current item replaces the given article.
        var replacedProductIndex = orderDetailsCurrent.first { it.replacesArticle == replacesArticle }
            .let { orderDetailsCurrent.indexOf(it) }

        // Each matching item is inserted right after the replacement, and the index moves on so
        // several keep their order. Example: current [B, C] with B replacing A, full list
        // containing A, gives [B, A, C].
        orderDetails.forEach { product ->
            if (product.id == replacesArticle) {
                replacedProductIndex++
                updatedOrderDetails.add(replacedProductIndex, product)
            }
        }

        return updatedOrderDetails.toList()
    }

    fun getAllLineAmountAlcohol(fulfillmentOrder: MarketplaceFulfillmentOrder): Double {
        var alcoholPackagesSum = 0.0
        // Only a package's first product class decides whether it counts. Packages with no classes
        // are skipped, and with no alcohol packages the result is 0.0.
        fulfillmentOrder.packages.forEach { mop ->
            if (mop.productClasses.isNotEmpty()) {
                if (mop.productClasses.first() == ProductClassType.ALCOHOL.typeName) {
                    alcoholPackagesSum += mop.products.sumOf { it.lineAmount }
                }
            }
        }
        return alcoholPackagesSum
    }

    fun createOrderProductsWithImages(
        pair: Pair<MarketplaceFulfillmentOrder, List<OrderProductsImagesDto>>
    ): MarketplaceFulfillmentOrder {
        val (fulfillmentOrder, historyProductsImages) = pair
        // Returns a new order built with copy. Products keep their own images unless an entry with
        // the same article exists.
        return fulfillmentOrder.copy(
            packages = fulfillmentOrder.packages.map { marketplaceOrderPackage->
                putImages(marketplaceOrderPackage,historyProductsImages)
            },
        )
    }

    private fun putImages(
        packages: MarketplaceOrderPackage,
        orderProductsImages: List<OrderProductsImagesDto>,
    ): MarketplaceOrderPackage {
        return packages.copy(
            products = packages.products.map { marketplaceProduct ->
                putImages(orderProductsImages, marketplaceProduct)
            }
        )
    }

    private fun putImages(
        orderProductsImages: List<OrderProductsImagesDto>,
        marketplaceProduct: MarketplacePackageProduct
    ): MarketplacePackageProduct {
        // If several entries share an article, only the first one supplies the images.
        return orderProductsImages.firstOrNull { it.article == marketplaceProduct.article }?.let { product ->
            marketplaceProduct.copy(images = product.images)
        } ?: marketplaceProduct
    }
}
