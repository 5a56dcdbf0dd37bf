package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository

import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.AttributeDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.DisclaimerDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.DocDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.EmbedDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.IconDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.LevelDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ManufacturerDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.MetaDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.OfflineDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.PricesDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.PricesPerUnitDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductCategoryDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductDetailsDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductIconCaptionSettingsDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductIconDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.StockDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Doc
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Embed
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Icon
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Level
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Manufacturer
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Meta
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Offline
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Prices
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.PricesPerUnit
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIconCaptionSettings
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Stock
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Packing

/**
 * Maps nullable DTOs to non-null domain models. Missing scalars become 0, false or "", and missing
 * lists become empty, except where createList applies.
 */
object ProductDetailMapper {
    private const val EMPTY_STRING = ""
    private const val DEFAULT_OLD_PRICE = 0.0
    /**
     * Tag id 0 marks an unusable category. orZero also yields 0 for a missing id, so categories
     * without an id are dropped from tags too.
     */
    private const val INVALIDATE_TAGS_ID = 0

    /**
     * Icons are split by type into four fields. Images and badges keep every match, while discount
     * and cashback keep only the first match or null.
     */
    fun createProductDetail(productDetailsDto: ProductDetailsDto): ProductDetails =
        with(productDetailsDto) {
            ProductDetails(
                id = orZero(id),
                category = createCategory(category),
                categories = createCategoryList(categories),
                tags = createTags(category, categories),
                categoryId = orZero(categoryId),
                name = name.orEmpty(),
                description = description.orEmpty(),
                images = createList(images),
                docs = createListDocs(docs),
                article = orZero(article),
                stocks = createListStock(stocks),
                packing = createPacking(packingDto = packing),
                healthWarning = orZero(healthWarning),
                rating = orZero(rating),
                isPickUp = orFalse(isPickUp),
                embeds = createListEmbed(embeds),
                slug = slug.orEmpty(),
                attributes = createListAttribute(attributes),
                manufacturer = createManufacturer(manufacturer),
                meta = createMeta(meta),
                mgbArticle = orZero(mgbArticle),
                sorting = orZero(sorting),
                specialBannerName = specialBannerName.orEmpty(),
                url = url.orEmpty(),
                barcodes = createList(barcodes),
                iconsImage = createListProductIcon(icons),
                iconsBadge = createListBadge(icons),
                iconDiscount = createIconDiscount(icons),
                iconCashback = createIconCashback(icons),
                isRedOldPrice = isRedOldPrice(productDetailsDto),
                limitedSaleQty = limitedSaleQty
            )
        }

    /**
     * Only the first stock is checked. Without stocks or per-unit prices the result is false.
     */
    private fun isRedOldPrice(dto: ProductDetailsDto): Boolean =
        orFalse(dto.stocks?.firstOrNull()?.pricesPerUnit?.let(::getIsRedOldPrice))

    /**
     * Tests the DTO's oldPrice as received, before any orZero default. Anything other than exactly
     * 0.0 counts, even when isPromo is false.
     */
    private fun getIsRedOldPrice(productDetails: PricesPerUnitDto): Boolean =
        orFalse(productDetails.isPromo) ||
                productDetails.oldPrice != DEFAULT_OLD_PRICE

    private fun createCategory(categoryDto: ProductCategoryDto?): ProductCategory =
        ProductCategory(
            id = orZero(categoryDto?.id),
            name = categoryDto?.name.orEmpty(),
            slug = categoryDto?.slug.orEmpty(),
            parentId = orZero(categoryDto?.parentId),
            startSellingAt = categoryDto?.startDate.orEmpty(),
            endSellingAt = categoryDto?.endDate.orEmpty()
        )

    private fun createCategoryList(categoriesDto: List<ProductCategoryDto>?): List<ProductCategory> =
        categoriesDto?.map(::createCategory).orEmpty()

    /**
     * Builds the breadcrumb tags. With category id 12, parentId 5 and a category with id 5 in the
     * list, the result is [12, 5]. If 5 is absent, it is [12].
     */
    private fun createTags(
        categoryDto: ProductCategoryDto?,
        categoriesDto: List<ProductCategoryDto>?,
    ): List<ProductCategory> {
        val id = categoryDto?.id
        val parentId = categoryDto?.parentId
        // Branch order matters. A differing parentId is checked first, so the id-0 fallback is
        // reached only when id and parentId are equal and both 0.
        val value = when {
            // This branch also runs when only one of id and parentId is null.
            parentId != id -> createTags(categoryDto, parentId, categoriesDto)
            id != INVALIDATE_TAGS_ID -> listOfNotNull(categoryDto)
            else -> categoriesDto.orEmpty()
        }
        // Filtering after mapping also removes entries whose id was null, because orZero turns it
        // into 0.
        return createCategoryList(value).filter { it.id != INVALIDATE_TAGS_ID }
    }

