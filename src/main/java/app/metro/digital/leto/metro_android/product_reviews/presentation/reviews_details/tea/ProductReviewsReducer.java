package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory;
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import unnamed.AddressState;
import unnamed.IntegerResultMapper;
import unnamed.ImageUrlExtractor;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.ListUtils;
import unnamed.MultiAdapter2;
import unnamed.NumberUtils;
import unnamed.ProductPriceData;
import unnamed.ProductReviewsData;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ResultMapper4;
import unnamed.ResultMappers;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Each branch returns a StateUpdate built from new state, side effects and commands, passing null
 * for whatever the event does not produce.
 */
public final class ProductReviewsReducer implements Reducer<ProductReviewsState, ReviewsMessage.ReviewsUiEvent> {
    @Override
    public StateUpdate reduce(ProductReviewsState state, ReviewsMessage.ReviewsUiEvent event) {
        Resource2<ProductPriceData> productDataResource = state.productInfoResource;
        int productArticle = state.article;
        GetProductReviewsRequestData.Sort sort = state.sort;
        List<GetProductReviewsRequestData.Filter> filters = state.filters;
        boolean isLoadingReviewsPage = state.isLoadingReviewsPage;
        if (event instanceof ReviewsMessage.ReviewsUiEvent.ClearFiltersClick) {
            AddressState address;

            // Clearing resets the sort to DATE_DESC. The reload below reads newState.sort so that
            // it requests the reset value, not the old sort.
            ProductReviewsState newState = ProductReviewsState.copy$default(state, null, null, null, null, null, GetProductReviewsRequestData.Sort.DATE_DESC, false, false,
                    null, 1919);
            List<ReviewsCommand> commands = ListUtils.listOf(
                    new ReviewsCommand.LoadProductInfoData(
                            productArticle,
                            NumberUtils.nonNull((address = state.address) != null ? IntegerResultMapper.toInteger(address) : null)
                    ),
                    new ReviewsCommand.LoadReviewsInfo(
                            productArticle,
                            newState.sort
                    )
            );
            return new StateUpdate(newState, null, commands);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.WriteReviewClick) {
            List<ReviewsSideEffect> effects = ListFactory.listOf(ReviewsSideEffect.NavigateBack.INSTANCE);
            return new StateUpdate<>(null, effects, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.RetryClick) {
            // Only a product that loaded successfully yields an OpenProduct effect. Otherwise the
            // click changes nothing.
            ProductPriceData productData = ResultMappers.getSuccessValue(productDataResource);

            if (productData != null) {
                List<ReviewsSideEffect> list2 = ListFactory.listOf(new ReviewsSideEffect.OpenProduct(productData.slug));
                return new StateUpdate(null, list2, null);
            }

            return new StateUpdate(null, null, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.BackClick) {
            // A back click only issues an authorization check. It produces no state change and no
            // navigation effect here.
            List<ReviewsCommand> commands = ListFactory.listOf(ReviewsCommand.CheckUserAuthorization.INSTANCE);
            return new StateUpdate<>(null, null, commands);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.OpenReviewImagesClick) {
            List attachmentsList;

            // The event's position indexes straight into its own image list, so a position outside
            // that list makes List.get throw.
            List<ReviewsSideEffect> effects = ListFactory.listOf(new ReviewsSideEffect.OpenReviewImages(
                    attachmentsList = ((ReviewsMessage.ReviewsUiEvent.OpenReviewImagesClick) event).images,
                    (String) attachmentsList.get(((ReviewsMessage.ReviewsUiEvent.OpenReviewImagesClick) event).position)));
            return new StateUpdate(null, effects, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.OpenAllReviewImagesClick) {
            int reviewPosition = ((ReviewsMessage.ReviewsUiEvent.OpenAllReviewImagesClick) event).position;
            ProductReviewsState.ReviewsInfo productInfo = ResultMappers.getSuccessValue(state.reviewsInfoResource);
            ProductReviewsData.Attachments attachments = productInfo != null ? productInfo.attachments : null;

            // If reviews info has not loaded or carries no attachments, the click is ignored.
            if (attachments == null) {
                return new StateUpdate(null, null, null);
            }

            List<ProductReviewsData.Attachment> attachmentsUrls = attachments.attachments;
            int attachmentsSize = attachmentsUrls.size();
            int totalAttachmentsCount = attachments.total;
            // When no more images are held than the reported total, the full gallery opens by
            // article and total. For example, 4 held of 10 total opens OpenAllReviewImages with
            // 10. Equal counts also land here.
            if (attachmentsSize <= totalAttachmentsCount) {
                List<ReviewsSideEffect> effects = ListFactory.listOf(
                        new ReviewsSideEffect.OpenAllReviewImages(
                                productArticle,
                                totalAttachmentsCount,
                                reviewPosition
                        )
                );
                return new StateUpdate(null, effects, null);
            } else {
                List<String> attachmentImages;
                String string;

                // Otherwise only the held image URLs are shown, and a null lookup at
                // reviewPosition starts the viewer with an empty string.
                List<ReviewsSideEffect> effects = ListFactory.listOf(
                        new ReviewsSideEffect.OpenReviewImages(
                                attachmentImages = ImageUrlExtractor.filterImageUrls(attachmentsUrls),
                                (string = (String) CollectionsKt.N(reviewPosition, attachmentImages)) == null ? "" : string
                        )
                );
                return new StateUpdate(null, effects, null);
            }
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.LoadMoreClick) {
            // The click is ignored while a page is loading or when no further page exists, so only
            // one page request is outstanding at a time.
            if (isLoadingReviewsPage || !state.canLoadNextReviewsPage) {
                return new StateUpdate(null, null, null);
            }

            // The offset is the number of reviews already held. For example, 20 loaded reviews
            // request the next page from offset 20.
            ProductReviewsState newState = ProductReviewsState.copy$default(state, null, null, null, null, null, null, false, true, null, 1535);
            List<ReviewsCommand> commands = ListFactory2.listOf(
                    new ReviewsCommand.LoadReviewsPage(
                            productArticle,
                            state.reviews.size(),
                            filters,
                            sort
                    )
            );
            return new StateUpdate(newState, null, commands);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.RatingFilterClick) {
            ReviewsMessage.ReviewsUiEvent.RatingFilterClick action2 = (ReviewsMessage.ReviewsUiEvent.RatingFilterClick) event;

            // Filter changes are dropped while a page is loading, so a reload never starts over a
            // pending page request.
            if (isLoadingReviewsPage) {
                return new StateUpdate(null, null, null);
            } else {
                ArrayList newFilters = CollectionsKt.t0(filters);
                // Only the first RATING filter is taken. Any later RATING filters stay in the list
                // as they are.
                Iterator<GetProductReviewsRequestData.Filter> iterator = newFilters.iterator();
                GetProductReviewsRequestData.Filter found = null;
                while (iterator.hasNext()) {
                    GetProductReviewsRequestData.Filter candidate = iterator.next();
                    if (candidate.field == GetProductReviewsRequestData.Filter.Field.RATING) {
                        found = candidate;
                        break;
                    }
                }

                GetProductReviewsRequestData.Filter ratingFilter = found;

                if (found == null) {
                    // Without an existing rating filter, a fresh RATING filter is started.
                    ratingFilter = new GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.RATING, null, 6);
                }

                List<String> optionsList = ratingFilter.options;
                // Null options count as an empty list.
                ArrayList newOptions = CollectionsKt.t0((Collection) (optionsList == null ? EmptyList.INSTANCE : optionsList));

                if (action2.isChecked) {
                    // The rating is stored as text, so rating 4 adds "4". Checking the same rating
                    // twice stores it twice, and unchecking removes only one occurrence.
                    newOptions.add(String.valueOf(action2.rating));
                } else {
                    newOptions.remove(String.valueOf(action2.rating));
                }

                // The rating filter is taken out and re-added at the end, so it always ends up
                // last in the list.
                newFilters.remove(ratingFilter);
                GetProductReviewsRequestData.Filter newFilter = new GetProductReviewsRequestData.Filter(
                        ratingFilter.field,
                        ratingFilter.value,
                        newOptions
                );
                newFilters.add(newFilter);
                // Any filter change restarts the listing from the first review.
                return reloadReviews(state, newFilters, sort);
            }
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.AttachmentsFilterClick) {
            ReviewsMessage.ReviewsUiEvent.AttachmentsFilterClick action2 = (ReviewsMessage.ReviewsUiEvent.AttachmentsFilterClick) event;

            if (isLoadingReviewsPage) {
                return new StateUpdate(null, null, null);
            }

            ArrayList newFilters = CollectionsKt.t0(filters);
            newFilters.removeIf(new ResultMapper4(17)::invoke);

            // Only a checked box puts a WITH_ATTACHMENT filter back. Unchecking adds nothing.
            if (action2.isChecked) {
                newFilters.add(
                        new GetProductReviewsRequestData.Filter(
                                GetProductReviewsRequestData.Filter.Field.WITH_ATTACHMENT,
                                Integer.valueOf(1),
                                4
                        )
                );
            }

            return reloadReviews(state, newFilters, sort);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.SortSelectedClick) {
            ReviewsMessage.ReviewsUiEvent.SortSelectedClick action2 = (ReviewsMessage.ReviewsUiEvent.SortSelectedClick) event;
            if (isLoadingReviewsPage) {
                return new StateUpdate(null, null, null);
            }

            // Selecting the sort that is already active does not reload.
            if (sort != action2.sort) {
                return reloadReviews(state, filters, action2.sort);
            }

            return new StateUpdate(null, null, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.OnSeeSimilarClick) {
            ProductPriceData productData = ResultMappers.getSuccessValue(productDataResource);

            if (productData != null) {
                ProductCategory productCategory = productData.category;
                String searchStatus;
                // The category slug is preferred and the category id is the fallback. With
                // neither, the click is ignored.
                String categorySlug = (searchStatus = productCategory.getSlug()) == null
                        ? (searchStatus = productCategory.getId()) == null ? null : searchStatus
                        : searchStatus;

                if (categorySlug == null) {
                    return new StateUpdate(null, null, null);
                }

                // Opens a category listing keyed by that slug or id.
                ListingType.Category listing = new ListingType.Category(categorySlug, null, null, null, null, false, null, 126, null);
                List<ReviewsSideEffect> effects = ListFactory.listOf(new ReviewsSideEffect.OpenProductListing(listing));
                return new StateUpdate(null, effects, null);
            }

            return new StateUpdate(null, null, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.ResetFiltersClick) {
            // ResetFiltersClick changes nothing in this reducer.
            return new StateUpdate(null, null, null);
        }

        // Reached only for an event type not handled above.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }

    /**
     * Shared by the rating, attachment and sort changes. It restarts the review list with the
     * given filters and sort.
     */
    public static StateUpdate reloadReviews(ProductReviewsState state, List filters, GetProductReviewsRequestData.Sort sort) {
        int productArticle = state.article;
        // Held reviews are replaced by an empty list, which keeps the first-page offset of 0 below
        // consistent with the state.
        ProductReviewsState newState = ProductReviewsState.copy$default(state, null, null, null, EmptyList.INSTANCE, filters, sort, false, true, null, 1311);
        List<ReviewsCommand> commands = ListFactory2.listOf(
                new ReviewsCommand.LoadReviewsPage(
                        productArticle,
                        0, // load again from the first review
                        filters,
                        sort
                )
        );

        return new StateUpdate(newState, null, commands);
    }
}
