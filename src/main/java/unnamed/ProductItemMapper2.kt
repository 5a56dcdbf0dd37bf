package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.BmplProgressState
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.CaptionSettings
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.IconItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.IconsGroup
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.OnlineLevel
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.PackingInfo
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.PriceInfo
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.PriceLevelItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.PriceLevelsState
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.PricesData
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.ProductBmplItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.ProductCartItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem.UnavailableProductItem
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.domain.model.Icon
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import unnamed.ProductIconItem.BadgeViewItem
import unnamed.ProductIconItem.ImageViewItem
import www.metro.com.R

/**
 * Maps domain products into listing view items, picking a progress item or an unavailable item per
 * product.
 */
class ProductItemMapper2(
    val bmplCalculator: BmplStateCalculator,
    val shoppingListStatusResolver: ShoppingListStatusResolver,
    val mnStateProvider: MnProductStateMapper,
) {

    /**
     * Builds the cart item used by both listing item kinds. Nullable strings and images become
     * empty values.
     */
    fun mapProduct(
        product: Product,
        isSelectable: Boolean,
        count: Int,
        doNotHighlight: Boolean,
        shopHealthWarning: Boolean,
        status: ProductShoppingListStatus
    ): ProductCartItem {
        // A product without icons still gets a group, with no badges and an empty icon list.
        val iconsGroup = product.icons?.let { iconsDto ->
            IconsGroup(
                badgeItem = iconsDto.badge?.let { mapIcon(it) },
                iconItems = iconsDto.imageIcons.mapNotNull { icon ->
                    when (icon.type) {
                        // Only IMAGE and BADGE icons are kept; mapNotNull drops every other type.
                        ProductIconsType.IMAGE -> {
                            ImageViewItem(
                                url = icon.imagePng,
                                rknIcon = icon.rknIcon,
                                description = icon.description
                            )
                        }

                        ProductIconsType.BADGE -> {
                            // Only the first background colour is used; it is null when the list
                            // is null or empty.
                            BadgeViewItem(
                                url = icon.imagePng,
                                badgeBgColor = icon.badgeBgColors?.firstOrNull(),
                            )
                        }

                        else -> null
                    }
                },
                labelBadgeItem = iconsDto.labelBadge?.let { mapIcon(it) }
            )
        } ?: IconsGroup(
            badgeItem = null,
            iconItems = emptyList(),
            labelBadgeItem = null
        )

        // doNotHighlight overrides the product's own target flag.
        val isTarget = !doNotHighlight && product.isTarget
        // Needs a limit and a non-zero count. With limit 5, count 5 or 6 is reached and count 4 is
        // not. Count 0 never counts as reached, even when the limit is 0.
        val limitReached = product.limitedSaleQty != null && count != 0 && count >= product.limitedSaleQty
        // Zero or negative counts mark the item as restricted.
        val isRestricted = count < 1
        // A shop-wide warning suppresses the per-product warning flag.
        val hasHealthWarning = product.healthWarning != 0 && !shopHealthWarning

        // isCartView is false here because this state is built for the listing.
        val mnState = mnStateProvider.createMnState(
            mnPromo = product.prices.mnOnline,
            count = count,
            type = product.packing.type.orEmpty(),
            isCartView = false,
            isSelectable = isSelectable
        )

        return ProductCartItem(
            name = product.name.orEmpty(),
            nameHighlight = product.nameHighlight.orEmpty(),
            article = product.article.toInteger(),
            iconsGroup = iconsGroup,
            count = count,
            isSoldOut = product.isSoldOut,
            isNew = product.isNew,
            isRedOldPrice = product.isRedOldPrice,
            isInShopOnly = product.isInShopOnly,
            isTarget = isTarget,
            limitReached = limitReached,
            restricted = isRestricted,
            oldPrice = product.isOldPrice,
            healthWarning = hasHealthWarning,
            rating = product.rating,
            prices = PriceInfo(
                available = product.prices.isEshopAvailability,
                pricesPerUnit = mapPriceItem(product.prices.pricesPerUnit),
                priceDefault = mapPriceItem(product.prices.price)
            ),
            packing = PackingInfo(
                packingSize = product.packing.size,
                packingType = product.packing.type
            ),
            images = product.images.orEmpty(),
            isSelectable = isSelectable,
            isPickUp = product.isPickUp.toBoolean(),
            attributes = product.attributes,
            productModel = product.toProductModel(status, hasHealthWarning),
            categoryName = product.categoryName.orEmpty(),
            retailRocketContentId = product.retailRocketContentId,
            backgroundRes = when {
                // Order matters: a highlighted retail-rocket product must be tested before the
                // plain highlighted case, which would also match it.
                !doNotHighlight && product.isTarget && product.retailRocketContentId.isNullOrEmpty().not() -> R.drawable.highlighted_retail_rocket_product_item_background
                !doNotHighlight && product.isTarget -> R.drawable.highlighted_product_item_background
                // Reached only when highlighting is off or the product is not a target.
                product.retailRocketContentId.isNullOrEmpty().not() -> R.drawable.background_retail_rocket_product_6dp_corners_dp
                else -> R.drawable.background_product_6dp_corners_dp
            },
            rightBackgroundRes = if (product.retailRocketContentId.isNullOrEmpty().not()) R.drawable.background_blue_45 else R.drawable.white_rounded_rectangle_4dp,
            mnState = mnState
        )
    }

    /**
     * Returns one item per product, in input order. The count comes from countMap by article, or
     * product.count when the article is missing.
     */
    fun mapProducts(
        products: List<Product>,
        countMap: Map<String, Int>,
        isSelectable: Boolean,
        shopHealthWarning: Boolean,
        doNotHighlight: Boolean,
        kdState: ProductState
    ): List<ProductViewItem> {
        return products.map { product ->
            val count = countMap[product.article] ?: product.count

            val articleId = product.article.toInteger()
            // Shopping-list status is resolved per product from the shared kdState.
            val status = shoppingListStatusResolver.resolveStatus(kdState, articleId)

            val levels = product.prices.pricesPerUnit.onlineLevels
            val packingSize = product.packing.size.toDouble()
            val packingType = product.packing.type.orEmpty()

            val bmplState = bmplCalculator.calculate(
                levels = levels,
                packingType = packingType,
                packingSize = packingSize,
                count = count,
            )

            // A null progress state yields an UnavailableProductItem. Both branches build the same
            // cart item.
            if (bmplState != null) {
                val productCartItem = mapProduct(
                    product,
                    isSelectable = isSelectable,
                    count = count,
                    shopHealthWarning = shopHealthWarning,
                    doNotHighlight = doNotHighlight,
                    status = status,
                )

                // The outer article comes from product.id and nameHighlight from slug, not from
                // article and nameHighlight as in the cart item.
                ProductBmplItem(
                    article = product.id.toInteger(),
                    nameHighlight = product.slug.orEmpty(),
                    cartItem = productCartItem,
                    progressState = BmplProgressState(
                        discountBadgeText = bmplState.discountBadgeText,
                        firstLevelPrice = bmplState.firstLevelPrice?.let {
                            PriceLevelItem(
                                price = it.price,
                                countFromText = it.countFromText,
                                countWithPackingType = it.countWithPackingType,
                                discount = it.discount
                            )
                        },
                        secondLevelPrice = bmplState.secondLevelPrice?.let {
                            PriceLevelItem(
                                price = it.price,
                                countFromText = it.countFromText,
                                countWithPackingType = it.countWithPackingType,
                                discount = it.discount
                            )
                        },
                        highlightedPriceState = PriceLevelsState.all().find {
                            PriceLevelsState.keyOf(it) == bmplState.highlightedPriceState.key
                        } ?: PriceLevelsState.DEFAULT,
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

                UnavailableProductItem(
                    article = product.id.toInteger(),
                    nameHighlight = product.slug.orEmpty(),
                    cartItem = productCartItem,
                )
            }
        }
    }

    /**
     * Merges basket counts into the listing before mapping.
     */
    fun mapProductsWithCountInfo(
        products: List<Product>,
        basketResponse: Resource<out Optional<BasketResponse>>,
        isSelectable: Boolean,
        shopHealthWarning: Boolean,
        doNotHighlight: Boolean,
        kdState: ProductState,
    ): List<ProductViewItem> {
        // An empty list returns at once without reading the basket.
        return if (products.isEmpty()) {
            return emptyList()
        } else {
            // With no basket value, the map is empty and every product keeps its own count.
            val basket = basketResponse.nestedValueOrNull()
            val productInfos = basket?.productCountInfos.orEmpty()
            // If an article appears twice, the later entry's count wins.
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
         * Null caption settings stay null. Null colour lists become empty lists.
         */
        fun mapIcon(icon: Icon): IconItem {
            return IconItem(
                captionSettings = icon.captionSettings?.let {
                    CaptionSettings(
                        text = it.text,
                        colors = it.colors.orEmpty(),
                    )
                },
                imagePng = icon.imagePng,
                badgeBgColors = icon.badgeBgColors.orEmpty(),
                description = icon.description,
            )
        }

        /**
         * Online levels are copied one-to-one, in their original order.
         */
        fun mapPriceItem(item: PriceItem): PricesData {
            return PricesData(
                price = item.price,
                oldPrice = item.oldPrice,
                isPromo = item.isPromo,
                discount = item.discount,
                onlineLevels = item.onlineLevels.map {
                    OnlineLevel(
                        count = it.count,
                        price = it.price,
                        discount = it.discount,
                    )
                }
            )
        }
    }
}
