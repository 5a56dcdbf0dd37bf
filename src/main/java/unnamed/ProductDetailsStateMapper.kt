package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.managers.productmanager.model.OfflinePriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.StockModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiStateMapper
import app.metro.digital.leto.metro_android.product_details.ui.components.SliderMedia
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import java.util.function.Function
import www.metro.com.R

/**
 * functionId selects the mapping. A value of 0 maps SettingsState to SettingsUiState, and any
 * other value maps ProductDetailsState using receiver. A receiver or input of the wrong type
 * throws ClassCastException.
 */
class ProductDetailsStateMapper(
    val functionId: Int,
    val receiver: Any?,
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? = when (functionId) {
        0 -> {
            val settingsState = input as SettingsState
            SettingsUiState(
                settingsState.user,
                settingsState.isPushEnabled,
                settingsState.isSmsEnabled,
                settingsState.isEmailEnabled,
                Text.StringResourceText(R.string.version_app, listOf("7.9.0", 485)),
            )
        }

        else -> mapProductDetails(receiver as ProductDetailsUiStateMapper, input as ProductDetailsState)
    }

    private fun mapProductDetails(
        mapper: ProductDetailsUiStateMapper,
        state: ProductDetailsState,
    ): ProductDetailsUiState {
        val priceFormatter = mapper.priceFormatter
        val shoppingLists = state.shoppingLists
        val reviews = state.reviews
        val productDetails = state.productDetails
        val status = mapper.shoppingListResolver.resolveStatus(
            shoppingLists,
            getSuccessValue(productDetails)?.article,
        )

        val cartCount = ProductDetailsUiStateMapper.getCartCount(state)

        val details = getSuccessValue(productDetails)
        // productInfo stays null whenever getSuccessValue gives no details. In that case the
        // footer below is not built either.
        val productInfo = if (details == null) {
            null
        } else {
            val name = details.name ?: ""
            val cartItemCount = ProductDetailsUiStateMapper.getCartCount(state)
            val unitPrice = details.unitPrice.orZeroDouble()
            // All stock-derived values use only the first stock entry, and any later entries are
            // ignored. A missing discount becomes 0.0.
            val discount = details.stocks.firstOrNull()?.discount.orZeroInt().toDouble()
            val attributeValues = details.attributes.map { attribute -> attribute.jointValues }
            val isHealthWarningConfirmed =
                getSuccessValue(state.healthWarningConfirmation.current()).orFalse()

            val prices = details.stocks.firstOrNull()?.prices
            val priceModel = if (prices == null) {
                null
            } else {
                // The online price fills both of the first two fields. A missing online, old or
                // offline price becomes 0f rather than null.
                PriceModel(
                    prices.price?.toFloat().orZeroFloat(),
                    prices.price?.toFloat().orZeroFloat(),
                    prices.oldPrice?.toFloat().orZeroFloat(),
                    OfflinePriceModel(
                        prices.offline.price.orZeroDouble().toFloat(),
                        prices.offline.oldPrice.orZeroDouble().toFloat(),
                    ),
                    prices.discount.orZeroInt(),
                    prices.isPromo,
                )
            }

            val packing = details.packing
            // A null packing size becomes 0f and a null type becomes "".
            val packingModel = PackingModel(packing.size.orZeroDouble().toFloat(), packing.type ?: "")

            val stockModel = details.stocks.firstOrNull()?.let { stock -> StockModel(stock.text, stock.value) }
            val isEshopAvailable = details.stocks.firstOrNull()?.isEshopAvailability
            val attributeModels = details.attributes.map { attribute ->
                ProductAttributeModel(attribute.id, attribute.name, attribute.jointValues)
            }

            val pricesPerUnit = details.stocks.firstOrNull()?.pricesPerUnit
            val pricePerUnitModel = if (pricesPerUnit == null) {
                null
            } else {
                PriceModel(
                    pricesPerUnit.price?.toFloat().orZeroFloat(),
                    pricesPerUnit.price?.toFloat().orZeroFloat(),
                    pricesPerUnit.oldPrice?.toFloat().orZeroFloat(),
                    OfflinePriceModel(
                        pricesPerUnit.offline?.price.orZeroDouble().toFloat(),
                        pricesPerUnit.offline?.oldPrice.orZeroDouble().toFloat(),
                    ),
                    pricesPerUnit.discount.orZeroInt(),
                    onlineLevels = pricesPerUnit.onlineLevels,
                    mnOnline = pricesPerUnit.mnOnline,
                )
            }

            // hasHealthWarning is true only when healthWarning is non-zero and the user has not
            // confirmed it yet. A null healthWarning counts as 0, meaning no warning.
            val productModel = ProductModel(
                details.id.toString(),
                details.category.id,
                details.name ?: "",
                details.description,
                details.images,
                details.article,
                priceModel,
                packingModel,
                details.healthWarning.orZeroInt(),
                0.0,
                stockModel,
                isEshopAvailable,
                isPickUp = details.isPickUp,
                slug = details.slug,
                attributes = attributeModels,
                limitedSaleQty = details.limitedSaleQty,
                pricePerUnit = pricePerUnitModel,
                hasHealthWarning = details.healthWarning.orZeroInt() != 0 && !isHealthWarningConfirmed,
            )

            ProductInfo(
                details.id,
                details.article,
                name,
                cartItemCount,
                0,
                unitPrice,
                discount,
                attributeValues,
                0.0,
                productModel,
            )
        }

        val selectedTab = state.selectedTab

        // The double icon marks several lists and the filled icon a single list. Every other
        // status uses the stroke icon. isFavorite is true for any status except NotInShoppingList.
        val productFavoriteState = ProductDetailsUiState.ProductFavoriteState(
            productName = getSuccessValue(productDetails)?.name,
            iconType = when (status) {
                is ProductShoppingListStatus.InMultipleShoppingLists -> R.drawable.ic_favorite_double_active
                is ProductShoppingListStatus.InSingleShoppingList -> R.drawable.ic_favorite_active
                else -> R.drawable.ic_favorite_24_stroke
            },
            isFavorite = status !is ProductShoppingListStatus.NotInShoppingList,
        )

        // Each Success branch maps inside try/catch, so any exception becomes Error with the same
        // timestamp instead of escaping. Loading and Error are passed through as they are.
        val productResult: Resource2<ProductDetailsUiState.ProductStockUi> = when (productDetails) {
            is Resource2.Loading -> productDetails

            is Resource2.Success -> try {
                val data = productDetails.data
                val images = ArrayList<SliderMedia>()
                val productImages = data.images
                val heroVideo = data.heroVideo

                // The hero video goes right after the main image
                if (productImages.isNotEmpty()) {
                    images.add(SliderMedia.Image(productImages[0]))

                    if (heroVideo != null) {
                        images.add(SliderMedia.Video(heroVideo.url))
                    }

                    for (index in 1 until productImages.size) {
                        images.add(SliderMedia.Image(productImages[index]))
                    }
                }

                Resource2.Success(
                    productDetails.timestamp,
                    ProductDetailsUiState.ProductStockUi(
                        images = images,
                        disclaimer = state.selectedMediaIndex,
                        iconsUi = data.icons.mapNotNull { icon ->
                            val imagePng = icon.imagePng
                            // Icons flagged rknIcon, and icons without a PNG URL, are dropped from
                            // iconsUi.
                            if (!icon.rknIcon && imagePng != null) {
                                ProductDetailsUiState.ProductIconUi(
                                    iconUrl = imagePng,
                                    title = icon.description,
                                )
                            } else {
                                null
                            }
                        },
                        badges = data.listBadge.map { icon -> ProductDetailsUiStateMapper.toIconUi(icon, false) },
                        isSoldOut = data.stocks.firstOrNull()?.isSoldOut == true,
                    ),
                )
            } catch (e: Throwable) {
                Resource2.Error(productDetails.timestamp, e)
            }

            is Resource2.Error -> productDetails
        }

        val productInfoResult: Resource2<ProductDetailsUiState.ProductReviewState> = when (productDetails) {
            is Resource2.Loading -> productDetails

            is Resource2.Success -> try {
                val data = productDetails.data
                val stock = data.stocks.firstOrNull()
                // The order of these branches decides precedence. In-shop-only beats coming-soon,
                // and coming-soon beats sold-out. Coming-soon needs a stock value of exactly 0.0
                // and isNew. With no stock the type falls through to AVAILABLE.
                val productType: ProductDetailsUiState.ProductType = when {
                    stock != null && stock.isInShopOnly -> ProductDetailsUiState.ProductType.IN_SHOP_ONLY

                    stock?.value == 0.0 && data.isNew -> ProductDetailsUiState.ProductType.COMING_SOON

                    stock != null && stock.isSoldOut -> ProductDetailsUiState.ProductType.SOLD_OUT

                    else -> ProductDetailsUiState.ProductType.AVAILABLE
                }

                // A product with no stock is never available, even though its productType is
                // AVAILABLE. Every price, badge and MN field below depends on this flag.
                val isAvailable =
                    stock != null && (productType == ProductDetailsUiState.ProductType.AVAILABLE || productType == ProductDetailsUiState.ProductType.IN_SHOP_ONLY)

                val hasPricesPerUnit = stock?.pricesPerUnit?.price != null

                val productCartCount = ProductDetailsUiStateMapper.getCartCount(state)

                // MN
                val mnState = if (isAvailable && hasPricesPerUnit) {
                    mapper.mnProductStateMapper.createMnState(
                        mnOnline = stock!!.pricesPerUnit!!.mnOnline,
                        itemQuantity = productCartCount,
                        unitName = data.packing.type ?: "",
                        isNotAvailable = false,
                        isMnEnabled = state.mnFeature.isEnabled(),
                    )
                } else {
                    null
                }

                Resource2.Success(
                    productDetails.timestamp,
                    ProductDetailsUiState.ProductReviewState(
                        productName = data.name ?: "",
                        isPickUp = data.isPickUp && isAvailable,
                        productType = productType,
                        article = data.article,
                        promoLabel = if (isAvailable && hasPricesPerUnit) {
                            // A discount of 15 gives "-15%". A zero, negative or absent discount
                            // gives no label.
                            data.stocks.firstOrNull()?.pricesPerUnit?.discount
                                ?.takeIf { it > 0 }
                                ?.let {
                                    "-$it%"
                                }
                        } else {
                            null
                        },
                        promoBadge = if (isAvailable) mapper.buildDiscountText(data) else null,
                        price = stock?.pricesPerUnit?.price?.let { price ->
                            priceFormatter.format(
                                value = price.toDouble(),
                                unit = data.packing.type ?: "",
                                withSoftSpace = true,
                            )
                        },
                        isRedOldPrice = data.isRedOldPrice,
                        priceOld = stock?.pricesPerUnit?.oldPrice?.takeIf { it.toDouble() > 0.0 && isAvailable }?.let { oldPrice ->
                            priceFormatter.format(
                                value = oldPrice.toDouble(),
                                unit = data.packing.type ?: "",
                                withSoftSpace = true,
                            )
                        },
                        promoMainPrice = stock?.prices?.price?.takeIf { it > 0.0 && isAvailable }?.toFloat(),
                        size = data.packing.size,
                        unit = data.packing.type,
                        labelBadge = data.labelBadge?.takeIf { isAvailable && hasPricesPerUnit }
                            ?.let { badge -> ProductDetailsUiStateMapper.toIconUi(badge, true) },
                        hasMultiCard = !data.multiCard?.characteristics.isNullOrEmpty(),
                        mnState = mnState,
                        isLoyaltyClubAvailable = !state.loyaltyClubId.isNullOrEmpty(),
                    ),
                )
            } catch (e: Throwable) {
                Resource2.Error(productDetails.timestamp, e)
            }

            is Resource2.Error -> productDetails
        }

        val reviewsPreviewResult: Resource2<ProductDetailsUiState.ReviewsPreviewState> = when (reviews) {
            is Resource2.Loading -> reviews

            is Resource2.Success -> try {
                val data = reviews.data
                // Only the first three photos are kept, each with size parameters appended to its
                // URL.
                Resource2.Success(
                    reviews.timestamp,
                    ProductDetailsUiState.ReviewsPreviewState(
                        data.reviewsCount,
                        data.canLeaveReview,
                        data.rating.average.orZeroDouble(),
                        // Review photos are requested as 128px thumbnails
                        data.photos.items.take(3).map { photo ->
                            "${photo.url}?maxwidth=128&maxheight=128&width=128&height=128"
                        },
                    ),
                )
            } catch (e: Throwable) {
                Resource2.Error(reviews.timestamp, e)
            }

            is Resource2.Error -> reviews
        }

        val ratingResult: Resource2<ProductDetailsUiState.RatingState> = when (reviews) {
            is Resource2.Loading -> reviews

            is Resource2.Success -> try {
                val data = reviews.data
                val ratingsCount = data.ratingsCount
                val rating = data.rating
                Resource2.Success(
                    reviews.timestamp,
                    ProductDetailsUiState.RatingState(
                        ratingsCount != 0,
                        rating.average.orZeroDouble(),
                        mapper.mapRatingDistribution(rating.distribution),
                    ),
                )
            } catch (e: Throwable) {
                Resource2.Error(reviews.timestamp, e)
            }

            is Resource2.Error -> reviews
        }

        val reviewsResult: Resource2<ProductDetailsUiState.ReviewsState> = when (reviews) {
            is Resource2.Loading -> reviews

            is Resource2.Success -> try {
                val data = reviews.data
                val hasReviews = data.reviewsCount != 0
                // A review is shown only when reviewsCount is non-zero, even if the reviews list
                // has items. Only the first review is used.
                val review = data.reviews.firstOrNull()?.takeIf { hasReviews }
                val canLeaveReview = data.canLeaveReview
                val reviewUi = if (review == null) {
                    null
                } else {
                    val author = review.author ?: ""
                    val formatter = mapper.reviewsDetailsFormatter
                    val date = review.date?.let { formatter.dateFormat.format(it) }
                    ProductDetailsUiState.ReviewUi(
                        author,
                        date ?: "",
                        review.rating,
                        review.text ?: "",
                    )
                }
                Resource2.Success(
                    reviews.timestamp,
                    ProductDetailsUiState.ReviewsState(hasReviews, canLeaveReview, reviewUi),
                )
            } catch (e: Throwable) {
                Resource2.Error(reviews.timestamp, e)
            }

            is Resource2.Error -> reviews
        }

        val bannersState = state.bannersState
        val bannerResult: DataState<Banner> = when (bannersState) {
            is DataState.Loading, is DataState.Idle -> bannersState

            is DataState.Success -> try {
                // `first()` throws NoSuchElementException when the banner list is empty, and the
                // catch turns that into DataState.Error. Only the first banner is ever shown. Idle
                // passes through like Loading.
                DataState.Success(bannersState.timestamp, bannersState.data.banners.first())
            } catch (e: Throwable) {
                DataState.Error(bannersState.timestamp, e)
            }

            is DataState.Error -> bannersState
        }

        val disclaimer = state.disclaimer
        val disclaimerResult: Resource2<String> = when (disclaimer) {
            is Resource2.Loading -> disclaimer

            is Resource2.Success -> try {
                // A null or blank disclaimer becomes Error carrying IllegalArgumentException, so
                // the UI never receives an empty Success.
                val text = disclaimer.data.disclaimer?.takeIf { !it.isBlank() }
                    ?: throw IllegalArgumentException("Disclaimer is empty")
                Resource2.Success(disclaimer.timestamp, text)
            } catch (e: Throwable) {
                Resource2.Error(disclaimer.timestamp, e)
            }

            is Resource2.Error -> disclaimer
        }

        val productsSection = mapper.mapProductsSection(state)

        val attributeFiltersResult = when (productDetails) {
            is Resource2.Loading -> productDetails

            is Resource2.Success -> try {
                Resource2.Success(productDetails.timestamp, productDetails.data.attributeFilters)
            } catch (e: Throwable) {
                Resource2.Error(productDetails.timestamp, e)
            }

            is Resource2.Error -> productDetails
        }

        val analogs = mapper.mapAnalogs(state)
        val relatedProducts = mapper.mapRelatedProducts(state)
        val additionalInfo = mapper.mapAdditionalInfo(state)
        val productExtras = mapper.mapProductExtras(state)
        // The footer is built only when productInfo exists, that is, when the product details
        // loaded successfully.
        val footer = if (productInfo != null) mapper.footerMapper.map(state, productInfo, cartCount) else null

        return ProductDetailsUiState(
            productFavoriteState,
            productResult,
            productInfoResult,
            reviewsPreviewResult,
            ratingResult,
            reviewsResult,
            bannerResult,
            disclaimerResult,
            productsSection,
            status,
            attributeFiltersResult,
            footer,
            productInfo,
            analogs,
            relatedProducts,
            selectedTab,
            productExtras,
            additionalInfo,
        )
    }
}
