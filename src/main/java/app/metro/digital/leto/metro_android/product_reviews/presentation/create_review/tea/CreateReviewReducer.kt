/*
 * Turns the current state and one ImageEvent into a StateUpdate that carries the new state, view
 * effects and commands. The screen flow chains through it. ScreenShowArticle stores the article
 * and requests authorization. AuthorizationInfoLoaded then requests product data, or closes the
 * screen for a user who is not authorized. ConfirmClickedEvent marks confirmation as loading and
 * requests ConfirmReview. ProductReviewSent ends or keeps that loading state and emits the
 * outcome's effects. Any event with no branch here yields an empty StateUpdate, which leaves the
 * state unchanged.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewAction.ConfirmReview
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewAction.LoadAuthorizationData
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewAction.LoadProductInfoData
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewEffect.ShowMessage
import unnamed.AddressUpdated
import unnamed.AuthorizationInfoLoaded
import unnamed.ConfirmClickedEvent
import unnamed.CreateReviewState
import unnamed.Determinate
import unnamed.ImageEvent
import unnamed.IntegerResultMapper
import unnamed.OnAddImageClicked
import unnamed.OnImageAttachmentsAdded
import unnamed.OpenRulesEvent
import unnamed.ProductInfoLoaded
import unnamed.ProductReviewSent
import unnamed.RatingSelectedEvent
import com.metro.tea.core.reducer.Reducer
import unnamed.RemoveAttachmentEvent
import unnamed.ReviewInputChangedEvent
import unnamed.Resource2
import unnamed.ScreenShowArticle
import com.metro.tea.core.reducer.StateUpdate
import www.metro.com.R

class CreateReviewReducer :
    Reducer<CreateReviewState, ImageEvent, CreateReviewEffect, CreateReviewAction> {
    override fun reduce(
        state: CreateReviewState,
        event: ImageEvent
    ): StateUpdate<CreateReviewState, CreateReviewEffect, CreateReviewAction> {
        // These fields are read once before branching. Each branch that changes state uses
        // state.copy, so the fields it does not touch are kept.
        val isLoadingConfirmation = state.isLoadingConfirmation
        val article = state.article
        val rating = state.rating
        val reviewText = state.reviewText
        val attachments = state.attachments

        return when (event) {
            is ScreenShowArticle -> {
                StateUpdate(
                    state = state.copy(article = event.article),
                    commands = listOf(LoadAuthorizationData)
                )
            }

            is ProductInfoLoaded -> {
                StateUpdate(state = state.copy(productResource = event.resource))
            }

            is AuthorizationInfoLoaded -> {
                // Without an article, no product can be requested, so the authorization result is
                // ignored.
                if (article == null) {
                    StateUpdate()
                } else {
                    // The store id is derived from the last address through IntegerResultMapper,
                    // and it is 0 while no address has arrived.
                    val store = state.address?.let { IntegerResultMapper.toInteger(it) } ?: 0
                    // Data true loads the product, and Data false emits Close. Error still loads
                    // the product, while Loading does nothing.
                    when (val authorized = event.isAuthorized) {
                        is Resource2.Data -> {
                            if (authorized.data) {
                                StateUpdate(
                                    commands = listOf(
                                        LoadProductInfoData(article, store)
                                    )
                                )
                            } else {
                                StateUpdate(
                                    effects = listOf(CreateReviewEffect.Close.INSTANCE)
                                )
                            }
                        }

                        is Resource2.Error -> {
                            StateUpdate(
                                commands = listOf(
                                    LoadProductInfoData(article, store)
                                )
                            )
                        }

                        is Resource2.Loading -> {
                            StateUpdate()
                        }
                    }
                }
            }

            is RatingSelectedEvent -> {
                // The first selection is always applied because the rating starts null. Selecting
                // the same value again changes nothing.
                if (rating != null && rating == event.rating) {
                    StateUpdate()
                } else {
                    StateUpdate(state = state.copy(rating = event.rating))
                }
            }

            is ReviewInputChangedEvent -> {
                // Identical input is ignored. Other input is cut to 200 characters; for example, a
                // 250-character paste is stored as its first 200. An input longer than 200 never
                // equals the stored text, so it is applied again each time.
                if (reviewText == event.input) {
                    StateUpdate()
                } else {
                    StateUpdate(state = state.copy(reviewText = event.input.take(200)))
                }
            }

            is OnImageAttachmentsAdded -> {
                // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. One oversized file rejects the
                // whole batch, and none of its files are added.
                val containsLargeAttachments = event.attachments.any {
                    it.length() > 5 * 1024 * 1024
                }

                if (containsLargeAttachments) {
                    StateUpdate(
                        effects = listOf(
                            ShowMessage(R.string.create_product_review_file_size_error)
                        )
                    )
                } else {
                    // New files are appended after the existing ones, and only the last three are
                    // kept. For example, 2 existing plus 2 new drops the oldest existing file.
                    val newAttachments = (attachments + event.attachments).takeLast(3)
                    StateUpdate(state = state.copy(attachments = newAttachments))
                }
            }

            is RemoveAttachmentEvent -> {
                val images = attachments.toMutableList()
                // The position must be a valid index into the current attachments, or removeAt
                // throws.
                images.removeAt(event.position)

                val copy = state.copy(attachments = images)
                StateUpdate(state = copy)
            }

            is ConfirmClickedEvent -> {
                // This guard rejects a missing article or rating, and it also ignores a second
                // click while a confirmation is still loading.
                if (article == null || isLoadingConfirmation || rating == null) {
                    return StateUpdate()
                }

                StateUpdate(
                    state = state.copy(isLoadingConfirmation = true),
                    commands = listOf(
                        ConfirmReview(
                            article = article,
                            rating = rating,
                            review = reviewText,
                            attachments = attachments
                        )
                    )
                )
            }

            is ProductReviewSent -> {
                // RefreshEvent emits Confirm and then Dismiss. ErrorEvent shows the unknown-error
                // message, and ClearEvent emits nothing.
                val actions = when (val operation = event.operation) {
                    is Determinate.RefreshEvent -> {
                        listOf(
                            CreateReviewEffect.Confirm.INSTANCE,
                            CreateReviewEffect.Dismiss.INSTANCE
                        )
                    }

                    is Determinate.ErrorEvent -> {
                        listOf(
                            ShowMessage(R.string.unknown_error)
                        )
                    }

                    is Determinate.ClearEvent -> emptyList()
                }

                // The loading flag stays true only for ClearEvent. Refresh and Error reset it, and
                // the list built above is passed as the effects.
                StateUpdate(
                    state.copy(isLoadingConfirmation = event.operation is Determinate.ClearEvent),
                    actions
                )
            }

            is OpenRulesEvent -> {
                StateUpdate(
                    effects = listOf(
                        CreateReviewEffect.OpenLink()
                    )
                )
            }

            is AddressUpdated -> {
                // The address is only stored here. It changes the store id the next time an
                // authorization result arrives.
                StateUpdate(state.copy(address = event.address))
            }

            is OnAddImageClicked -> StateUpdate(
                effects = listOf(
                    CreateReviewEffect.Retry.INSTANCE
                )
            )

            else -> StateUpdate()
        }
    }
}