    /**
     * Looks up the parent by id among the given categories. If there is no match or no list, only
     * the category itself is returned.
     */
    private fun createTags(
        categoryDto: ProductCategoryDto?,
        parentCategoryId: Int?,
        categoriesDto: List<ProductCategoryDto>?,
    ): List<ProductCategoryDto> {
        val parentCategoryDto = categoriesDto?.firstOrNull { parentCategoryId == it.id }
        return listOfNotNull(categoryDto, parentCategoryDto)
    }

    /**
     * Never returns an empty list. A null or empty input becomes a single "" entry, so callers
     * always get at least one element.
     */
    private fun createList(images: List<String>?): List<String> =
        images.takeIf { !it.isNullOrEmpty() } ?: listOf(EMPTY_STRING)

    private fun createDoc(docDto: DocDto?): Doc =
        Doc(
            name = docDto?.name.orEmpty(),
            source = docDto?.source.orEmpty()
        )

    /**
     * Null entries are not dropped. Each one becomes a Doc with empty name and source. The other
     * list mappers here behave the same way.
     */
    private fun createListDocs(docsDto: List<DocDto?>?): List<Doc> =
        docsDto?.map(::createDoc).orEmpty()

    /**
     * A null DTO or missing data still yields a Disclaimer, with a null disclaimer text.
     */
    fun createDisclaimer(disclaimerDto: DisclaimerDto?): Disclaimer =
        with(disclaimerDto?.disclaimerDataDto) {
            Disclaimer(
                disclaimer = this?.disclaimer
            )
        }

    private fun createPacking(packingDto: PackingDto?): Packing =
        Packing(
            size = packingDto?.size,
            type = packingDto?.type
        )

    private fun createStock(stockDto: StockDto?): Stock =
        with(stockDto) {
            Stock(
                prices = createPrices(this?.prices),
                corporateCode = this?.text.orEmpty(),
                shopId = orZero(this?.value),
                isEShopAvailability = orFalse(this?.isEshopAvailability),
                pricesPerUnit = createPricesPerUnit(this?.pricesPerUnit),
                labels = createListIcon(this?.icons),
            )
        }

    private fun createListStock(listStockDto: List<StockDto?>?): List<Stock> =
        listStockDto?.map(::createStock).orEmpty()

    private fun createPrices(pricesDto: PricesDto?): Prices =
        with(pricesDto) {
            Prices(
                price = orZero(this?.price),
                oldPrice = orZero(this?.oldPrice),
                source = this?.source.orEmpty(),
                levelsPrice = createLevelsPrices(levelsDto = pricesDto?.levels),
                offline = createOffline(this?.offline),
                isPromo = orFalse(this?.isPromo),
                discount = orZero(this?.discount),
                startDate = this?.startDate.orEmpty(),
                endDate = this?.endDate.orEmpty()
            )
        }

    private fun createPricesPerUnit(pricesDto: PricesPerUnitDto?): PricesPerUnit =
        with(pricesDto) {
            PricesPerUnit(
                price = orZero(this?.price),
                oldPrice = orZero(this?.oldPrice),
                source = this?.source.orEmpty(),
                levelsPrice = createLevelsPricesPerUnit(levelsDto = pricesDto?.levels),
                offline = createOffline(this?.offline),
                isPromo = orFalse(this?.isPromo),
                discount = orZero(this?.discount)
            )
        }

    private fun createLevel(levelDto: LevelDto?): Level =
        Level(
            price = orZero(levelDto?.price),
            count = orZero(levelDto?.count)
        )

    private fun createLevelsPrices(levelsDto: List<LevelDto?>?): List<Level> =
        levelsDto?.map(::createLevel).orEmpty()

    private fun createOffline(offlineDto: OfflineDto?): Offline =
        Offline(
            price = orZero(offlineDto?.price),
            oldPrice = orZero(offlineDto?.oldPrice),
            type = offlineDto?.type.orEmpty()
        )

    private fun createLevelsPricesPerUnit(levelsDto: List<LevelDto?>?): List<Level> =
        levelsDto?.map(::createLevel).orEmpty()

    private fun createIcon(iconDto: IconDto?): Icon =
        Icon(
            caption = iconDto?.caption.orEmpty(),
            description = iconDto?.description.orEmpty(),
            image = iconDto?.image.orEmpty()
        )

    private fun createListIcon(listIconDto: List<IconDto?>?): List<Icon> =
        listIconDto?.map(::createIcon).orEmpty()

    private fun createEmbed(embedDto: EmbedDto?): Embed =
        Embed(
            type = embedDto?.type.orEmpty(),
            url = embedDto?.url.orEmpty(),
            videoUrl = embedDto?.videoUrl.orEmpty(),
            youtubeId = embedDto?.youtubeId.orEmpty()
        )

