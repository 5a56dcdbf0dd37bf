/*
 * Turns the screen's state into the row list for ProductReviewsUiState, as a
 * java.util.function.Function so it can be applied to each new state. apply branches on the
 * reviews summary resource. Only when that resource has data does it call the helpers, which read
 * the product details, the rating counts, the sort choices and each review. Strings come from the
 * injected Resources, and review dates go through a SimpleDateFormat held per thread.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import android.content.res.Resources
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.function.Function
import unnamed.ProductReviewsButtonItem
import unnamed.ClassIdentifier
import unnamed.ClassKey
import unnamed.ProductReviewsPageLoadingItem
import unnamed.Identifiable
import unnamed.ImageItem
import unnamed.NotFoundItem
import unnamed.ProductReviewsData
import unnamed.ProductReviewsImagesItem
import unnamed.ProductReviewsProductCardItem
import unnamed.ProductReviewsRatingFilterItem
import unnamed.ProductReviewsSortItem
import unnamed.ProductReviewsUiState
import unnamed.ReloadItem
import unnamed.Resource2
import www.metro.com.R

/**
 * The reviews list's rows from the screen's state: a shimmer while the reviews' summary loads, a
 * reload row when it failed; then the product, the "write a review" button where the customer may
 * write one, the rating filter, the customers' photos, the sort and attachment filter, the loaded
 * reviews and, while the next page loads, the page loader.
 */
