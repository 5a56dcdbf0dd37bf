package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.product_details.domain.model.Level
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCard
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardCharacteristic
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardCharacteristicValue
import app.metro.digital.leto.metro_android.product_details.domain.model.Offline
import app.metro.digital.leto.metro_android.product_details.domain.model.Prices
import app.metro.digital.leto.metro_android.product_details.domain.model.PricesPerUnit
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIconCaptionSettings
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductVideo
import app.metro.digital.leto.metro_android.product_details.domain.model.Stock
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import app.metro.digital.leto.metro_android.products.domain.model.Packing

/**
 * Maps the product details fragment into the ProductDetails domain model. Promo parts of each
 * stock are handed to promoMapper.
 */
internal class ProductDetailsMapper(
    private val promoMapper: PromoMapper,
) {
    /**
     * Missing text and list fields mostly become "" or an empty list rather than null. Absent
     * numeric and flag fields go through NumberUtils, and a few nested values stay nullable.
     */
    fun toProductDetails(
        productResponse: ProductDetailsDtoFragment,
    ): ProductDetails {
        val categoryResponse = productResponse.category
        val parentCategoriesResponse = productResponse.parentCategories
        val productIconsResponse = productResponse.productIcons
        val os = productResponse.stocks

        // A missing category still yields a ProductCategory, with every field "", so later code
        // compares strings and never checks for null.
        val productCategory = ProductCategory(
            id = categoryResponse?.id?.toString() ?: "",
            title = categoryResponse?.title ?: "",
            slug = categoryResponse?.slug ?: "",
            parentId = categoryResponse?.parentId?.toString() ?: "",
        )

        // The parent entries carry no slug, so slug is always null here. Null entries map to a
        // category whose id is "".
        val parentCategories = parentCategoriesResponse?.toList()?.map {
            ProductCategory(
                id = it?.id?.toString() ?: "",
                title = it?.title ?: "",
                slug = null,
                parentId = it?.parentId?.toString() ?: "",
            )
        } ?: emptyList()

        // Icons are filtered before mapping, so a dropped icon never reaches the extra, promo,
        // discount or cashback slots.
        val icons = productIconsResponse?.toList()?.filter { productIconResponse ->
            val filters = productIconResponse?.filters
            val captionSettings = productIconResponse?.captionSettings

            // Having no filters passes. Having filters passes only if at least one entry survives
            // removeBlankEntries.
            val validFilters = filters.isNullOrEmpty() || filters.removeBlankEntries().isNotEmpty()
            // Having no caption settings passes. Otherwise at least one caption must keep a colour
            // after removeBlankEntries.
            val validCaptionSettings = captionSettings.isNullOrEmpty() || captionSettings.any {
                it?.colors.removeBlankEntries().isNotEmpty()
            }

            validFilters && validCaptionSettings
        }?.map { productIconResponse ->
            ProductIcon(
                captionSettings = productIconResponse?.captionSettings?.toList()?.map {
                    ProductIconCaptionSettings(
                        text = it?.text ?: "",
                        colors = it?.colors?.toList() ?: emptyList(),
                    )
                } ?: emptyList(),
                src = productIconResponse?.src ?: "",
                filters = productIconResponse?.filters?.toList() ?: emptyList(),
                link = productIconResponse?.link ?: "",
                type = when (productIconResponse?.type) {
                    ProductIconsType.IMAGE.value -> {
                        ProductIconsType.IMAGE
                    }

                    ProductIconsType.BADGE.value -> {
                        ProductIconsType.BADGE
                    }

                    ProductIconsType.DISCOUNT.value -> {
                        ProductIconsType.DISCOUNT
                    }

                    ProductIconsType.CASHBACK.value -> {
                        ProductIconsType.CASHBACK
                    }

                    ProductIconsType.RESTAURANT_SELECTION.value -> {
                        ProductIconsType.RESTAURANT_SELECTION
                    }

                    else -> {
                        // An unknown or missing type falls back to IMAGE, so such an icon lands in
                        // extraIcon.
                        ProductIconsType.IMAGE
                    }
                },
                isIndependent = NumberUtils.toBoolean(
                    value = productIconResponse?.isIndependent,
                ),
                independentZIndex = productIconResponse?.independentZIndex,
            )
        } ?: emptyList()

        // The category together with its parent, or the parent list when the category itself is unset
        val deps = if (productCategory.parentId != productCategory.id) {
            // listOfNotNull drops the parent when parentCategories has no entry with the
            // category's parentId, leaving only the category.
            listOfNotNull(
                productCategory,
                parentCategories.find { it.id == productCategory.parentId },
            )
        } else {
            // Reached when id equals parentId, which includes a missing category where both are
            // "". An id of "" or "0" counts as unset and the whole parent list is used. For
            // example, id "7" with parentId "7" gives just category 7.
            if (productCategory.id.isNullOrEmpty() || (productCategory.id == "0")) parentCategories
            else listOf(productCategory)
        }.filter {
            // Ids of "" or "0" are removed in every branch, so the result can be empty. For
            // example, id "12" with parentId "0" keeps only category 12.
            !it.id.isNullOrEmpty() && (it.id != "0")
        }

        return ProductDetails(
            id = NumberUtils.toInt(productResponse.id),
            category = productCategory,
            parentCategories = parentCategories,
            dependencyCategories = deps,
            title = productResponse.title,
            desc = productResponse.description ?: "",
            images = productResponse.images?.toList() ?: emptyList(),
            emailLimit = NumberUtils.toInt(productResponse.emailLimit),
            stocks = os?.toList()?.map {
                // In this Offline, isAvailabilityRegionalPrice is always false. Only the per-unit
                // Offline below reads it from the response.
                Stock(
                    pricesPredius = it?.prices.let { prices ->
                        Prices(
                            value = prices?.value,
                            oldProceValue = prices?.oldPriceValue,
                            levels = prices?.levels?.toList()?.map { level ->
                                Level(
                                    amount = NumberUtils.toDouble(
                                        value = level?.amount,
                                    ),
                                    price = NumberUtils.toDouble(
                                        value = level?.price,
                                    ),
                                )
                            } ?: emptyList(),
                            offline = Offline(
                                value = prices?.offline?.value,
                                oldValue = prices?.offline?.oldValue,
                                isAvailabilityRegionalPrice = false,
                            ),
                            isRegionalPriceAvailable = NumberUtils.toBoolean(prices?.isRegionalPriceAvailable),
                            hasPromo = prices?.hasPromo,
                            pricePerUnitValue = prices?.pricePerUnitValue ?: "",
                            pricePerUnitType = prices?.pricePerUnitType ?: "",
                        )
                    },
                    title = it?.title ?: "",
                    minAmount = NumberUtils.toDouble(it?.minAmount),
                    isEShopAvailability = NumberUtils.toBoolean(it?.isEShopAvailability),
                    pricePerUnit = it?.pricePerUnit?.let { unit ->
                        PricesPerUnit(
                            value = unit.value,
                            oldValue = unit.oldValue,
                            levels = unit.levels?.toList()?.map { level ->
                                Level(
                                    amount = NumberUtils.toDouble(
                                        value = level?.amount,
                                    ),
                                    price = NumberUtils.toDouble(
                                        value = level?.price,
                                    ),
                                )
                            } ?: emptyList(),
                            valuesFromPriceInfo = unit.onlineLevels?.mapNotNull { levelPrice ->
                                if (
                                    levelPrice?.amount != null &&
                                    levelPrice.price != null &&
                                    levelPrice.discountPercent != null
                                ) {
                                    // An online level is kept only when amount, price and
                                    // discountPercent are all present. A partial entry is dropped
                                    // rather than defaulted.
                                    OnlineLevels(
                                        amount = levelPrice.amount,
                                        price = levelPrice.price,
                                        discountPercent = levelPrice.discountPercent.toInt(),
                                    )
                                } else {
                                    // A missing onlineLevels list stays null, unlike the levels
                                    // list above, which becomes empty.
                                    null
                                }
                            },
                            offline = unit.offline?.let { offlineResponse ->
                                Offline(
                                    value = offlineResponse.value,
                                    oldValue = offlineResponse.oldValue,
                                    isAvailabilityRegionalPrice = NumberUtils.toBoolean(
                                        value = offlineResponse.isAvailabilityRegionalPrice,
                                    ),
                                )
                            },
                            hasPromo = unit.hasPromo,
                            coopPromoAction = promoMapper.toCoopPromo(
                                coopPromoActionFragment = it.promo?.promoActions?.coopPromoAction,
                            ),
                            priceFePromoActionFragment = promoMapper.toPromo(
                                priceFePromoActionFragment = it.promo?.promoActions?.priceFePromoAction,
                            ),
                        )
                    },
                )
            } ?: emptyList(),
            packing = Packing(
                value = productResponse.packing?.value,
                per = productResponse.packing?.per,
            ),
            countOfSales = NumberUtils.toInt(productResponse.countOfSales),
            isSoldByWeight = NumberUtils.toBoolean(productResponse.isSoldByWeight),
            // Only offered for products with images; the primary list wins over the regular one
            youtubeUrl = if (!productResponse.images.isNullOrEmpty()) {
                // Blank urls are skipped in both lists. A blank-only primary list falls through to
                // youtubeUrls.
                val link = productResponse.videos?.primaryYoutubeUrls?.firstOrNull { !it.isNullOrBlank() }
                    ?: productResponse.videos?.youtubeUrls?.firstOrNull { !it.isNullOrBlank() }
                // This video always takes position 1, and the storytales video always takes
                // position 0.
                link?.let { ProductVideo(it, 1) }
            } else null,
            storytalesYoutubeUrl = productResponse.videos?.storytalesUrls?.firstOrNull { !it.isNullOrBlank() }?.let { link ->
                ProductVideo(
                    video = link,
                    position = 0,
                )
            },
            sku = productResponse.sku ?: "",
            attributes = productResponse.attributes?.toList()?.map { attribute ->
                Attribute(
                    id = NumberUtils.toInt(attribute?.id),
                    isFilter = NumberUtils.toInt(attribute?.isFilter) == 1,
                    title = attribute?.title ?: "",
                    values = attribute?.values?.toList()?.map { attributeValue ->
                        AttributeValue(
                            title = attributeValue?.title ?: "",
                            value = attributeValue?.value ?: "",
                        )
                    } ?: emptyList(),
                )
            } ?: emptyList(),
            postfixToPrice = productResponse.postfixToPrice,
            itemUrl = productResponse.itemUrl,
            isComplex = NumberUtils.toBoolean(productResponse.isComplex),
            extraIcon = icons.filter { it.type == ProductIconsType.IMAGE },
            promoIcons = icons.filter { it.type == ProductIconsType.BADGE },
            discountIcon = icons.find { it.type == ProductIconsType.DISCOUNT },
            cashbackIcon = icons.find {
                // Only the first cashback icon is used.
                it.type == ProductIconsType.CASHBACK
            } ?: icons.find {
                // When there is no cashback icon, the first restaurant selection icon fills the
                // same slot.
                it.type == ProductIconsType.RESTAURANT_SELECTION
            },
            hasOnlineOnlyPromo = NumberUtils.toBoolean(
                value = productResponse.stocks?.toList()?.firstOrNull()?.pricePerUnit?.let {
                    // Only the first stock is consulted. It counts as an online-only promo when
                    // the flag is set, or when the old per-unit value is present and not 0.0.
                    NumberUtils.toBoolean(it.isOnlineOnlyPromo) || (it.oldValue != null && it.oldValue != 0.0)
                },
            ),
            multiCard = productResponse.multiCard?.let { multiCardResponse ->
                MultiCard(
                    title = multiCardResponse.title,
                    characteristics = multiCardResponse.characteristics.mapNotNull { characteristic ->
                        characteristic?.let {
                            // Null characteristics are dropped rather than mapped to empty
                            // entries.
                            MultiCardCharacteristic(
                                title = it.title,
                                postFixToValue = it.postFixToValue,
                                values = it.values.mapNotNull {  value ->
                                    value?.let {
                                        // Null values inside a characteristic are dropped the same
                                        // way.
                                        MultiCardCharacteristicValue(
                                            type = value.type,
                                            title = value.title,
                                            postFixedToValue = value.postFixedToValue,
                                            value = value.value,
                                        )
                                    }
                                },
                            )
                        }
                    },
                )
            },
            certificates = productResponse.certificates?.toList()?.mapNotNull {
                // Null certificate entries are dropped, and a missing list becomes empty.
                it?.let {
                    ProductCertificate(
                        id = it.id,
                        title = it.title,
                        subtitle = it.subtitle,
                        imgSrc = it.imgSrc,
                        linkUrl = it.linkUrl,
                    )
                }
            } ?: emptyList(),
        )
    }
}