    private fun createListEmbed(listEmbedDto: List<EmbedDto?>?): List<Embed> =
        listEmbedDto?.map(::createEmbed).orEmpty()

    private fun createAttribute(attributeDto: AttributeDto?): Attribute =
        with(attributeDto) {
            Attribute(
                categoryId = orZero(this?.categoryId),
                displayTitle = orZero(this?.displayTitle),
                id = orZero(this?.id),
                isList = orZero(this?.isList),
                isMain = orZero(this?.isMain),
                isRange = orZero(this?.isRange),
                isFilter = orZero(this?.isFilter),
                name = this?.name.orEmpty(),
                sortOrder = orZero(this?.sortOrder),
                text = this?.text.orEmpty(),
                valueId = this?.valueId.orEmpty(),
                values = createList(this?.values?.filterNotNull()),
                slug = this?.slug.orEmpty()
            )
        }

    private fun createListAttribute(listAttributeDto: List<AttributeDto?>?): List<Attribute> =
        listAttributeDto?.map(::createAttribute).orEmpty()

    private fun createManufacturer(manufacturerDto: ManufacturerDto?): Manufacturer =
        Manufacturer(
            id = orZero(manufacturerDto?.id),
            name = manufacturerDto?.name.orEmpty(),
            image = manufacturerDto?.image.orEmpty()
        )

    private fun createMeta(metaDto: MetaDto?): Meta =
        Meta(
            title = metaDto?.title.orEmpty(),
            keywords = metaDto?.keywords.orEmpty(),
            description = metaDto?.description.orEmpty()
        )

    private fun createProductIcon(productIconDto: ProductIconDto?): ProductIcon =
        with(productIconDto) {
            ProductIcon(
                caption = this?.caption.orEmpty(),
                image = this?.image.orEmpty(),
                isOnlyForSales = orFalse(this?.isOnlyForSales),
                stores = createListStores(this?.stores),
                captionSettings = createListProductIconCaptionSettings(this?.captionSettings),
                sort = orZero(this?.sort),
                imageSvg = this?.imageSvg.orEmpty(),
                imagePng = this?.imagePng.orEmpty(),
                description = this?.description.orEmpty(),
                status = orFalse(this?.status),
                badgeBgColors = createList(this?.badgeBgColors),
                type = createType(this)
            )
        }

    private fun createListStores(stores: List<Int>?): List<Int> = stores.orEmpty()

    private fun createProductIconCaptionSettings(productIconCaptionSettings: ProductIconCaptionSettingsDto?): ProductIconCaptionSettings =
        with(productIconCaptionSettings) {
            ProductIconCaptionSettings(
                text = this?.text.orEmpty(),
                color = createList(this?.color)
            )
        }

    private fun createListProductIconCaptionSettings(listProductIconCaptionSettings: List<ProductIconCaptionSettingsDto?>?): List<ProductIconCaptionSettings> =
        listProductIconCaptionSettings?.map { createProductIconCaptionSettings(it) }.orEmpty()

    /**
     * Any unrecognised or missing type string falls back to IMAGE, so such icons end up in
     * iconsImage.
     */
    private fun createType(icon: ProductIconDto?): ProductIconsType {
        val type = icon?.type
        return when (type) {
            ProductIconsType.IMAGE.value -> ProductIconsType.IMAGE
            ProductIconsType.BADGE.value -> ProductIconsType.BADGE
            ProductIconsType.DISCOUNT.value -> ProductIconsType.DISCOUNT
            ProductIconsType.CASHBACK.value -> ProductIconsType.CASHBACK
            else -> ProductIconsType.IMAGE
        }
    }

    /**
     * Each of the four icon accessors maps the full list again and then selects by type.
     */
    private fun createListProductIcon(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon).orEmpty()
            .filter { it.type == ProductIconsType.IMAGE }

    private fun createListBadge(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon).orEmpty()
            .filter { it.type == ProductIconsType.BADGE }

    /**
     * Returns null when there are no icons or no DISCOUNT icon. Later DISCOUNT icons are ignored.
     */
    private fun createIconDiscount(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon)?.firstOrNull { it.type == ProductIconsType.DISCOUNT }

    /**
     * Returns null when there are no icons or no CASHBACK icon. Later CASHBACK icons are ignored.
     */
    private fun createIconCashback(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon)?.firstOrNull { it.type == ProductIconsType.CASHBACK }

    /**
     * Reduces the already mapped main category to a Category. The selling start and end dates are
     * not carried over.
     */
    fun createCategory(productDetails: ProductDetails): Category = with(productDetails.category) {
        Category(
            id = id,
            parentId = parentId,
            name = name,
            slug = slug,
        )
    }
}
