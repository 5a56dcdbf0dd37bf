/*
 * Converts one product-details payload fetched by slug into ProductDetails2, producing the same
 * shape as the article-number mapper in this package. Supplier, sellers, base units, tags,
 * attribute groups and tag groups are each rebuilt into model types. Nullable strings fall back
 * through orEmpty, numbers and flags go through NumberUtils helpers, and nullable lists lose their
 * null elements and default to empty. The exception is dimensions source, which stays null when
 * absent. Unlike the article mapper, the dimensions unit here also receives an ean13 flag, and tag
 * group internalId defaults through orEmpty instead of passing null along.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote

import utils.NumberUtils

import dto.ProductDetailsBySlugDto

import app.metro.digital.leto.metro_android.products.data.model.PackingDto

import geometry.DoubleTriple

import model.AttributePair
import model.DimensionRange
import model.DoublePair
import model.ItemTag
import model.ProductAttributeGroup
import model.ProductSummary
import model.ProductDimensions
import model.ProductInfo
import model.ProductDetails2
import model.TagGroup
import model.ProductSpecification
import model.ProductVariant

/**
 * Implementing the function type lets this mapper be invoked as mapper(dto) or handed to code
 * expecting a plain (ProductDetails) -> ProductDetails2 function.
 */
internal class ProductDetailsBySlugMapper : (ProductDetailsBySlugDto.ProductDetails) -> ProductDetails2 {
    /**
     * Example: a payload whose supplier is null and whose sellers are [null] yields a ProductInfo
     * supplier with empty strings and an empty seller list. let runs even on null, and
     * filterNotNull removes the lone entry.
     */
    override fun invoke(productDetailsBySlugDto: ProductDetailsBySlugDto.ProductDetails) = ProductDetails2(
        articleNumber = NumberUtils.intOrZero(productDetailsBySlugDto.articleNumber),
        supplier = productDetailsBySlugDto.supplier.let { supplier ->
            ProductInfo(
                category = supplier?.category.orEmpty(),
                description = supplier?.description.orEmpty(),
                name = supplier?.name.orEmpty(),
                imageUrl = supplier?.imageUrl.orEmpty()
            )
        },
        seller = productDetailsBySlugDto.sellers?.filterNotNull()?.map { seller ->
            ProductInfo(
                category = seller.category.orEmpty(),
                description = seller.description.orEmpty(),
                name = seller.name.orEmpty(),
                imageUrl = seller.imageUrl.orEmpty()
            )
        }.orEmpty(),
        urlPaths = productDetailsBySlugDto.urlPaths.orEmpty(),
        color = productDetailsBySlugDto.color.orEmpty(),
        assets = productDetailsBySlugDto.assets?.filterNotNull().orEmpty(),
        displayOrder = NumberUtils.intOrZero(productDetailsBySlugDto.displayOrder),
        baseUnits = productDetailsBySlugDto.baseUnits?.filterNotNull()?.map { baseUnit ->
            val unitBase = baseUnit.summary
            // Either summary or dimensions may be missing. The safe calls below still produce a
            // variant whose fields come from null inputs.
            val unitBase2 = baseUnit.dimensions
            // Exactly one ProductVariant is built per non-null base unit, in the order the payload
            // lists them.
            ProductVariant(
                summary = ProductSummary(
                    unitPrice = NumberUtils.doubleOrZero(unitBase?.unitPrice),
                    amount = NumberUtils.doubleOrZero(unitBase?.amount),
                    priceLevelLabels = unitBase?.priceLevelLabels?.filterNotNull()?.map { priceLevelLabel ->
                        DoublePair(
                            NumberUtils.doubleOrZero(priceLevelLabel.first),
                            NumberUtils.doubleOrZero(priceLevelLabel.second)
                        )
                    }.orEmpty(),
                    unit = DimensionRange(
                        min = NumberUtils.doubleOrZero(unitBase?.unit?.min),
                        max = NumberUtils.doubleOrZero(unitBase?.unit?.max)
                    ),
                    unitSize = NumberUtils.booleanOrFalse(unitBase?.unitSize),
                    deliveryType = NumberUtils.intOrZero(unitBase?.deliveryType),
                    level = unitBase?.level.orEmpty(),
                    assortmentRange = unitBase?.assortmentRange.orEmpty()
                ),
                label = baseUnit.label.orEmpty(),
                price = NumberUtils.doubleOrZero(baseUnit.price),
                style = NumberUtils.booleanOrFalse(baseUnit.style),
                dimensions = ProductDimensions(
                    width = NumberUtils.doubleOrZero(unitBase2?.width),
                    length = NumberUtils.doubleOrZero(unitBase2?.length),
                    priceLevelLabels = unitBase2?.priceLevelLabels?.filterNotNull()?.map { lineDimensionsDto ->
                        DoublePair(
                            NumberUtils.doubleOrZero(lineDimensionsDto.first),
                            NumberUtils.doubleOrZero(lineDimensionsDto.second)
                        )
                    }.orEmpty(),
                    // Entries missing any of the three values are skipped.
                    source = unitBase2?.source?.mapNotNull { dimensionsDto ->
                        val first = dimensionsDto?.first
                        // Holding each coordinate in a local val allows the null checks below to
                        // smart-cast them to non-null Double values for DoubleTriple.
                        val second = dimensionsDto?.second
                        val third = dimensionsDto?.third
                        // Example: [(0.5, 1.0, 2.0), (3.0, 4.0, null)] maps to [DoubleTriple(0.5,
                        // 1.0, 2.0)]. If source itself is null, the whole expression is null,
                        // since no orEmpty follows.
                        if (first != null && second != null && third != null) {
                            // Values are placed in the triple in the same order they were read.
                            DoubleTriple(first, second, third)
                        } else {
                            // A null result causes mapNotNull to omit this entry entirely, so
                            // incomplete coordinates never appear with substituted values.
                            null
                        }
                    },
                    unit = DimensionRange(
                        min = NumberUtils.doubleOrZero(unitBase2?.unit?.min),
                        max = NumberUtils.doubleOrZero(unitBase2?.unit?.max),
                        ean13 = NumberUtils.booleanOrFalse(unitBase2?.unit?.ean13)
                    ),
                    style = NumberUtils.booleanOrFalse(unitBase2?.style),
                    level = NumberUtils.intOrZero(unitBase2?.level)
                )
            )
        }.orEmpty(),
        packing = PackingDto(
            gross = productDetailsBySlugDto.packing?.gross,
            net = productDetailsBySlugDto.packing?.net
        ),
        maxOrderQuantity = NumberUtils.intOrZero(productDetailsBySlugDto.maxOrderQuantity),
        suggestedSubstitutionArticleNumber =
            NumberUtils.doubleOrZero(productDetailsBySlugDto.suggestedSubstitutionArticleNumber),
        origin = NumberUtils.booleanOrFalse(productDetailsBySlugDto.origin),
        tags = productDetailsBySlugDto.tags?.filterNotNull()?.map { tagDto ->
            ItemTag(
                id = tagDto.id.orEmpty(),
            )
        }.orEmpty(),
        longDescription = productDetailsBySlugDto.longDescription.orEmpty(),
        attributeGroups = productDetailsBySlugDto.attributeGroups?.filterNotNull()?.map { attributeGroupDto ->
            ProductAttributeGroup(
                id = NumberUtils.intOrZero(attributeGroupDto.id),
                level = NumberUtils.intOrZero(attributeGroupDto.level),
                name = attributeGroupDto.name.orEmpty(),
                pairs = attributeGroupDto.pairs?.filterNotNull()?.map { attributeDto ->
                    AttributePair(
                        attributeId = attributeDto.attributeId,
                        valueId = attributeDto.valueId
                    )
                }.orEmpty()
            )
        }.orEmpty(),
        tagGroups = productDetailsBySlugDto.tagGroups?.filterNotNull()?.map { tagGroupDto ->
            ProductSpecification(
                id = NumberUtils.intOrZero(tagGroupDto.id),
                internalId = tagGroupDto.internalId.orEmpty(),
                tagGroups = tagGroupDto.tagGroups?.filterNotNull()?.map { groupDto ->
                    TagGroup(id = groupDto.id.orEmpty(), tags = groupDto.tags?.filterNotNull().orEmpty())
                }.orEmpty(),
                position = tagGroupDto.position.orEmpty(),
                validCommercialLines = tagGroupDto.validCommercialLines?.filterNotNull().orEmpty(),
                level = NumberUtils.booleanOrFalse(tagGroupDto.level),
                rank = tagGroupDto.rank.orEmpty(),
                name = tagGroupDto.name.orEmpty()
            )
        }.orEmpty(),
        visibilityCommercialLine = productDetailsBySlugDto.visibilityCommercialLine,
        associatedCategory = productDetailsBySlugDto.associatedCategory,
        adultsOnly = NumberUtils.booleanOrFalse(productDetailsBySlugDto.adultsOnly)
    )
}
