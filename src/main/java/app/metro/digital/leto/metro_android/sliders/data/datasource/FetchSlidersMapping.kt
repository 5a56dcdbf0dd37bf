/*
 * Converts the slider query results into ProductSliders that hold ProductModel entries, used as a
 * function object over the list of nullable sliders. Each slider that has products becomes one
 * ProductSliders, and each non-null product is built from its DTO plus only the first entry of its
 * stocks list, which supplies prices, per-unit prices, availability and promo actions. Icons are
 * filtered before mapping, and attributes pass through an Attribute step before becoming
 * ProductAttributeModel. The promo inside the per-unit prices is produced by the promoMapper of
 * the injected SlidersMapper, the only outside collaborator.
 */
package app.metro.digital.leto.metro_android.sliders.data.datasource

import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIconCaptionSettings
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import unnamed.ProductSliders
import unnamed.SliderProductsQuery
import unnamed.SlidersMapper
import unnamed.convertToInt
import unnamed.doubleOrZero
import unnamed.floatOrZero
import unnamed.intOrZero
import unnamed.parseToBoolean
import unnamed.removeBlankEntries

/**
 * Implements Function1 so callers can invoke it directly or pass it where a list-to-list mapper is
 * expected; receiver is used only to reach its promoMapper.
 */
internal class FetchSlidersMapping(
    private val receiver: SlidersMapper
) : Function1<List<SliderProductsQuery.Slider?>, List<ProductSliders>> {
    /**
     * The result keeps the input order of sliders and products, and its size can be smaller than
     * the input because null and product-less sliders are removed.
     */
    override fun invoke(sliders: List<SliderProductsQuery.Slider?>): List<ProductSliders> {
        // Null sliders are removed first, so the mapNotNull lambda always gets a non-null slider;
        // a null return from the lambda drops that slider from the result.
        return sliders.filterNotNull().mapNotNull { slider ->
            val productsInSlider = slider.products

            // Sliders without products are dropped
            if (productsInSlider.isNullOrEmpty()) {
                // Returning null here removes the slider entirely rather than emitting an empty
                // ProductSliders.
                null
            } else {
                // A missing id or name becomes an empty string. filterId reads the category of the
                // first element of the raw, unfiltered products list, so a null first element
                // gives a null filterId even when later products exist.
                ProductSliders(
                    sliderId = slider.id?.toString() ?: "",
                    sliderTitle = slider.name ?: "",
                    products = productsInSlider.filterNotNull().map { sliderProduct ->
                        val sliderProductDto = sliderProduct.sliderProductDto
                        // Only the first stock is used. When stocks is null or empty, stock is
                        // null, so eshopAvailability and prices become null and every price field
                        // receives a null input.
                        val stock = sliderProductDto.stocks?.firstOrNull()
                        // Kept separately so the price fields below can chain from it safely when
                        // stock or its prices are absent.
                        val stockPrices = stock?.prices
                        // price and compareUnitPrice are both taken from the same stock price.
                        // Each image URL gets a fixed 256 by 256 size query appended. prices is
                        // built only when the stock has pricesPerUnit, and its promo comes from
                        // that same first stock's actions. isFilter holds only when intOrZero
                        // returns exactly 1. productLabel is always null here.
                        ProductModel(
                            productIcons = sliderProductDto.icons?.filterNotNull()
                                // An icon is kept only if its non-empty colors and captions contain non-blank entries
                                ?.filter { productIcon ->
                                    val backgroundColors = productIcon.badgeBackgroundColor
                                    // A null or empty captions list does not reject the icon; only
                                    // a non-empty list whose every caption lacks usable text does.
                                    val captions = productIcon.captions
                                    // A missing or empty color list passes. A non-empty one passes
                                    // only if removeBlankEntries leaves at least one entry, so a
                                    // list like ["", " "] would reject the icon if blanks are what
                                    // it removes.
                                    val hasBackground = backgroundColors.isNullOrEmpty() ||
                                        productIcon.badgeBackgroundColor.removeBlankEntries().isNotEmpty()
                                    // Both conditions must hold. For example, an icon with colors
                                    // ["#fff"] and captions whose texts are all blank is dropped
                                    // despite its valid color.
                                    return@filter hasBackground && when {
                                        // Otherwise one caption with at least one entry left after
                                        // removeBlankEntries is enough to keep the whole icon.
                                        captions.isNullOrEmpty() -> true
                                        else -> captions.any { caption ->
                                            caption?.texts.removeBlankEntries().isNotEmpty()
                                        }
                                    }
                                }
                                .orEmpty()
                                .map { productIcon ->
                                    ProductIcon(
                                        captionSettings = productIcon.captions?.filterNotNull()?.map { captionSetting ->
                                            ProductIconCaptionSettings(
                                                productCaptionColor = captionSetting.color ?: "",
                                                captionTexts = captionSetting.texts?.filterNotNull() ?: emptyList()
                                            )
                                        } ?: emptyList(),

                                        text = productIcon.text ?: "",
                                        badgeBackgroundColor = productIcon.badgeBackgroundColor?.filterNotNull()
                                            ?: emptyList(),
                                        description = productIcon.description ?: "",
                                        type = when (productIcon.type) {
                                            // The raw type string is compared with each enum's
                                            // value in turn, and a null or unrecognised type falls
                                            // through to IMAGE, so IMAGE is also the default.
                                            ProductIconsType.IMAGE.value -> ProductIconsType.IMAGE
                                            ProductIconsType.BADGE.value -> ProductIconsType.BADGE
                                            ProductIconsType.DISCOUNT.value -> ProductIconsType.DISCOUNT
                                            // Adding a new icon type requires a branch here;
                                            // otherwise it is silently shown as IMAGE.
                                            ProductIconsType.CASHBACK.value -> ProductIconsType.CASHBACK
                                            else -> ProductIconsType.IMAGE
                                        },
                                        hideForHistory = productIcon.hideForHistory.parseToBoolean(),
                                        orderIndex = productIcon.orderIndex
                                    )
                                },
                            productName = sliderProductDto.name ?: "",
                            productImages = sliderProductDto.images?.filterNotNull()
                                ?.map { "$it?maxwidth=256&maxheight=256" } ?: emptyList(),
                            productId = sliderProductDto.productId.toString(),
                            categoryId = sliderProductDto.categoryId.toString(),
                            articleCode = sliderProductDto.article,
                            price = PriceModel(
                                price = floatOrZero(stockPrices?.price?.toFloat()),
                                compareUnitPrice = floatOrZero(stockPrices?.price?.toFloat()),
                                discount = intOrZero(stockPrices?.discount),
                                oldPrice = floatOrZero(stockPrices?.oldPrice?.toFloat())
                            ),
                            packingModel = PackingModel(
                                amount = floatOrZero(sliderProductDto.packing?.amount?.toFloat()),
                                type = sliderProductDto.packing?.type ?: ""
                            ),
                            eshopAvailability = stock?.eshopAvailability,
                            productRating = doubleOrZero(sliderProductDto.rating),
                            productSlug = sliderProductDto.slug,
                            quantityLimit = sliderProductDto.limitedSaleQty,
                            prices = stock?.pricesPerUnit?.let { pricesPerUnit ->
                                PriceModel(
                                    price = floatOrZero(pricesPerUnit.price?.toFloat()),
                                    compareUnitPrice = floatOrZero(pricesPerUnit.price?.toFloat()),
                                    oldPrice = floatOrZero(pricesPerUnit.oldPrice?.toFloat()),
                                    discount = intOrZero(pricesPerUnit.discount),
                                    isPromo = pricesPerUnit.isPromo.parseToBoolean(),
                                    onlinePriceLimits = pricesPerUnit.onlineLevels?.filterNotNull()
                                        ?.map { onlineLevel ->
                                            OnlineLevels(
                                                quantity = doubleOrZero(onlineLevel.count),
                                                price = doubleOrZero(onlineLevel.price),
                                                discount = intOrZero(onlineLevel.discount?.convertToInt())
                                            )
                                        },
                                    promo = receiver.promoMapper.toPromo(
                                        stock?.actions?.actionsFragment?.mnOnline
                                    )
                                )
                            },
                            nameHighlight = sliderProductDto.nameHighlight,
                            isTarget = sliderProductDto.isTarget.parseToBoolean(),
                            productAttributes = sliderProductDto.attributes?.filterNotNull()
                                ?.map { attributeDto ->
                                    Attribute(
                                        id = intOrZero(attributeDto.id),
                                        isFilter = intOrZero(attributeDto.isFilter) == 1,
                                        name = attributeDto.name ?: "",
                                        values = attributeDto.values?.map { attributeValuesDto ->
                                            AttributeValue(
                                                text = attributeValuesDto?.text ?: "",
                                                slug = attributeValuesDto?.slug ?: ""
                                            )
                                        } ?: emptyList()
                                    )
                                }.orEmpty()
                                .map {
                                    // The intermediate Attribute objects are discarded. Only id,
                                    // name and jointValues reach the model, so the per-value text
                                    // and slug survive only through whatever jointValues derives
                                    // from them.
                                    ProductAttributeModel(
                                        id = it.id,
                                        name = it.name,
                                        jointValues = it.jointValues
                                    )
                                },
                            healthWarning = intOrZero(sliderProductDto.healthWarning),
                            productLabel = null
                        )
                    },
                    filterId = productsInSlider.firstOrNull()?.sliderProductDto?.categoryId?.toString()
                )
            }
        }
    }
}
