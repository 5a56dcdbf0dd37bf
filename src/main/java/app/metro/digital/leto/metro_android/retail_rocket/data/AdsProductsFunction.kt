/*
 * Converts product placement entries into AdsProducts, which pairs a list of ProductModel objects
 * with a map from article to content id. Null entries are dropped from both the list and the map.
 * For each entry, the first stock record supplies the plain price, the e-shop availability and the
 * per-unit price model with its online levels. The promo mapper in the RetailRocketContext turns
 * the stock's discount action into the per-unit model's promo.
 */
package app.metro.digital.leto.metro_android.retail_rocket.data

import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import unnamed.AdsProducts
import unnamed.CashbackConverter
import unnamed.ProductPlacementQuery
import unnamed.RetailRocketContext
import unnamed.toBoolean
import unnamed.toDoubleOrZero
import unnamed.toFloatOrZero
import unnamed.toIntOrZero

internal class AdsProductsFunction(
    private val context: RetailRocketContext
) : (List<ProductPlacementQuery.ProductPlacementEntry?>) -> AdsProducts {
    override fun invoke(products: List<ProductPlacementQuery.ProductPlacementEntry?>): AdsProducts {
        val productModelList = arrayListOf<ProductModel>()
        products.forEach { product ->
            val productModel = product?.let {
                // Null image URLs are dropped, and each remaining URL gets the same 256 by 256
                // size query.
                val images = it.images?.filterNotNull()?.map { originImg -> "$originImg?maxwidth=256&maxheight=256" } ?: listOf()
                val stock = product.stocks?.firstOrNull()

                // The plain price model is built even when there is no stock; missing values are
                // passed through toFloatOrZero and toIntOrZero.
                val price = stock?.prices.let { prices ->
                    PriceModel(
                        price = prices?.price?.toFloat().toFloatOrZero(),
                        oldPrice = prices?.price?.toFloat().toFloatOrZero(),
                        oldPriceMin = prices?.oldPrice?.toFloat().toFloatOrZero(),
                        discount = prices?.discount.toIntOrZero()
                    )
                }
                // A packing model is always created, and a missing type becomes an empty string.
                val packing = product.packing.let {
                    PackingModel(
                        size = it?.size?.toFloat().toFloatOrZero(),
                        type = it?.type ?: ""
                    )
                }
                // The per-unit model exists only when the stock has pricesPerUnit; otherwise
                // onlineLevels stays null. Online level discounts are rounded through
                // CashbackConverter before the int conversion.
                val onlineLevels = stock?.pricesPerUnit?.let { prices ->
                    val value = prices.price
                    val actions = stock.actions

                    PriceModel(
                        price = value?.toFloat().toFloatOrZero(),
                        oldPrice = value?.toFloat().toFloatOrZero(),
                        oldPriceMin = prices.oldPrice?.toFloat().toFloatOrZero(),
                        discount = prices.discount.toIntOrZero(),
                        isPromo = prices.isPromo.toBoolean(),
                        onlineLevels = prices.onlineLevels?.filterNotNull()?.map { onlineLevel ->
                            OnlineLevels(
                                count = onlineLevel.count.toDoubleOrZero(),
                                price = onlineLevel.price.toDoubleOrZero(),
                                discount = onlineLevel.discount?.let { discount -> CashbackConverter.toRoundedInt(discount) }.toIntOrZero()
                            )
                        },
                        mnPromo = context.promoMapper.toPromo(promoData = actions?.actionsFragment?.discount)
                    )
                }
                // An attribute is marked as a filter only when isFilter converts to 1, and both
                // attribute and value names fall back to empty strings.
                val attributes = product.attributes?.filterNotNull()?.map { attribute ->
                    Attribute(
                        id = attribute?.attributeId.toIntOrZero(),
                        isFilters = attribute?.isFilter.toIntOrZero() == 1,
                        name = attribute?.attributeName.orEmpty(),
                        values = attribute?.values?.map { value ->
                            AttributeValue(
                                value = value?.text.orEmpty(),
                                slug = value?.slug.orEmpty()
                            )
                        } ?: listOf()
                    )
                } ?: listOf()
                // The product id goes through toIntOrZero before it is turned back into a string.
                ProductModel(
                    id = product.id.toIntOrZero().toString(),
                    categoryId = product.categoryId.toString(),
                    name = product.name,
                    images = images,
                    article = product.article,
                    price = price,
                    packing = packing,
                    healthWarning = product.healthWarning.toIntOrZero(),
                    rating = product.rating.toDoubleOrZero(),
                    eshopAvailability = stock?.eshopAvailability,
                    slug = product.slug,
                    limitedSaleQty = product.limitedSaleQty,
                    onlineLevels = onlineLevels,
                    attributes = attributes.map {
                        // Each domain attribute is reduced to its id, name and jointValues.
                        ProductAttributeModel(it.id, it.name, it.jointValues)
                    },
                    isTarget = product.isTarget.toBoolean(),
                    nameHightlight = product.nameHighlight,
                    analyticsData = null,
                    externalId = product.contentId
                )
            }

            productModel?.let {
                productModelList.add(it)
            }
        }
        // Article number of each product mapped to its content id
        val externalIdsMap = products.filterNotNull().associate { product ->
            product.article.toString() to product.contentId
        }
        // The map keys come from article.toString(), and when two entries share an article,
        // associate keeps the content id of the later one.
        return AdsProducts(
            products = productModelList,
            externalIdsMap = externalIdsMap
        )
    }
}
