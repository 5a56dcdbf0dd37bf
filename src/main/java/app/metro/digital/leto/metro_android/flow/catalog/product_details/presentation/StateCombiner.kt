/*
 * Merges the page state and the product state into one ProductDetailsUiState for the presenter's
 * combineLatest. apply casts its two inputs and builds the banner list from the page load state.
 * It then fills the UI state block by block: quantity, availability, details, price, BMPL levels,
 * analogs, recommendations, limits and reviews. Only successful Resource values reach the UI,
 * while errors become a string resource id and loading sets useBasketQuantity. Several blocks
 * write the same fields, so errorMessage and useBasketQuantity end with the value from the last
 * block that set them.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState

import errorlookup.findForError

import errormessages.ProductErrorMessages

import extensions.orFalse
import extensions.orZero

import io.reactivex.functions.BiFunction

import items.BannerItem
import items.HeaderItem
import items.ListItem
import items.PlaceholderItem

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat

import productdetails.ProductDetailsState
import productdetails.ProductDetailsUiState
import productdetails.ProductDetailsUiStateConverter

import productstate.ProductState

import resource.LoadState
import resource.Resource
import resource.unwrap

import reviews.RatingDistributionItem

import reviewsui.RatingSummary
import reviewsui.ReviewsBlock

/**
 * The type parameters are not checked. apply casts t1 to ProductDetailsState, t2 to ProductState
 * and the result to R, so it works only when created with those three types, as
 * ProductDetailsPresenter does; wrong input types fail at the casts.
 */
