/*
 * Converts one product from a SearchBySlugQuery result into a tree of app-side DTOs rooted at
 * ProductDetailsDto. The public createProductDetailDto builds the top object and hands each nested
 * field to a private builder. Every list goes through the same steps: the caller drops null
 * elements with filterNotNull, a list builder maps each element through a single-item builder, and
 * orEmpty turns an absent list into an empty one. Data goes from product to stocks, then to prices
 * and per-unit prices, then to their levels and offline prices; a second branch goes from product
 * to icons, then to stores and caption settings. The object holds no state between calls.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

import app.metro.digital.leto.metro_android.SearchBySlugQuery
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.data.model.PackingDto

object ProductDetailDtoMapper {

    /**
     * The product itself must be non-null, but every nested value is read with a safe call and
     * given a fallback. A missing sub-object still produces a DTO whose fields are all fallbacks.
     * For example, a product with no category gets a ProductCategoryDto with default id, name and
     * dates, not a null category.
     */
    fun createProductDetailDto(
        productDetailsDto: SearchBySlugQuery.Product
    ): ProductDetailsDto {
        // Two values are passed through without a fallback. limitedSaleQty takes limited_sale_qty
        // exactly as received, so it keeps whatever nullability the query field has. The packing
        // fields are also left unchanged inside createPacking.
        return ProductDetailsDto(
            id = productDetailsDto.id.orZero(),
            category = createCategory(productDetailsDto.category),
            categories = createCategoryList(productDetailsDto.categoryItem?.filterNotNull()),
            categoryId = productDetailsDto.categoryId.orZero(),
            name = productDetailsDto.name.orEmpty(),
            description = productDetailsDto.description.orEmpty(),
            images = createList(productDetailsDto.images?.filterNotNull()),
            docs = createListDocs(productDetailsDto.docs?.filterNotNull()),
            article = productDetailsDto.article.orZero(),
            stocks = createListStock(productDetailsDto.stocks?.filterNotNull()),
            packing = createPacking(productDetailsDto.packing),
            healthWarning = productDetailsDto.healthWarning.orZero(),
            rating = productDetailsDto.rating.orZero(),
            isPickUp = productDetailsDto.isPickUp.orFalse(),
            embeds = createListEmbed(productDetailsDto.embeds?.filterNotNull()),
            slug = productDetailsDto.slug.orEmpty(),
            attributes = createListAttribute(productDetailsDto.attributes?.filterNotNull()),
            manufacturer = createManufacturer(productDetailsDto.manufacturer),
            meta = createMeta(productDetailsDto.meta),
            mgbArticle = productDetailsDto.mgbArticle.orZero(),
            sorting = productDetailsDto.sorting.orZero(),
            specialBannerName = productDetailsDto.specialBannerName.orEmpty(),
            url = productDetailsDto.url.orEmpty(),
            barcodes = createList(productDetailsDto.barcodes?.filterNotNull()),
            icons = createListProductIcon(productDetailsDto.icons?.filterNotNull()),
            limitedSaleQty = productDetailsDto.limited_sale_qty,
        )
    }

    ////////////////////////////////// Category //////////////////////////////////////

    private fun createCategory(
        categoryDto: SearchBySlugQuery.Category?
    ): ProductCategoryDto {
        // Builds the single main category from the query's Category type. The overload below does
        // the same for CategoryItem, because the two query types are distinct even though their
        // fields match.
        return ProductCategoryDto(
            id = categoryDto?.id.orZero(),
            name = categoryDto?.name.orEmpty(),
            slug = categoryDto?.slug.orEmpty(),
            parentId = categoryDto?.parentId.orZero(),
            startDate = categoryDto?.startDate.orEmpty(),
            endDate = categoryDto?.endDate.orEmpty(),
        )
    }

    /**
     * The compiler picks between the two createCategory overloads by the argument's static type.
     * The lambda in createCategoryList receives CategoryItem elements, so it always lands here,
     * while the top-level category field uses the Category overload.
     */
    private fun createCategory(
        categoryDto: SearchBySlugQuery.CategoryItem?
    ): ProductCategoryDto {
        return ProductCategoryDto(
            id = categoryDto?.id.orZero(),
            name = categoryDto?.name.orEmpty(),
            slug = categoryDto?.slug.orEmpty(),
            parentId = categoryDto?.parentId.orZero(),
            startDate = categoryDto?.startDate.orEmpty(),
            endDate = categoryDto?.endDate.orEmpty(),
        )
    }

    private fun createCategoryList(
        categoriesDto: List<SearchBySlugQuery.CategoryItem>?
    ): List<ProductCategoryDto> {
        // The list comes from categoryItem?.filterNotNull(), so null entries are already gone.
        // Input [c1, null, c2] yields two ProductCategoryDto values in the same order. An absent
        // categoryItem makes the safe call return null, and orEmpty turns that into an empty list.
        return categoriesDto?.map {
            createCategory(it)
        }.orEmpty()
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// List String ///////////////////////////////////////
    private fun createList(
        images: List<String>?
    ): List<String> {
        // Only turns a null list into an empty one; the callers have already removed null
        // elements. Five fields share it: images, barcodes, attribute values, icon badge colours
        // and caption colours. A change here affects all of them.
        return images.orEmpty()
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Doc //////////////////////////////////////////////
    private fun createDoc(
        docDto: SearchBySlugQuery.Doc?
    ): DocDto {
        // Each document keeps only its name and source, and either one falls back to an empty
        // string on its own.
        return DocDto(
            name = docDto?.name.orEmpty(),
            source = docDto?.source.orEmpty()
        )
    }

    private fun createListDocs(
        docsDto: List<SearchBySlugQuery.Doc>?
    ): List<DocDto> {
        // Keeps the document order from the query and produces one DocDto per non-null document.
        return docsDto?.map {
            createDoc(it)
        }.orEmpty()
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Packing //////////////////////////////////////////////
    private fun createPacking(
        packingDto: SearchBySlugQuery.Packing?
    ): PackingDto {
        // PackingDto comes from the products package. Unlike the other builders, size and type get
        // no fallback here, so a missing packing gives a PackingDto whose two fields are null.
        return PackingDto(
            size = packingDto?.size,
            type = packingDto?.type,
        )
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Stock //////////////////////////////////////////////
    private fun createStock(
        stockDto: SearchBySlugQuery.Stock?
    ): StockDto {
        // prices and pricesPerUnit are always built, even when the stock lacks them, so callers
        // get default-filled price objects instead of nulls. The stock's icons come from the
        // iconsStock field and use the stock icon builder, not the product icon builder.
        return StockDto(
            prices = createPrices(stockDto?.prices),
            text = stockDto?.text.orEmpty(),
            value = stockDto?.value.orZero(),
            isEshopAvailability = stockDto?.isEshopAvailability.orFalse(),
            pricesPerUnit = createPricesPerUnit(stockDto?.pricesPerUnit),
            icons = createListIcon(stockDto?.iconsStock?.filterNotNull()),
        )
    }

    private fun createListStock(
        listStockDto: List<SearchBySlugQuery.Stock>?
    ): List<StockDto> {
        // One StockDto per non-null stock entry, in query order; an absent stocks list gives an
        // empty list.
        return listStockDto?.map {
            createStock(it)
        }.orEmpty()
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Prices /////////////////////////////////////////////
    private fun createPrices(
        pricesDto: SearchBySlugQuery.Prices?
    ): PricesDto {
        // The offline argument has the query's Offline type, so it resolves to the second
        // createOffline overload. The per-unit price builder instead passes an offlineDto field,
        // which resolves to the first overload.
        return PricesDto(
            price = pricesDto?.price.orZero(),
            oldPrice = pricesDto?.oldPrice.orZero(),
            source = pricesDto?.source.orEmpty(),
            levelsPrices = createLevelsPrices(pricesDto?.levelsPrices?.filterNotNull()),
            offline = createOffline(pricesDto?.offline),
            isPromo = pricesDto?.isPromo.orFalse(),
            discount = pricesDto?.discount.orZero(),
            startDate = pricesDto?.startDate.orEmpty(),
            endDate = pricesDto?.endDate.orEmpty(),
        )
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Prices per unit ///////////////////////////////////
    private fun createPricesPerUnit(
        pricesDto: SearchBySlugQuery.PricesPerUnit?
    ): PricesPerUnitDto {
        // Mirrors createPrices but has no start or end date. Its levels come from
        // levelsPricesPerUnit, and offline is read from the field named offlineDto.
        return PricesPerUnitDto(
            price = pricesDto?.price.orZero(),
            oldPrice = pricesDto?.oldPrice.orZero(),
            source = pricesDto?.source.orEmpty(),
            levelsPricesPerUnit = createLevelsPricesPerUnit(pricesDto?.levelsPricesPerUnit?.filterNotNull()),
            offline = createOffline(pricesDto?.offlineDto),
            isPromo = pricesDto?.isPromo.orFalse(),
            discount = pricesDto?.discount.orZero(),
        )
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Level //////////////////////////////////////////////
    private fun createLevel(
        levelDto: SearchBySlugQuery.LevelsPrice?
    ): LevelDto {
        // Both createLevel overloads return the same LevelDto, a price and count pair. After
        // mapping, bulk levels from regular prices and from per-unit prices cannot be told apart
        // by type.
        return LevelDto(
            price = levelDto?.price.orZero(),
            count = levelDto?.count.orZero()
        )
    }

    private fun createLevelsPrices(
        listLevelDto: List<SearchBySlugQuery.LevelsPrice>?
    ): List<LevelDto> {
        // The input list is already free of nulls. Two query levels, one at count 1 and one at
        // count 10, become two LevelDto values in that order, because map keeps position.
        return listLevelDto?.map {
            createLevel(it)
        }.orEmpty()
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Offline ////////////////////////////////////////////
    private fun createOffline(
        offlineDto: SearchBySlugQuery.OfflineDto?
    ): OfflineDto {
        // Handles the query's OfflineDto type. Its field mapping is identical to the Offline
        // overload further down, so any change must be made in both places.
        return OfflineDto(
            price = offlineDto?.price.orZero(),
            oldPrice = offlineDto?.oldPrice.orZero(),
            type = offlineDto?.type.orEmpty()
        )
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// LevelsPricesPerUnit ////////////////////////////////
    private fun createLevel(
        levelDto: SearchBySlugQuery.LevelsPricesPerUnit?
    ): LevelDto {
        // Overload for the per-unit level type; apart from the parameter type it is identical to
        // the other createLevel.
        return LevelDto(
            price = levelDto?.price.orZero(),
            count = levelDto?.count.orZero()
        )
    }

    private fun createLevelsPricesPerUnit(
        listLevelDto: List<SearchBySlugQuery.LevelsPricesPerUnit>?
    ): List<LevelDto> {
        // Here the lambda's element type is LevelsPricesPerUnit, which makes overload resolution
        // pick the createLevel directly above.
        return listLevelDto?.map {
            createLevel(it)
        }.orEmpty()
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Offline ////////////////////////////////////////////
    private fun createOffline(
        offlineDto: SearchBySlugQuery.Offline?
    ): OfflineDto {
        // Overload for the query's Offline type, reached from createPrices. Its price, old price
        // and type fall back the same way as in the other overload.
        return OfflineDto(
            price = offlineDto?.price.orZero(),
            oldPrice = offlineDto?.oldPrice.orZero(),
            type = offlineDto?.type.orEmpty()
        )
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Icon ////////////////////////////////////////////
    private fun createIcon(
        iconDto: SearchBySlugQuery.IconsStock?
    ): IconDto {
        // Stock icons carry only a caption, a description and an image. They map to IconDto, a
        // smaller type than the ProductIconDto used for product-level icons.
        return IconDto(
            caption = iconDto?.caption.orEmpty(),
            description = iconDto?.description.orEmpty(),
            image = iconDto?.image.orEmpty(),
        )
    }

    private fun createListIcon(
        listIconDto: List<SearchBySlugQuery.IconsStock>?
    ): List<IconDto> {
        // Stock icons keep their query order; the caller has already dropped null entries.
        return listIconDto?.map {
            createIcon(it)
        }.orEmpty()
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Embed ////////////////////////////////////////////
    private fun createEmbed(
        embedDto: SearchBySlugQuery.Embed?
    ): EmbedDto {
        // Each of the four embed strings falls back to empty on its own, so an embed can have a
        // videoUrl and an empty youtubeId, or the reverse.
        return EmbedDto(
            type = embedDto?.type.orEmpty(),
            url = embedDto?.url.orEmpty(),
            videoUrl = embedDto?.videoUrl.orEmpty(),
            youtubeId = embedDto?.youtubeId.orEmpty(),
        )
    }

    private fun createListEmbed(
        listEmbedDto: List<SearchBySlugQuery.Embed>?
    ): List<EmbedDto> {
        // An absent embeds list produces an empty list, so the caller never has to check for null.
        return listEmbedDto?.map {
            createEmbed(it)
        }.orEmpty()
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Attribute /////////////////////////////////////////
    private fun createAttribute(
        attributeDto: SearchBySlugQuery.Attribute?
    ): AttributeDto {
        // displayTitle, isList, isMain, isRange and isFilter go through orZero, not orFalse, so
        // they stay numeric.
        return AttributeDto(
            categoryId = attributeDto?.categoryId.orZero(),
            displayTitle = attributeDto?.displayTitle.orZero(),
            id = attributeDto?.id.orZero(),
            isList = attributeDto?.isList.orZero(),
            isMain = attributeDto?.isMain.orZero(),
            isRange = attributeDto?.isRange.orZero(),
            isFilter = attributeDto?.isFilter.orZero(),
            name = attributeDto?.name.orEmpty(),
            sortOrder = attributeDto?.sortOrder.orZero(),
            text = attributeDto?.text.orEmpty(),
            valueId = attributeDto?.valueId.orEmpty(),
            values = createList(attributeDto?.values?.filterNotNull()),
            slug = attributeDto?.slug.orEmpty()
        )
    }

    private fun createListAttribute(
        listAttributeDto: List<SearchBySlugQuery.Attribute>?
    ): List<AttributeDto> {
        // One AttributeDto per non-null attribute, in query order. Inside each attribute, the
        // values list passes through createList, so null values are dropped and an absent list
        // becomes empty.
        return listAttributeDto?.map {
            createAttribute(it)
        }.orEmpty()
    }
    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Manufacturer /////////////////////////////////////
    private fun createManufacturer(
        manufacturerDto: SearchBySlugQuery.Manufacturer?
    ): ManufacturerDto {
        // A missing manufacturer still produces a ManufacturerDto, with a default id and an empty
        // name and image.
        return ManufacturerDto(
            id = manufacturerDto?.id.orZero(),
            name = manufacturerDto?.name.orEmpty(),
            image = manufacturerDto?.image.orEmpty(),
        )
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////// Meta /////////////////////////////////////
    private fun createMeta(
        metaDto: SearchBySlugQuery.Meta?
    ): MetaDto {
        // Title, keywords and description each fall back to an empty string when the meta block or
        // the field is absent.
        return MetaDto(
            title = metaDto?.title.orEmpty(),
            keywords = metaDto?.keywords.orEmpty(),
            description = metaDto?.description.orEmpty(),
        )
    }
    ///////////////////////////////////////////////////////////////////////////////////////


    ////////////////////////////////// ProductIcon /////////////////////////////////////
    private fun createProductIcon(
        iconDto: SearchBySlugQuery.Icon?
    ): ProductIconDto {
        // The flags isOnlyForSales and status go through orFalse, while sort and id go through
        // orZero. The stores, caption settings and badge colour lists are each cleaned of null
        // elements before mapping.
        return ProductIconDto(
            id = iconDto?.id.orZero(),
            caption = iconDto?.caption.orEmpty(),
            image = iconDto?.image.orEmpty(),
            isOnlyForSales = iconDto?.isOnlyForSales.orFalse(),
            stores = createListStores(iconDto?.stores?.filterNotNull()),
            captionSettings = createListProductIconCaptionSettings(iconDto?.captionSettings?.filterNotNull()),
            sort = iconDto?.sort.orZero(),
            imageSvg = iconDto?.imageSvg.orEmpty(),
            imagePng = iconDto?.imagePng.orEmpty(),
            description = iconDto?.description.orEmpty(),
            status = iconDto?.status.orFalse(),
            badgeBgColors = createList(iconDto?.badgeBgColors?.filterNotNull()),
            type = iconDto?.type.orEmpty()
        )
    }

    ////////////////////////////////// ProductIconCaptionSettings /////////////////////////////////////
    private fun createProductIconCaptionSettings(
        productIconCaptionSettings: SearchBySlugQuery.CaptionSetting?
    ): ProductIconCaptionSettingsDto {
        // The query field is called colors, and it is stored in the DTO's color field after null
        // colours are dropped.
        return ProductIconCaptionSettingsDto(
            text = productIconCaptionSettings?.text.orEmpty(),
            color = createList(productIconCaptionSettings?.colors?.filterNotNull())
        )
    }

    private fun createListProductIconCaptionSettings(
        listProductIconCaptionSettings: List<SearchBySlugQuery.CaptionSetting>?
    ): List<ProductIconCaptionSettingsDto> {
        // Each non-null caption setting becomes one ProductIconCaptionSettingsDto, in query order.
        return listProductIconCaptionSettings?.map {
            createProductIconCaptionSettings(it)
        }.orEmpty()
    }


    private fun createListProductIcon(
        listProductIconDto: List<SearchBySlugQuery.Icon>?
    ): List<ProductIconDto> {
        // An absent icons list gives an empty list; otherwise there is one ProductIconDto per
        // non-null icon.
        return listProductIconDto?.map {
            createProductIcon(it)
        }.orEmpty()
    }


    private fun createListStores(stores: List<Int>?): List<Int> {
        // The caller has already filtered out null store ids, so this only replaces an absent list
        // with an empty one.
        return stores.orEmpty()
    }
    ///////////////////////////////////////////////////////////////////////////////////////

}
