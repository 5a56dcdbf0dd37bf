/*
 * Turns a nullable product-details response fragment into the ProductDetails domain model,
 * replacing most missing values with defaults such as 0, false or empty lists. toProductDetails
 * builds the category, category list, attributes, icons, details video, multicard and certificates
 * inline, and passes each stock to toStock. toStock assembles the stock's prices, its per-unit
 * prices and its M-for-N promo values. Each call works only from its argument, so calls need no
 * particular order.
 */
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
 * Maps the product details fragment into the ProductDetails domain model. The M-for-N parts of each
 * stock go through [promoMapper].
 */
class ProductDetailsMapper(
    private val promoMapper: PromoMapper,
) {
    /**
     * Missing lists become empty, missing flags false. Only the category's own parent is kept among
     * the categories above it. An icon of an unknown type falls back to IMAGE.
     */
    fun toProductDetails(
        productResponse: ProductDetailsDtoFragment,
    ): ProductDetails {
        // When category is absent, a ProductCategory is still created with every field null rather
        // than the whole category being null. Ids are turned into strings with toString.
        val categoryResponse = productResponse.category
        val category = ProductCategory(
            id = categoryResponse?.id?.toString(),
            name = categoryResponse?.name,
            slug = categoryResponse?.slug,
            parentId = categoryResponse?.parentId?.toString(),
        )
        // A missing categoryItem list gives an empty list. Each entry copies only id, name and
        // parentId, and its slug is always null.
        val categories = productResponse.categoryItem.orEmpty().map {
            // Arguments bind by position, so their order must follow the ProductCategory
            // constructor's parameter order.
            ProductCategory(it.id?.toString(), it.name, null, it.parentId?.toString())
        }
        // Defaults are applied here. id falls back to 0. article falls back to main_article and
        // then to 0, so article null with main_article 123 gives article 123 and mainArticle 123.
        // isNew and isPickUp are true only for an explicit true. isFilter is true only when the
        // raw value equals 1, so 0 or 2 give false. An icon's captionSettings stays null when
        // absent instead of becoming empty.
        return ProductDetails(
            id = productResponse.id ?: 0,
            article = productResponse.article ?: productResponse.main_article ?: 0,
            mainArticle = productResponse.main_article,
            slug = productResponse.slug,
            name = productResponse.name,
            description = productResponse.description,
            images = productResponse.images.orEmpty(),
            category = category,
            categories = categories,
            attributes = productResponse.attributes.orEmpty().map { attribute ->
                Attribute(
                    id = attribute.id ?: 0,
                    isFilter = attribute.isFilter == 1,
                    name = attribute.name.orEmpty(),
                    values = attribute.values.orEmpty().map { AttributeValue(it.text.orEmpty(), it.slug.orEmpty()) },
                )
            },
            stocks = productResponse.stocks.orEmpty().map(::toStock),
            packing = Packing(productResponse.packing?.size, productResponse.packing?.type),
            isNew = productResponse.newStatus == true,
            healthWarning = productResponse.healthWarning,
            isPickUp = productResponse.isPickUp == true,
            limitedSaleQty = productResponse.limited_sale_qty?.toDouble(),
            icons = productResponse.icons.orEmpty().map { icon ->
                ProductIcon(
                    captionSettings = icon.captionSettings?.map { ProductIconCaptionSettings(it.text, it.colors) },
                    imagePng = icon.imagePng,
                    badgeBgColors = icon.badgeBgColors,
                    description = icon.description,
                    type = ProductIconsType.values().firstOrNull { it.value == icon.type } ?: ProductIconsType.IMAGE,
                    rknIcon = icon.rknIcon == true,
                    sort = icon.sort,
                )
            },
            // The card's own video; the main and special ones belong to other screens.
            detailsVideo = productResponse.videos?.details?.firstOrNull { it.isNotBlank() }?.let { ProductVideo(it, 1) },
            multiCard = productResponse.multicard?.let { multiCard ->
                MultiCard(
                    multiCard.multiCardId,
                    multiCard.characteristics.map { characteristic ->
                        MultiCardCharacteristic(
                            characteristic.id,
                            characteristic.label,
                            characteristic.values.map { MultiCardCharacteristicValue(it.slug, it.text, it.selected, it.available) },
                        )
                    },
                )
            },
            certificates = productResponse.certificates.orEmpty().map {
                // The five certificate fields are passed by position, so their order must match
                // the ProductCertificate constructor.
                ProductCertificate(it.id, it.doc_number, it.doc_entry, it.required_certification, it.disclaimer)
            },
        )
    }

    /**
     * Builds one domain Stock. A null prices block or a null actions block turns the fields that
     * depend on it into null, empty or false values instead of failing.
     */
    private fun toStock(stock: ProductDetailsDtoFragment.Stock): Stock {
        // When prices is null, price, oldPrice, discount and the dates become null, levels becomes
        // empty and isPromo becomes false.
        val prices = stock.prices
        // Without actions, both mnOnline and mnOffline in the per-unit prices are null.
        val actions = stock.actions?.actionsFragment
        // The stock-level Offline always gets false as its third argument. The per-unit Offline
        // below takes offlinePromo == true instead.
        return Stock(
            prices = Prices(
                price = prices?.price,
                oldPrice = prices?.oldPrice,
                levels = prices?.levelsPrices.orEmpty().map { Level(it.price, it.count) },
                offline = Offline(prices?.offline?.price, prices?.offline?.oldPrice, false),
                isPromo = prices?.isPromo == true,
                discount = prices?.discount,
                startDate = prices?.startDate,
                endDate = prices?.endDate,
            ),
            text = stock.text,
            value = stock.value,
            isEshopAvailability = stock.isEshopAvailability == true,
            pricesPerUnit = stock.pricesPerUnit?.let { perUnit ->
                PricesPerUnit(
                    price = perUnit.price,
                    oldPrice = perUnit.oldPrice,
                    levels = perUnit.levelsPricesPerUnit.orEmpty().map { Level(it.price, it.count) },
                    // An online level is kept only when count, price and discount are all present.
                    onlineLevels = perUnit.onlineLevels?.mapNotNull { level ->
                        if (level.count != null && level.price != null && level.discount != null) {
                            // The null check lets count, price and discount be used as non-null
                            // values. discount is converted with toInt, so a floating value such
                            // as 12.7 would become 12.
                            OnlineLevels(level.count, level.price, level.discount.toInt())
                        } else {
                            // mapNotNull drops this level. When onlineLevels itself is null, the
                            // result stays null, unlike levels, which becomes an empty list.
                            null
                        }
                    },
                    offline = perUnit.offlineDto?.let { Offline(it.price, it.oldPrice, it.offlinePromo == true) },
                    discount = perUnit.discount,
                    mnOnline = actions?.mnOnline?.let(PromoMapper::toPromo),
                    mnOffline = actions?.mnOffline?.let(PromoMapper::toPromo),
                )
            },
        )
    }
}
