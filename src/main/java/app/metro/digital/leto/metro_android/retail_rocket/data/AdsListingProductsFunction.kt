/*
 * Maps product placement entries from a placement query into the Product models used by product
 * listings, one Product per input entry, in input order. For each entry, the first stock record is
 * the source of availability, quantity and both price blocks. The icon set is built by picking a
 * leading badge, gallery images and a caption icon from the entry's icons. The promo mapper held
 * in the RetailRocketContext turns the stock's discount action into a promo.
 */
package app.metro.digital.leto.metro_android.retail_rocket.data

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.domain.model.Icon
import app.metro.digital.leto.metro_android.products.domain.model.IconCaptionSettings
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import app.metro.digital.leto.metro_android.products.domain.model.Packing
import app.metro.digital.leto.metro_android.products.domain.model.Price
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductIcons
import unnamed.CashbackIconComparator
import unnamed.ImageIconComparator
import unnamed.KindComparator
import unnamed.ProductPlacementQuery2
import unnamed.RestaurantIconComparator
import unnamed.RetailRocketContext
import unnamed.removeBlankEntries
import unnamed.toBoolean
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

internal class AdsListingProductsFunction(
    private val context: RetailRocketContext
) : (List<ProductPlacementQuery2.ProductPlacement?>) -> List<Product> {

    override fun invoke(products: List<ProductPlacementQuery2.ProductPlacement?>): List<Product> {
        val productsList = arrayListOf<Product>()
        // A null entry is not skipped: every it?. access then yields null, and a Product built
        // from those values is still added.
        products.forEach {
            val images = it?.images?.filterNotNull() ?: listOf()
            // Image counts come from the non-null URLs, before the size query is appended further
            // down.
            val hasMoreThanOneImg = images.size > 1
            val isWithoutImages = images.isEmpty()

            val packing = it?.packing
            // Only the first stock record is read and later ones are ignored; with no stocks,
            // every price and availability value taken from the stock is null.
            val stock = it?.stocks?.firstOrNull()
            val priceModel = stock?.pricesPerUnit

            // A product is a preview when its stock is explicitly not available in the e-shop and
            // its value converts to a positive number; a null availability flag gives false.
            val isPreview = (stock?.isEshopAvailability == false) && (stock.value.toDoubleOrZero() > 0)
            val haveZeroValue = stock?.value.toDoubleOrZero() == 0.0
            // The hit flag reads the per-unit prices block, not the plain prices: its oldPrice
            // must be present and differ from 0.0, so 0.0 gives false and 129.9 gives true.
            val havePriceDiscount = (priceModel?.oldPrice != null) && (priceModel.oldPrice != 0.0)

            // Icon type strings are matched against the enum's value strings, and any unrecognised
            // type is treated as BADGE, so it can compete for the leading badge slot below.
            val iconsOrigin = it?.icons?.filterNotNull()?.map { icon ->
                val typeIcon = when (icon.type) {
                    ProductIconsType.IMAGE.value -> ProductIconsType.IMAGE
                    ProductIconsType.BADGE.value -> ProductIconsType.BADGE
                    ProductIconsType.DISCOUNT.value -> ProductIconsType.DISCOUNT
                    ProductIconsType.CASHBACK.value -> ProductIconsType.CASHBACK
                    ProductIconsType.RESTAURANT_SELECTION.value -> ProductIconsType.RESTAURANT_SELECTION
                    else -> ProductIconsType.BADGE
                }

                // Only the first caption setting is used, and blank colour entries are removed
                // before the caption is built.
                val textCaption = icon.captionSettings?.firstOrNull()?.text
                val textColorList = icon.captionSettings?.firstOrNull()?.colors?.removeBlankEntries()
                val captionSettings = IconCaptionSettings(text = textCaption, colors = textColorList)
                // Icons without a sort value get 1000.
                Icon(
                    type = typeIcon,
                    captionSettings = captionSettings,
                    sort = icon.sort ?: 1000,
                    imagePng = icon.imagePng,
                    badgeBgColors = icon.badgeBgColors?.removeBlankEntries(),
                    isRknIcon = icon.rknIcon.toBoolean(),
                    rknDescription = icon.description ?: ""
                )
            }

            // A null icon list yields empty ProductIcons; a non-null but empty list also ends with
            // no leading badge, no caption and an empty gallery.
            val productIcons: ProductIcons = if (iconsOrigin != null) {
                // The leading badge must be a BADGE without a PNG image, and KindComparator
                // decides which one is taken when several qualify.
                val firstIcon = iconsOrigin.filter { icon ->
                    icon.type == ProductIconsType.BADGE && icon.imagePng == null
                }.sortedWith(KindComparator(1)).firstOrNull()
                // The gallery holds one image icon when a leading badge exists and two otherwise;
                // for example, a qualifying badge plus three image icons gives one gallery icon.
                val galleryIcons = iconsOrigin
                    .filter { icon -> icon.type == ProductIconsType.IMAGE }
                    .sortedWith(ImageIconComparator()).take(if (firstIcon != null) 1 else 2)
                // The caption slot prefers a cashback icon and falls back to a restaurant
                // selection icon only when no cashback icon exists.
                val categoryIcon = iconsOrigin.filter { icon -> icon.type == ProductIconsType.CASHBACK }
                    .sortedWith(CashbackIconComparator()).firstOrNull()
                    ?: iconsOrigin
                        .filter { icon -> icon.type == ProductIconsType.RESTAURANT_SELECTION }
                        .sortedWith(RestaurantIconComparator()).firstOrNull()

                ProductIcons(
                    first = firstIcon,
                    gallery = galleryIcons,
                    caption = categoryIcon
                )
            } else ProductIcons(
                first = null,
                gallery = emptyList(),
                caption = null
            )
            val packingLocal = Packing(size = packing?.size, type = packing?.type)
            // Two price blocks are kept apart: pricesDiscount comes from the stock's prices and
            // carries no online levels, while onlineLevels comes from pricesPerUnit and carries
            // its tiered levels with null levels dropped.
            val price = Price(
                isEcnAvailability = stock?.isEshopAvailability,
                pricesDiscount = PriceItem(
                    price = stock?.prices?.price,
                    oldPrice = stock?.prices?.oldPrice,
                    isPromo = stock?.prices?.isPromo,
                    discount = stock?.prices?.discount,
                    onlineLevels = emptyList()
                ),
                onlineLevels = PriceItem(
                    price = priceModel?.price,
                    oldPrice = priceModel?.oldPrice,
                    isPromo = priceModel?.isPromo,
                    discount = priceModel?.discount,
                    onlineLevels = priceModel?.onlineLevels?.filterNotNull()?.map { onlineLevel ->
                        OnlineLevels(
                            count = onlineLevel.count.toDoubleOrZero(),
                            price = onlineLevel.price.toDoubleOrZero(),
                            discount = onlineLevel.discount?.toInt().toIntOrZero()
                        )
                    } ?: listOf()
                ),
                promo = context.productMapper.promoMapper.toPromo(promoData = stock?.actions?.actionsFragment?.discount),
                limit = stock?.actions?.actionsFragment?.limit?.let { limit ->
                    val count = limit.count
                    val limitCount = limit.limit
                    val discount = limit.discount

                    // A quantity limit promo is built only when count, limit and discount are all
                    // present and count is positive; a count of 0 gives no MnPromo.
                    if (count != null && limitCount != null && discount != null && count > 0) {
                        MnPromo(count, limitCount, discount)
                    } else {
                        null
                    }
                }
            )

            // Listing attributes keep only the id and the value texts; the name and slug are empty
            // strings and isFilters is false.
            val attributes = it?.attributes?.filterNotNull()?.map { attribute ->
                Attribute(
                    id = attribute.id.toIntOrZero(),
                    isFilters = false,
                    name = "",
                    values = attribute.values?.map { value ->
                        AttributeValue(
                            value = value?.text.orEmpty(),
                            slug = ""
                        )
                    } ?: listOf()
                )
            } ?: listOf()

            // Each image URL gets a fixed maxwidth=256 and maxheight=256 query. inStock is true
            // when the per-unit block is a promo or has a positive oldPrice, and quantity is the
            // raw stock value.
            val product = Product(
                icons = productIcons,
                images = images.map { originImg -> "$originImg?maxwidth=256&maxheight=256" },
                healthWarning = it?.healthWarning.toIntOrZero(),
                isHit = havePriceDiscount,
                hasMoreThanOneImg = hasMoreThanOneImg,
                isPickUp = it?.isPickUp,
                name = it?.name,
                id = it?.id,
                mainArticle = it?.mainArticle,
                packing = packingLocal,
                price = price,
                slug = it?.slug,
                withoutImages = isWithoutImages,
                rating = it?.rating.toDoubleOrZero(),
                attributes = attributes,
                isTarget = it?.isTarget.toBoolean(),
                beforeCheckoutDateLimit = it?.limitedSaleQty,
                nameHighlight = it?.nameHighlight,
                article = it?.article,
                inStock = (priceModel?.isPromo == true) || (priceModel?.oldPrice != null && priceModel.oldPrice > 0.0),
                isPreview = isPreview,
                haveZeroValue = haveZeroValue,
                quantity = stock?.value,
                isNew = it?.newStatus.toBoolean(),
                discountCategoryIds = null,
                externalId = it?.contentId
            )
            productsList.add(product)
        }
        return productsList
    }
}
