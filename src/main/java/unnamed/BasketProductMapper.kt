/*
 * Maps basket API data into domain models. It translates the product class enum, parses unit type
 * strings and builds an unavailable-product model from a DTO, using the first two mappings for
 * that.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass
import app.metro.digital.leto.metro_android.basket_api.type.ProductClass as ApiProductClass
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProduct
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnavailableProduct
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnitPriceType

object BasketProductMapper {

    @JvmStatic
    fun toMarketplaceProductClass(pc: ApiProductClass?): ProductClass? = when (pc) {
        ApiProductClass.ALCOHOL -> ProductClass.ALCOHOL
        ApiProductClass.TOBACCO -> ProductClass.TOBACCO
        ApiProductClass.FROZEN -> ProductClass.FROZEN
        ApiProductClass.FRESH -> ProductClass.FRESH
        ApiProductClass.ENERGY_DRINKS -> ProductClass.ENERGY_DRINKS
        else -> null
    }

    @JvmStatic
    fun toUnavailableProduct(dto: BasketProductDto): UnavailableProduct = UnavailableProduct(
        article = dto.article,
        name = dto.name,
        quantity = dto.quantity,
        lineOldPrice = dto.lineOldPrice,
        unitPrice = dto.unitPrice,
        unitOldPrice = dto.unitOldPrice,
        linePrice = dto.linePrice,
        price = dto.price,
        unitPriceType = when (val unitPriceType = dto.unitPriceType) {
            "promo" -> UnitPriceType.Promo
            null -> null
            else -> UnitPriceType.Unknown(unitPriceType)
        },
        unitSize = NumberUtils.orZero(dto.unitSize),
        unitType = toUnitType(dto.unitType),
        productClass = toMarketplaceProductClass(dto.productClass),
        images = dto.images,
        limitedSaleQty = dto.limitedSaleQty,
        slug = dto.slug,
        category = dto.category,
        categorySlug = dto.categorySlug,
        brand = dto.brand,
    )

    @JvmStatic
    fun toUnitType(unitType: String?): BasketProduct.UnitType {
        // Only the exact string "кг" maps to Kilograms, and any other non-null string maps to
        // Other; both keep the raw string. A null unit type gives Empty.
        return when (unitType) {
            null -> BasketProduct.UnitType.Empty
            "кг" -> BasketProduct.UnitType.Kilograms(unitType)
            else -> BasketProduct.UnitType.Other(unitType)
        }
    }
}
