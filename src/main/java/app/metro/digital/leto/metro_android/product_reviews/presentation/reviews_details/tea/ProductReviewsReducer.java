/*
 * Turns each reviews-screen UI event plus the current state into a StateUpdate made of an optional
 * new state, side effects (navigation) and commands (loading). reduce dispatches on the event
 * type, and an update with all three parts null is its answer where an event leads to nothing. The
 * rating, attachment and sort events all go through reloadReviews, which empties the loaded
 * reviews, stores the new filters and sort, and requests the first page again. While a page load
 * is flagged, those events are ignored. dataOf and imageUrls are the helpers that read loaded data
 * and pick viewable image paths.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory;
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AddressState;
import unnamed.IntegerResultMapper;
import unnamed.NumberUtils;
import unnamed.ProductReviewsData;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Holds no fields, so each result depends only on the state and event passed to reduce.
 */
public final class ProductReviewsReducer implements Reducer<ProductReviewsState, ReviewsMessage.ReviewsUiEvent, ReviewsSideEffect, ReviewsCommand> {
    @Override
    @SuppressWarnings("unchecked")
    public StateUpdate<ProductReviewsState, ReviewsSideEffect, ReviewsCommand> reduce(ProductReviewsState state, ReviewsMessage.ReviewsUiEvent event) {
        // Local copies of state fields that several branches below read.
        Resource2<ProductDetails> productDataResource = state.productInfoResource;
        int productArticle = state.article;
        GetProductReviewsRequestData.Sort sort = state.sort;
        List<GetProductReviewsRequestData.Filter> filters = state.filters;
        boolean isLoadingReviewsPage = state.isLoadingReviewsPage;
        if (event instanceof ReviewsMessage.ReviewsUiEvent.ClearFiltersClick) {
            AddressState address;

            // Resets the sort to DATE_DESC and passes false for both boolean slots; the loads
            // below read newState.sort so the request matches the state just set.
            ProductReviewsState newState = ProductReviewsState.copy(state, null, null, null, null, null, GetProductReviewsRequestData.Sort.DATE_DESC, false, false,
                    null, 1919);
            // Both the product info and the reviews info are loaded again. The address goes
            // through IntegerResultMapper.toInteger when present, and orZero receives null when
            // state.address is null.
            List<ReviewsCommand> commands = Arrays.asList(
                    new ReviewsCommand.LoadProductInfoData(
                            productArticle,
                            NumberUtils.orZero((address = state.address) != null ? IntegerResultMapper.toInteger(address) : null)
                    ),
                    new ReviewsCommand.LoadReviewsInfo(
                            productArticle,
                            newState.sort
                    )
            );
            // State and commands change here, with no side effects.
            return new StateUpdate(newState, null, commands);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.WriteReviewClick) {
            // The state stays as it is; the only outcome is a NavigateBack effect.
            List<ReviewsSideEffect> effects = Collections.singletonList(ReviewsSideEffect.NavigateBack.INSTANCE);
            return new StateUpdate<>(null, effects, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.RetryClick) {
            // The product is opened by its slug only once its info is loaded; while it loads or
            // after a failure, nothing happens.
            ProductDetails productData = dataOf(productDataResource);

            if (productData != null) {
                List<ReviewsSideEffect> list2 = Collections.singletonList(new ReviewsSideEffect.OpenProduct(productData.getSlug()));
                return new StateUpdate(null, list2, null);
            }

            return new StateUpdate(null, null, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.BackClick) {
            // Nothing navigates from here directly; the only result is the CheckUserAuthorization
            // command.
            List<ReviewsCommand> commands = Collections.singletonList(ReviewsCommand.CheckUserAuthorization.INSTANCE);
            return new StateUpdate<>(null, null, commands);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.OpenReviewImagesClick) {
            List attachmentsList;

            // The selected image is picked from the event's own list at the event's position, so
            // that position must index into images or get throws IndexOutOfBoundsException.
            List<ReviewsSideEffect> effects = Collections.singletonList(new ReviewsSideEffect.OpenReviewImages(
                    attachmentsList = ((ReviewsMessage.ReviewsUiEvent.OpenReviewImagesClick) event).images,
                    (String) attachmentsList.get(((ReviewsMessage.ReviewsUiEvent.OpenReviewImagesClick) event).position)));
            return new StateUpdate(null, effects, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.OpenAllReviewImagesClick) {
            int reviewPosition = ((ReviewsMessage.ReviewsUiEvent.OpenAllReviewImagesClick) event).position;
            // The attachments come from the reviews info only when it is loaded.
            ProductReviewsState.ReviewsInfo productInfo = dataOf(state.reviewsInfoResource);
            ProductReviewsData.Attachments attachments = productInfo != null ? productInfo.attachments : null;

            // Without loaded reviews info or attachments the click does nothing.
            if (attachments == null) {
                return new StateUpdate(null, null, null);
            }

            List<ProductReviewsData.Attachment> attachmentsUrls = attachments.getAttachments();
            int attachmentsSize = attachmentsUrls.size();
            int totalAttachmentsCount = attachments.getTotal();
            // The gallery screen, fed only the article, total and position, opens when the loaded
            // attachments number no more than the reported total. For example, 5 loaded with a
            // total of 12 gives OpenAllReviewImages(article, 12, position). Only when more are
            // loaded than the total, say 12 against 10, are the local image paths opened instead.
            if (attachmentsSize <= totalAttachmentsCount) {
                List<ReviewsSideEffect> effects = Collections.singletonList(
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

                // The position indexes the filtered URL list, not attachmentsUrls. For example,
                // [video, image a, image b] with position 1 gives [a, b] and selects b. An
                // out-of-range position makes getOrNull return null, and "" is passed instead.
                List<ReviewsSideEffect> effects = Collections.singletonList(
                        new ReviewsSideEffect.OpenReviewImages(
                                attachmentImages = imageUrls(attachmentsUrls),
                                (string = CollectionsKt.getOrNull(attachmentImages, reviewPosition)) == null ? "" : string
                        )
                );
                return new StateUpdate(null, effects, null);
            }
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.LoadMoreClick) {
            // No second page request is sent while one is flagged as loading or when state says no
            // further page exists.
            if (isLoadingReviewsPage || !state.canLoadNextReviewsPage) {
                return new StateUpdate(null, null, null);
            }

            // The state is copied with true in the second boolean slot, the slot reloadReviews
            // also sets while it sends a page command.
            ProductReviewsState newState = ProductReviewsState.copy(state, null, null, null, null, null, null, false, true, null, 1535);
            // The offset is the count of reviews already held, so 20 loaded reviews make the next
            // request start at 20; filters and sort are sent unchanged.
            List<ReviewsCommand> commands = Collections.singletonList(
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

            // Ignored while a page load is flagged, leaving filters as they are.
            if (isLoadingReviewsPage) {
                return new StateUpdate(null, null, null);
            } else {
                // Edits a copy, so the list in state.filters is never changed in place.
                ArrayList newFilters = new ArrayList<>(filters);
                Iterator<GetProductReviewsRequestData.Filter> iterator = newFilters.iterator();
                GetProductReviewsRequestData.Filter found = null;
                // Only the first RATING filter is taken; any later RATING filters stay in the list
                // untouched.
                while (iterator.hasNext()) {
                    GetProductReviewsRequestData.Filter candidate = iterator.next();
                    if (candidate.field == GetProductReviewsRequestData.Filter.Field.RATING) {
                        found = candidate;
                        break;
                    }
                }

                GetProductReviewsRequestData.Filter ratingFilter = found;

                // With no RATING filter yet, the edit starts from one with null value and null
                // allowed values.
                if (found == null) {
                    ratingFilter = new GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.RATING, null, null);
                }

                List<String> optionsList = ratingFilter.allowedValues;
                // Null allowed values count as an empty list.
                ArrayList newOptions = new ArrayList<>(optionsList == null ? Collections.<String>emptyList() : optionsList);

                // Ratings are stored as strings. For example, ["4"] becomes ["4","5"] when 5 is
                // checked, and ["5"] when 4 is then unchecked. Unchecking removes one occurrence
                // only, and checking a rating already present adds it twice.
                if (action2.isChecked) {
                    newOptions.add(String.valueOf(action2.rating));
                } else {
                    newOptions.remove(String.valueOf(action2.rating));
                }

                // Nothing is removed when the filter was created fresh above. The rebuilt filter
                // is appended at the end, so filter order can change, and a RATING filter with an
                // empty list stays after every rating is unchecked.
                newFilters.remove(ratingFilter);
                GetProductReviewsRequestData.Filter newFilter = new GetProductReviewsRequestData.Filter(
                        ratingFilter.field,
                        ratingFilter.value,
                        newOptions
                );
                newFilters.add(newFilter);
                return reloadReviews(state, newFilters, sort);
            }
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.AttachmentsFilterClick) {
            ReviewsMessage.ReviewsUiEvent.AttachmentsFilterClick action2 = (ReviewsMessage.ReviewsUiEvent.AttachmentsFilterClick) event;

            if (isLoadingReviewsPage) {
                return new StateUpdate(null, null, null);
            }

            ArrayList newFilters = new ArrayList<>(filters);
            // Every WITH_ATTACHMENT filter is dropped first, so at most one exists afterwards,
            // holding the value 1 when the box is checked.
            newFilters.removeIf(filter -> ((GetProductReviewsRequestData.Filter) filter).field == GetProductReviewsRequestData.Filter.Field.WITH_ATTACHMENT);

            if (action2.isChecked) {
                newFilters.add(
                        new GetProductReviewsRequestData.Filter(
                                GetProductReviewsRequestData.Filter.Field.WITH_ATTACHMENT,
                                Integer.valueOf(1),
                                null
                        )
                );
            }

            // Reloads even when unchecking removed nothing.
            return reloadReviews(state, newFilters, sort);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.SortSelectedClick) {
            ReviewsMessage.ReviewsUiEvent.SortSelectedClick action2 = (ReviewsMessage.ReviewsUiEvent.SortSelectedClick) event;
            if (isLoadingReviewsPage) {
                return new StateUpdate(null, null, null);
            }

            // Picking the sort already in use causes no reload.
            if (sort != action2.sort) {
                return reloadReviews(state, filters, action2.sort);
            }

            return new StateUpdate(null, null, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.OnSeeSimilarClick) {
            ProductDetails productData = dataOf(productDataResource);

            if (productData != null) {
                ProductCategory productCategory = productData.getCategory();
                String searchStatus;
                // The category slug is used if not null, otherwise the category id.
                String categorySlug = (searchStatus = productCategory.getSlug()) == null
                        ? (searchStatus = productCategory.getId()) == null ? null : searchStatus
                        : searchStatus;

                // With neither a slug nor an id, no listing can be opened, so nothing happens.
                if (categorySlug == null) {
                    return new StateUpdate(null, null, null);
                }

                // Only the category key is given; every other listing argument is null or false.
                ListingType.Category listing = new ListingType.Category(categorySlug, null, null, false, null, false, null);
                List<ReviewsSideEffect> effects = Collections.singletonList(new ReviewsSideEffect.OpenProductListing(listing));
                return new StateUpdate(null, effects, null);
            }

            return new StateUpdate(null, null, null);
        } else if (event instanceof ReviewsMessage.ReviewsUiEvent.ResetFiltersClick
                || event instanceof ReviewsMessage.ReviewsUiEvent.OnChangeProductCount) {
            // ResetFiltersClick changes nothing in this reducer; a count change is the basket feature's (and analytics').
            return new StateUpdate(null, null, null);
        }

        // Any event type not matched above ends here.
        throw new NoWhenBranchMatchedException();
    }

    /** The paths of the image attachments, blank ones left out. */
    static List<String> imageUrls(List<ProductReviewsData.Attachment> attachments) {
        // Keeps the input's order among the paths kept.
        ArrayList<String> urls = new ArrayList<>();
        for (ProductReviewsData.Attachment attachment : attachments) {
            // The type must equal "image" ignoring case, and a path of only whitespace counts as
            // blank; a kept path is added untrimmed.
            if (attachment.getType().equalsIgnoreCase("image") && !attachment.getFilePath().trim().isEmpty()) {
                urls.add(attachment.getFilePath());
            }
        }
        return urls;
    }

    /** The data of a loaded resource, or null while it loads or after it failed. */
    static <T> T dataOf(Resource2<? extends T> resource) {
        // A null resource also yields null, since instanceof is false for null.
        return resource instanceof Resource2.Data ? ((Resource2.Data<? extends T>) resource).getData() : null;
    }

    /**
     * Shared by the rating, attachment and sort branches, so every change of filters or sort
     * restarts paging the same way.
     */
    public static StateUpdate reloadReviews(ProductReviewsState state, List filters, GetProductReviewsRequestData.Sort sort) {
        int productArticle = state.article;
        // The loaded reviews are replaced with an empty list while the new filters and sort are
        // stored, so later LoadMoreClick offsets count from zero.
        ProductReviewsState newState = ProductReviewsState.copy(state, null, null, null, Collections.emptyList(), filters, sort, false, true, null, 1311);
        List<ReviewsCommand> commands = Collections.singletonList(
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
