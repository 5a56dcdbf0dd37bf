/*
 * Turns domain Product records into ProductViewItem rows for a product listing.
 * mapProductsWithCountInfo reads per-article counts out of a basket resource and hands them to
 * mapProducts. mapProducts picks each product's count, shopping-list status and tiered-price
 * state, then calls mapProduct for the shared ProductInfo. It wraps that result as a BmplProduct
 * when a tiered state exists and as a plain Product otherwise. mapProduct builds icons, flags,
 * prices and background resources, and the companion's mapIcon and mapPriceItem convert the nested
 * icon and price models.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.PriceLevelsState.Companion.stateValue
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.domain.model.Icon
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import www.metro.com.R

/**
 * bmplCalculator decides per product whether a tiered-price row is built,
 * shoppingListStatusResolver supplies the status passed into the product model, and
 * mnStateProvider builds the mnState attached to every ProductInfo.
 */
class ProductViewItemMapper(
    val bmplCalculator: BmplStateCalculator,
    val shoppingListStatusResolver: ShoppingListStatusResolver,
    val mnStateProvider: MnProductStateMapper,
) {

    /**
     * Builds the ProductInfo that both row kinds share. count is the quantity mapProducts has
     * already chosen, and status goes into toProductModel together with the computed
     * health-warning flag.
     */
    fun mapProduct(
        product: Product,
        isSelectable: Boolean,
        count: Int,
        doNotHighlight: Boolean,
        shopHealthWarning: Boolean,
        status: ProductShoppingListStatus
    ): ProductViewItem.ProductInfo {
        // Missing icons yield an empty Icons group rather than null. Each image icon becomes an
        // ImageViewItem or a BadgeViewItem by its type, and mapNotNull drops any other type.
        val iconsGroup = product.icons?.let { iconsDto ->
            ProductViewItem.Icons(
                badge = iconsDto.badge?.let { mapIcon(it) },
                imageIcons = iconsDto.imageIcons.mapNotNull { icon ->
                    when (icon.type) {
                        ProductIconsType.IMAGE -> {
                            ViewItem.ImageViewItem(
                                imageUrl = icon.imagePng,
                                rknIcon = icon.rknIcon,
                                description = icon.description
                            )
                        }

                        ProductIconsType.BADGE -> {
                            // Only the first badge background colour is kept here, whereas mapIcon
                            // keeps the whole list.
                            ViewItem.BadgeViewItem(
                                imageUrl = icon.imagePng,
                                badgeBgColors = icon.badgeBgColors?.firstOrNull(),
                            )
                        }

                        else -> null
                    }
                },
                labelBadge = iconsDto.labelBadge?.let { mapIcon(it) }
            )
        } ?: ProductViewItem.Icons(
            badge = null,
            imageIcons = emptyList(),
            labelBadge = null
        )

        // doNotHighlight suppresses target highlighting here and again in the cardBackgroundRes
        // choice below.
        val isTarget = !doNotHighlight && product.isTarget
        // The limit counts as reached only when a limit exists and count is non-zero. With a limit
        // of 5, counts of 5 or 7 give true, while a count of 0 gives false even if the limit is 0.
        val limitReached = product.limitedSaleQty != null && count != 0 && count >= product.limitedSaleQty
        // Any count of zero or below sets isMinCount.
        val isRestricted = count < 1
        // A non-zero healthWarning flags the age limit unless shopHealthWarning is set. For
        // example, healthWarning 1 with shopHealthWarning false gives true. The flag feeds both
        // isAgeLimit and toProductModel.
        val hasHealthWarning = product.healthWarning != 0 && !shopHealthWarning

        // The fourth argument is always false here, and a null packing type is passed as an empty
        // string.
        val mnState = mnStateProvider.createMnState(
            product.prices.mnOnline,
            count,
            product.packing.type.orEmpty(),
            false,
            isSelectable
        )

        // The view's flag names differ from the local ones: isMinCount takes isRestricted,
        // isAgeLimit takes hasHealthWarning, and isOrderTopUpActive takes isSelectable.
        return ProductViewItem.ProductInfo(
            name = product.name.orEmpty(),
            nameHighlight = product.nameHighlight.orEmpty(),
            article = product.article.orZero(),
            icons = iconsGroup,
            count = count,
            isSoldOut = product.isSoldOut,
            isNew = product.isNew,
            isRedOldPrice = product.isRedOldPrice,
            isInShopOnly = product.isInShopOnly,
            isTarget = isTarget,
            isLimitSaleReached = limitReached,
            isMinCount = isRestricted,
            isOldPrice = product.isOldPrice,
            isAgeLimit = hasHealthWarning,
            rating = product.rating,
            prices = ProductViewItem.Price(
                isEshopAvailability = product.prices.isEshopAvailability,
                pricesPerUnit = mapPriceItem(product.prices.pricesPerUnit),
                price = mapPriceItem(product.prices.price)
            ),
            packing = ProductViewItem.Packing(
                size = product.packing.size,
                type = product.packing.type
            ),
            productImages = product.images.orEmpty(),
            isOrderTopUpActive = isSelectable,
            isPickUp = product.isPickUp.toBoolean(),
            attributes = product.attributes,
            product = product.toProductModel(status, hasHealthWarning),
            categoryName = product.categoryName.orEmpty(),
            retailRocketContentId = product.retailRocketContentId,
            cardBackgroundRes = when {
                // The branches are tried in order. A highlighted target that also has a
                // retailRocketContentId wins over plain target highlighting, which in turn wins
                // over the retail-rocket background alone.
                !doNotHighlight && product.isTarget && product.retailRocketContentId.isNullOrEmpty().not() -> R.drawable.highlighted_retail_rocket_product_item_background
                !doNotHighlight && product.isTarget -> R.drawable.highlighted_product_item_background
                product.retailRocketContentId.isNullOrEmpty().not() -> R.drawable.background_retail_rocket_product_6dp_corners_dp
                else -> R.drawable.background_product_6dp_corners_dp
            },
            ratingBackgroundRes = if (product.retailRocketContentId.isNullOrEmpty().not()) R.drawable.background_blue_45 else R.drawable.white_rounded_rectangle_4dp,
            mnState = mnState
        )
    }

    /**
     * Builds one row per product, keeping the input order and size. countMap is keyed by article
     * and overrides the product's own count, so a product missing from the map keeps
     * product.count.
     */
    fun mapProducts(
        products: List<Product>,
        countMap: Map<Int, Int>,
        isSelectable: Boolean,
        shopHealthWarning: Boolean,
        doNotHighlight: Boolean,
        kdState: ProductState
    ): List<ProductViewItem> {
        return products.map { product ->
            val count = countMap[product.article] ?: product.count

            val articleId = product.article.orZero()
            // Status is looked up per article against the same kdState for every product.
            val status = shoppingListStatusResolver.resolveStatus(kdState, articleId)

            val levels = product.prices.pricesPerUnit.onlineLevels
            val packingSize = product.packing.size.orZero()
            val packingType = product.packing.type.orEmpty()

            // A non-null result selects a BmplProduct row, and null falls back to a plain Product
            // row. Both branches build an identical ProductInfo first.
            val bmplState = bmplCalculator.calculate(
                levels = levels,
                packingType = packingType,
                packingSize = packingSize,
                count = count,
            )

            if (bmplState != null) {
                val productCartItem = mapProduct(
                    product,
                    isSelectable = isSelectable,
                    count = count,
                    shopHealthWarning = shopHealthWarning,
                    doNotHighlight = doNotHighlight,
                    status = status,
                )

                ProductViewItem.BmplProduct(
                    id = product.id.orZero(),
                    slug = product.slug.orEmpty(),
                    productInfo = productCartItem,
                    bmplState = ProductViewItem.ProductBMPLState(
                        discountBadgeText = bmplState.discountBadgeText,
                        firstLevelPrice = bmplState.firstLevelPrice?.let {
                            // Each level is copied field by field, and a missing first level stays
                            // null.
                            ProductViewItem.PriceLevel(
                                price = it.price,
                                countFromText = it.countFromText,
                                countWithPackingType = it.countWithPackingType,
                                discount = it.discount
                            )
                        },
                        secondLevelPrice = bmplState.secondLevelPrice?.let {
                            // Same copy for the second level, which also stays null when absent.
                            ProductViewItem.PriceLevel(
                                price = it.price,
                                countFromText = it.countFromText,
                                countWithPackingType = it.countWithPackingType,
                                discount = it.discount
                            )
                        },
                        highlightedPriceState = ProductViewItem.PriceLevelsState.entries.find {
                            // Picks the enum entry whose stateValue equals the calculator's value.
                            // An unmatched value falls back to DEFAULT instead of failing.
                            it.stateValue() == bmplState.highlightedPriceState.value
                        } ?: ProductViewItem.PriceLevelsState.DEFAULT,
                        progress = bmplState.progress,
                        nextDiscount = bmplState.nextDiscount,
                        shortProgressHint = bmplState.shortProgressHint,
                        detailedProgressHint = bmplState.detailedProgressHint,
                    )
                )
            } else {
                val productCartItem = mapProduct(
                    product,
                    isSelectable = isSelectable,
                    count = count,
                    shopHealthWarning = shopHealthWarning,
                    doNotHighlight = doNotHighlight,
                    status = status,
                )

                // No tiered-price state applies, so only id, slug and the shared ProductInfo are
                // carried.
                ProductViewItem.Product(
                    id = product.id.orZero(),
                    slug = product.slug.orEmpty(),
                    productInfo = productCartItem,
                )
            }
        }
    }

    fun mapProductsWithCountInfo(
        products: List<Product>,
        basketResponse: Resource2<Optional<BasketResponse>>,
        isSelectable: Boolean,
        shopHealthWarning: Boolean,
        doNotHighlight: Boolean,
        kdState: ProductState,
    ): List<ProductViewItem> {
        // An empty product list returns early, so the basket is never read.
        return if (products.isEmpty()) {
            return emptyList()
        } else {
            // When no basket data is present, the count map is empty and every product keeps its
            // own count.
            val basket = basketResponse.dataOrNull()?.toNullable()
            val productInfos = basket?.products.orEmpty()
            // associate keeps the last entry for a duplicate article. If the basket lists article
            // 42 with counts 2 and then 3, count 3 is used.
            val countInfoMap = productInfos.associate { it.article to it.count }
            mapProducts(
                products = products,
                countMap = countInfoMap,
                isSelectable = isSelectable,
                shopHealthWarning = shopHealthWarning,
                doNotHighlight = doNotHighlight,
                kdState = kdState,
            )
        }
    }

    companion object {
        /**
         * Used for both badge and labelBadge. Null caption colours and null badge colours become
         * empty lists, and missing caption settings stay null.
         */
        fun mapIcon(icon: Icon): ProductViewItem.Icon {
            return ProductViewItem.Icon(
                captionSettings = icon.captionSettings?.let {
                    ProductViewItem.IconCaptionSettings(
                        text = it.text,
                        colors = it.colors.orEmpty(),
                    )
                },
                imageUrl = icon.imagePng,
                badgeBgColors = icon.badgeBgColors.orEmpty(),
                description = icon.description,
            )
        }

        /**
         * Copies the price fields and converts every online level, in the same order, into a new
         * ArrayList of OnlineLevels.
         */
        fun mapPriceItem(item: PriceItem): ProductViewItem.PriceItem {
            return ProductViewItem.PriceItem(
                price = item.price,
                oldPrice = item.oldPrice,
                isPromo = item.isPromo,
                discount = item.discount,
                onlineLevels = item.onlineLevels.mapTo(ArrayList()) {
                    ProductViewItem.OnlineLevels(
                        count = it.count,
                        price = it.price,
                        discount = it.discount,
                    )
                }
            )
        }
    }
}