class StateCombiner<T1, T2, R>(
    private val uiStateConverter: ProductDetailsUiStateConverter,
) : BiFunction<T1, T2, R> {

    override fun apply(
        t1: T1,
        t2: T2
    ): R {
        val productState = t2 as ProductState
        val state = t1 as ProductDetailsState
        val converter = uiStateConverter

        // Loading shows a header plus a placeholder. Success shows a header plus only the first
        // banner, or nothing when there are no banners. Idle and failure show nothing.
        val list: List<ListItem> = when (val pageState = state.pageState) {
            is LoadState.Loading -> listOf(
                HeaderItem(HeaderItem.Title.Res(2132018431), 2132083474, BannerItem::class),
                PlaceholderItem(2131558939)
            )

            is LoadState.Success -> {
                val banner = pageState.data.banners.firstOrNull()
                if (banner == null) {
                    emptyList()
                } else {
                    listOf(
                        HeaderItem(HeaderItem.Title.Res(2132018431), 2132083474, BannerItem::class),
                        BannerItem(2132018431, banner)
                    )
                }
            }

            is LoadState.Idle, is LoadState.Failure -> emptyList()
        }
        // Built with its constructor fields, then changed field by field below; any field a block
        // skips keeps the value the constructor gave it.
        val uiState = ProductDetailsUiState(
            isOnline = state.isOnline,
            banners = list,
            isLoading = state.isLoading,
            isCompact = state.isCompact,
        )

        // The quantity comes from state.productId. It is null until that loads, 0 while the page
        // is loading, and otherwise the loaded value. hasQuantity keeps only the success check, so
        // BMPL below is still computed while loading, with quantity 0.
        val quantityResource = state.productId
        val hasQuantity = quantityResource is Resource.Success
        val isLoading = state.isLoading
        val quantity: Int? = if (quantityResource !is Resource.Success) {
            null
        } else if (isLoading) {
            0
        } else {
            quantityResource.value
        }
        uiState.quantity = quantity

        val availability = state.availability
        uiState.isAvailable = if (availability is Resource.Success) availability.value else null

        val currentQuantity = quantity.orZero()
        val productResource = state.product
        val isFavorite = state.isFavorite
        val shoppingListMapper = converter.shoppingListMapper
        when (productResource) {
            is Resource.Success -> {
                val details = productResource.value
                val limit = details.limitedSaleQty
                // The limit applies only when the quantity is non-zero, and 9999 is a cap for
                // every product. Example: limit 5 with quantity 5 gives true, limit 5 with
                // quantity 0 gives false, and no limit with quantity 9999 gives true.
                val isMaxQuantityReached =
                    (limit != null && currentQuantity != 0 && currentQuantity >= limit) || currentQuantity >= 9999
                val attributes = details.attributes
                val article = details.article
                // Shopping-list status is recomputed from the product store's state on every call,
                // so a change in that store alone updates the details shown.
                uiState.details = details.copy(
                    attributes = attributes,
                    isMaxQuantityReached = isMaxQuantityReached,
                    shoppingListStatus = shoppingListMapper.statusFor(productState, article),
                )
                uiState.useBasketQuantity = false
                // The favorite mark is hidden while the page is loading.
                uiState.isFavorite = isFavorite.orFalse() && !isLoading
            }

            is Resource.Error -> {
                // The error is matched to a string resource, and an unmatched error falls back to
                // a fixed default resource id.
                uiState.errorMessage =
                    (findForError(ProductErrorMessages.messages, productResource.error) as Int?) ?: 2132018665
                uiState.useBasketQuantity = false
            }

            is Resource.Loading -> uiState.useBasketQuantity = true
        }

        val priceResource = state.price
        uiState.price = if (priceResource is Resource.Success) priceResource.value else null

        val bmplQuantity = quantity.orZero()
        val loadedDetails = if (productResource is Resource.Success) productResource.value else null
        if (loadedDetails != null) {
            // BMPL needs both loaded details and a successfully loaded quantity. Levels come from
            // the first stock's online price levels, with an empty packing type and zero size as
            // fallbacks. Buttons show only when the quantity is positive and the item is not a
            // favorite.
            val bmplState: ProductBMPLState? = if (hasQuantity) {
                val bmplMapper = converter.bmplMapper
                val stock = loadedDetails.stocks.firstOrNull()
                val onlineLevels = stock?.pricesPerUnit?.onlineLevels
                val type = loadedDetails.packing.type
                bmplMapper.map(onlineLevels, type ?: "", loadedDetails.packing.size.orZero(), bmplQuantity)
            } else {
                null
            }
            uiState.bmplState = bmplState
            uiState.showBmplButtons = bmplQuantity > 0 && !isFavorite.orFalse()
        }

        val analogsResource = state.analogs
        val basketResource = state.basket
        // An analog's count is taken from the basket item with the same article, or the analog's
        // own count when there is no match, and is 0 while loading. An empty result becomes null,
        // so handleState skips showProductModels. When analogs are not loaded, the field is left
        // untouched.
        if (analogsResource is Resource.Success) {
            val products = analogsResource.value
            val basketItems = basketResource.unwrap()?.items ?: emptyList()
            val analogs = products.map { model ->
                val count = if (!isLoading) {
                    val info = basketItems.firstOrNull { it.article == model.article }
                    info?.count ?: model.count
                } else {
                    0
                }
                val article = model.article.orZero()
                model.copy(
                    count = count,
                    productShoppingListStatus = shoppingListMapper.statusFor(productState, article),
                )
            }
            uiState.analogs = if (analogs.isEmpty()) null else analogs
        }

        val recommendationsResource = state.recommendations
        // A recommendation error hides the block. A loaded list is applied only once the basket
        // has loaded, and here a missing basket match gives count 0 rather than the model's own
        // count. A basket error sets errorMessage, and a loading basket leaves recommendations
        // unset.
        if (recommendationsResource is Resource.Error) {
            uiState.recommendations = null
            uiState.isRecommendationsVisible = false
        } else {
            val recommendationList =
                if (recommendationsResource is Resource.Success) recommendationsResource.value else null
            if (recommendationList != null) {
                when (basketResource) {
                    is Resource.Success -> {
                        val recommended = recommendationList.map { model ->
                            val count = if (isLoading) {
                                0
                            } else {
                                basketResource.value.valueOrNull()
                                    ?.items
                                    ?.firstOrNull { it.article == model.article }
                                    ?.count
                                    .orZero()
                            }
                            val article = model.article.orZero()
                            model.copy(
                                count = count,
                                productShoppingListStatus = shoppingListMapper.statusFor(productState, article),
                            )
                        }
                        uiState.recommendations = recommendationList.copy(values = recommended)
                        // The block is visible only when at least one recommendation remains.
                        uiState.isRecommendationsVisible = recommended.isNotEmpty()
                    }

                    is Resource.Error -> {
                        uiState.errorMessage =
                            (findForError(ProductErrorMessages.messages, basketResource.error) as Int?) ?: 2132018665
                    }

                    is Resource.Loading -> Unit
                }
            }
        }

        // maxQuantity is copied only when present; otherwise the value from the constructor stays.
        val maxQuantity = state.maxQuantity
        if (maxQuantity != null) {
            uiState.maxQuantity = maxQuantity
        }
        val bannerResource = state.banner
        uiState.banner = if (bannerResource is Resource.Success) bannerResource.value else null
        val enabledResource = state.isEnabled
        uiState.isEnabled = if (enabledResource is Resource.Success) enabledResource.value else null

        // The same reviews data feeds both the rating summary and the reviews block. Each formats
        // the average with at most one decimal, rounding half up and using '.' as the separator,
        // so 4.25 becomes "4.3" and 4.0 becomes "4".
        when (val reviewsResource = state.reviews) {
            is Resource.Success -> {
                val reviews = reviewsResource.value
                val rating = reviews.rating.average.orZero()
                val reviewsCount = reviews.reviewsCount
                val hasReviews = reviewsCount > 0
                val ratingFormat = DecimalFormat()
                ratingFormat.minimumFractionDigits = 0
                ratingFormat.maximumFractionDigits = 1
                ratingFormat.roundingMode = RoundingMode.HALF_UP
                val ratingSymbols = DecimalFormatSymbols()
                ratingSymbols.decimalSeparator = '.'
                ratingFormat.decimalFormatSymbols = ratingSymbols
                val ratingText = ratingFormat.format(rating)
                // Adding a review from the summary is offered only when there are no reviews yet
                // and the data allows it, and only the first three photo URLs are kept.
                val canAddReview = !hasReviews && reviews.canAddReview
                val photos = reviews.photos.items.take(3).map { it.url }
                uiState.ratingSummary = RatingSummary(ratingText, rating, reviewsCount, hasReviews, canAddReview, photos)

                val reviewsData = reviewsResource.value
                val hasRatings = reviewsData.ratingsCount != 0
                val hasReviewsCount = reviewsData.reviewsCount != 0
                val ratingInfo = reviewsData.rating
                val averageRating = ratingInfo.average.orZero()
                val averageFormat = DecimalFormat()
                averageFormat.minimumFractionDigits = 0
                averageFormat.maximumFractionDigits = 1
                averageFormat.roundingMode = RoundingMode.HALF_UP
                val averageSymbols = DecimalFormatSymbols()
                averageSymbols.decimalSeparator = '.'
                averageFormat.decimalFormatSymbols = averageSymbols
                val averageText = averageFormat.format(averageRating)

                val distribution = ratingInfo.distribution
                // Percentages are truncated shares of the total over every listed entry, and star
                // levels 1 to 5 missing from the data get count 0. Example: 5 stars with count 3
                // and 4 stars with count 1 give a total of 4, so 75 and 25, with the others 0.
                // With a total of 0, 0.0/0 is NaN, which toInt turns into 0.
                var total = 0
                for (item in distribution) {
                    total += item.count
                }
                val countsByStars = distribution.associate { it.stars to it.count }
                val distributionItems = (1..5).map { stars ->
                    val count = countsByStars[stars] ?: 0
                    RatingDistributionItem(stars, (count.toDouble() / total * 100).toInt(), count)
                }

                val firstReview = reviewsData.reviews.firstOrNull()
                val date = reviewsData.reviews.firstOrNull()?.date
                val reviewsUiStateFactory = converter.reviewsUiStateFactory
                // Only the first review's date is formatted, using the SimpleDateFormat held in
                // the factory's thread local, which must be non-null for the !! to pass. When
                // there is no date, the block gets an empty string.
                val dateText = if (date != null) {
                    (reviewsUiStateFactory.dateFormatDelegate.threadLocal.get()!! as SimpleDateFormat).format(date)
                } else {
                    null
                }
                uiState.reviews = ReviewsBlock(
                    hasRatings,
                    hasReviewsCount,
                    averageText,
                    distributionItems,
                    firstReview,
                    reviewsData.canAddReview,
                    dateText ?: "",
                )
                // This block runs last, so its value overrides the product block's: loaded or
                // failed reviews clear useBasketQuantity and loading reviews set it.
                uiState.useBasketQuantity = false
            }

            is Resource.Error -> {
                uiState.errorMessage =
                    (findForError(ProductErrorMessages.messages, reviewsResource.error) as Int?) ?: 2132018665
                uiState.useBasketQuantity = false
            }

            is Resource.Loading -> uiState.useBasketQuantity = true
        }
        // The cast back to R is unchecked and holds because the presenter uses
        // ProductDetailsUiState as R.
        @Suppress("UNCHECKED_CAST")
        return uiState as R
    }
}