class ReviewDetailsFormatter(
    private val resources: Resources,
) : Function<ProductReviewsState, ProductReviewsUiState> {

    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance, created with the
     * default locale on that thread's first use.
     */
    private val reviewDateTimeFormat = ThreadLocal.withInitial { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }

    override fun apply(state: ProductReviewsState): ProductReviewsUiState {
        val items = ArrayList<Identifiable>()
        // Loading and Error each add a single row and nothing else. The product card, filters and
        // reviews appear only once the summary has data.
        when (val info = state.reviewsInfoResource) {
            is Resource2.Loading -> items.add(ClassIdentifier.instance)
            is Resource2.Error -> items.add(ReloadItem)
            is Resource2.Data -> {
                (state.productInfoResource as? Resource2.Data)?.data?.let { items.add(productCard(it)) }
                if (info.data.reviewPossible) items.add(ProductReviewsButtonItem(resources.getString(R.string.product_write_review)))
                // The ClassKey row replaces all the rows below only when nothing has been reviewed
                // and no filter is set. With any filter set, the filter, sort and review rows are
                // built even for a total of 0.
                if (info.data.totalReviews == 0 && state.filters.isEmpty()) {
                    items.add(ClassKey.INSTANCE)
                } else {
                    items.add(ratingFilter(info.data, state.filters))
                    val photos = takeImageUrls(MAX_SHOW_PHOTOS_COUNT, info.data.attachments.attachments)
                    if (photos.isNotEmpty()) {
                        items.add(ProductReviewsImagesItem(resources.getString(R.string.product_reviews_photos_title, info.data.attachments.total), photos))
                    }
                    // The attachment toggle counts as available when the summary reports at least
                    // one attachment.
                    items.add(sortItem(state, info.data.attachments.total > 0))
                    state.reviews.mapTo(items) { review(it) }
                    when {
                        state.isLoadingReviewsPage -> items.add(ProductReviewsPageLoadingItem.INSTANCE)
                        state.reviews.isEmpty() -> items.add(NotFoundItem)
                    }
                }
            }
        }
        return ProductReviewsUiState(items)
    }

    private fun productCard(product: ProductDetails): ProductReviewsProductCardItem {
        // Only the first stock is used. Without one, both prices are null and the promo and
        // sold-out flags are false.
        val stock = product.stocks.firstOrNull()
        return ProductReviewsProductCardItem(
            product.name.orEmpty(),
            product.images.firstOrNull(),
            stock?.prices?.price,
            stock?.prices?.oldPrice,
            stock?.prices?.isPromo == true,
            stock?.isSoldOut() == true,
            product.isNew,
        )
    }

    // One row a star rating: how many gave it, whether it filters the list, and whether it can.
    private fun ratingFilter(info: ProductReviewsState.ReviewsInfo, filters: List<GetProductReviewsRequestData.Filter>): ProductReviewsRatingFilterItem {
        // The chosen ratings are the rating filter's allowed values as strings. For example, if
        // the allowed values are "4" and "5" and ten customers gave 4, row 4 gets count 10, is
        // selected and is enabled. If nobody gave 2, row 2 gets count 0 and is disabled.
        val chosen = filters.firstOrNull { it.field == GetProductReviewsRequestData.Filter.Field.RATING }?.allowedValues.orEmpty()
        val rows = (1..5).map { rating ->
            val count = info.rating.values.firstOrNull { it.rating == rating }?.count ?: 0
            ProductReviewsRatingFilterItem.RatingRowItem(rating, count, rating.toString() in chosen, count > 0)
        }
        // A missing average is shown as 0.0.
        return ProductReviewsRatingFilterItem(info.rating.average ?: 0.0, info.total, info.totalReviews, R.color.colorWhite, rows)
    }

    private fun sortItem(state: ProductReviewsState, hasAttachments: Boolean): ProductReviewsSortItem {
        // mapOf keeps insertion order, so the sort choices are listed in the order written here.
        val names = mapOf(
            GetProductReviewsRequestData.Sort.DATE_DESC to R.string.product_reviews_sort_date_desc,
            GetProductReviewsRequestData.Sort.DATE to R.string.product_reviews_sort_date,
            GetProductReviewsRequestData.Sort.RATING_DESC to R.string.product_reviews_sort_rating_desc,
            GetProductReviewsRequestData.Sort.RATING to R.string.product_reviews_sort_rating,
        )
        val sortTypes = names.mapTo(ArrayList()) { (sort, name) -> ProductReviewsSortItem.SortData(sort, resources.getString(name)) }
        // Any filter on the attachment field counts as active, whatever its allowed values are.
        // Because of that, the toggle stays available even when the summary reports no
        // attachments.
        val withAttachments = state.filters.any { it.field == GetProductReviewsRequestData.Filter.Field.WITH_ATTACHMENT }
        return ProductReviewsSortItem(sortTypes, state.sort, withAttachments, hasAttachments || withAttachments)
    }

    /**
     * A review without a date or partner gets null for that text. Its photos are capped at
     * MAX_REVIEW_PHOTOS_COUNT.
     */
    private fun review(review: ProductReviewsData.Review) = ImageItem(
        review.id,
        review.userName.orEmpty(),
        review.rating,
        review.createdAt?.let { reviewDateTimeFormat.get()!!.format(it) },
        review.partnerName?.let { resources.getString(R.string.product_reviews_partner, it) },
        review.review,
        takeImageUrls(MAX_REVIEW_PHOTOS_COUNT, review.attachments),
    )

    companion object {
        // The photos row shows four squares, a review three.
        private const val MAX_SHOW_PHOTOS_COUNT = 4
        private const val MAX_REVIEW_PHOTOS_COUNT = 3

        // Keeps only non-blank image attachment paths, limited to the given count
        fun takeImageUrls(maxShowPhotosCount: Int, attachments: List<ProductReviewsData.Attachment>): List<String> {
            return attachments.mapNotNull {
                when {
                    // The type is compared ignoring case, so "IMAGE" also counts. Filtering runs
                    // before take, so blank or non-image entries do not use up the limit. For
                    // example, [video, image a, image with a blank path, image b] with a limit of
                    // 3 gives [a, b].
                    it.type.equals("image", true) && it.filePath.isNotBlank() -> it.filePath
                    else -> null
                }
            }.take(maxShowPhotosCount)
        }
    }
}
