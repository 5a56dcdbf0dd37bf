/*
 * Holds everything the product reviews screen shows and gives reducers a mask-driven way to copy
 * it. The article and tab name are fixed for the screen's life, and the copy always takes them
 * from the old state. The address, the product and summary resources, the loaded reviews, the
 * filters, the sort, the paging flags and the basket state each come either from the old state or
 * from an argument, chosen field by field by a bit mask. ReviewsInfo holds the summary that the
 * list's header rows are built from.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.AddressState
import unnamed.ProductReviewsData
import unnamed.Resource2
import unnamed.TabState

data class ProductReviewsState(
    @JvmField val article: Int,
    @JvmField val tabName: TabName,
    @JvmField val address: AddressState?,
    @JvmField val productInfoResource: Resource2<ProductDetails>,
    @JvmField val reviewsInfoResource: Resource2<ReviewsInfo>,
    @JvmField val reviews: List<ProductReviewsData.Review>,
    @JvmField val filters: List<GetProductReviewsRequestData.Filter>,
    @JvmField val sort: GetProductReviewsRequestData.Sort,
    @JvmField val canLoadNextReviewsPage: Boolean,
    @JvmField val isLoadingReviewsPage: Boolean,
    @JvmField val commonBasketState: TabState
) {

    companion object {
        /**
         * The reducers' copy: the values of the fields from address on, and a mask whose bit i
         * set keeps field i (article being field 0) as it is.
         */
        @JvmStatic
        fun copy(
            state: ProductReviewsState,
            address: AddressState?,
            productInfoResource: Resource2<ProductDetails>?,
            reviewsInfoResource: Resource2<ReviewsInfo>?,
            reviews: List<ProductReviewsData.Review>?,
            filters: List<GetProductReviewsRequestData.Filter>?,
            sort: GetProductReviewsRequestData.Sort?,
            canLoadNextReviewsPage: Boolean,
            isLoadingReviewsPage: Boolean,
            commonBasketState: TabState?,
            mask: Int,
        ): ProductReviewsState {
            // Field numbers follow the constructor order. For example, mask 6 (binary 110) keeps
            // address (bit 2) and takes every later field from the arguments; bit 1 has no effect
            // because tabName is always kept.
            fun keep(field: Int) = mask and (1 shl field) != 0
            // Each field that is not kept and has a non-null type must get a non-null argument.
            // Otherwise the `!!` fails with a NullPointerException, so a reducer that passes null
            // must also set that field's bit.
            return ProductReviewsState(
                state.article,
                state.tabName,
                if (keep(2)) state.address else address,
                if (keep(3)) state.productInfoResource else productInfoResource!!,
                if (keep(4)) state.reviewsInfoResource else reviewsInfoResource!!,
                if (keep(5)) state.reviews else reviews!!,
                if (keep(6)) state.filters else filters!!,
                if (keep(7)) state.sort else sort!!,
                if (keep(8)) state.canLoadNextReviewsPage else canLoadNextReviewsPage,
                if (keep(9)) state.isLoadingReviewsPage else isLoadingReviewsPage,
                if (keep(10)) state.commonBasketState else commonBasketState!!,
            )
        }
    }


    /**
     * The formatter treats totalReviews of 0 as the no-reviews case. It passes both totals to the
     * rating filter row.
     */
    data class ReviewsInfo(
        @JvmField val total: Int,
        @JvmField val totalReviews: Int,
        @JvmField val reviewPossible: Boolean,
        @JvmField val rating: ProductReviewsData.Rating,
        @JvmField val attachments: ProductReviewsData.Attachments,
    )
}
