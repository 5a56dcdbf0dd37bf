package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.BannerRouterFactory
import unnamed.CreditCardMappers
import unnamed.ExternalRoute
import unnamed.ProfileState
import unnamed.Reducer
import unnamed.Resource
import unnamed.ReducerResult
import unnamed.ScrollCommand
import unnamed.getSuccessValue

/**
 * Maps each profile intent to three outputs: a state copy, background actions to run, and one-shot
 * screen actions. No branch loads data or navigates itself.
 */
class ProfileReducer(
    val qrMapper: CreditCardMappers,
    val bannerMapper: BannerRouterFactory,
) : Reducer<ProfileState, ProfileIntent.Action> {

    override fun reduce(
        state: ProfileState,
        action: ProfileIntent.Action,
    ): ReducerResult {
        // Read once up front; the barcode and focus branches search this list and do nothing while
        // it is not a Success.
        val creditCards = state.creditCards
        return when (action) {
            is ProfileIntent.Action.OnRefresh -> {
                // A full refresh only schedules the six loads and leaves state untouched, so
                // current content stays visible until results arrive.
                ReducerResult(
                    actions = listOf(
                        ProfileAction.LoadCreditCards,
                        ProfileAction.LoadMetropoliaBalance,
                        ProfileAction.LoadEmailConfirmState,
                        ProfileAction.LoadB2bServiceState,
                        ProfileAction.LoadMetropolisState,
                        ProfileAction.GetFasolState
                    )
                )
            }

            is ProfileIntent.Action.OnRefreshCards -> {
                ReducerResult(actions = listOf(ProfileAction.LoadCreditCards))
            }

            is ProfileIntent.Action.OnRefreshUserInfoBar -> {
                // Cards are reloaded here as well as in the card-only refresh.
                ReducerResult(
                    actions = listOf(
                        ProfileAction.LoadNotifications,
                        ProfileAction.LoadCoupons,
                        ProfileAction.LoadCreditCards
                    )
                )
            }

            is ProfileIntent.Action.OnRefreshError -> {
                // The counter changes on every retry (for example 2 to 3), so the new state
                // differs even when retry is already true.
                ReducerResult(
                    state = state.copy(
                        retry = true,
                        restartAnimationCount = state.restartAnimationCount + 1,
                    ),
                    actions = listOf(ProfileAction.LoadCreditCards)
                )
            }

            is ProfileIntent.Action.OnAddProductsToBasketClicked -> {
                // This only dispatches an action; the widget flag is set by a separate intent.
                ReducerResult(actions = listOf(ProfileAction.DisableOrderTopUp))
            }

            is ProfileIntent.Action.OnBonusesClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenBonuses)
                )
            }

            is ProfileIntent.Action.OnCouponsClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenCoupons)
                )
            }

            is ProfileIntent.Action.OnNotificationsClick -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenNotifications)
                )
            }

            is ProfileIntent.Action.OnMenuPreviouslyPurchasedClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenPreviouslyPurchasedProducts)
                )
            }

            is ProfileIntent.Action.OnMenuMyAddressesClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenMyAddresses)
                )
            }

            is ProfileIntent.Action.OnMenuContactSupportClicked -> {
                // No dialog opens when userEntity is not a Success or its email is blank; the
                // no-email dialog is shown instead.
                if (state.userEntity.getSuccessValue()?.email.isNullOrBlank()) {
                    ReducerResult(
                        screenActions = listOf(ProfileScreenAction.OpenUserDoesNotHaveEmailDialog)
                    )
                } else {
                    ReducerResult(
                        screenActions = listOf(ProfileScreenAction.OpenContactSupportDialog)
                    )
                }
            }

            is ProfileIntent.Action.OnMenuFaqClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenFaq)
                )
            }

            is ProfileIntent.Action.OnMenuAlcoguruClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenAlcoguru(action.isOnboarding))
                )
            }

            is ProfileIntent.Action.OnMenuFavoritesClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenFavorites)
                )
            }

            is ProfileIntent.Action.OnMenuForBusinessClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenForBusiness(action.cabinet))
                )
            }

            is ProfileIntent.Action.OnMenuMetroBonusClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenMetroBonus)
                )
            }

            is ProfileIntent.Action.OnMenuMetropoliaClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenMetropolia)
                )
            }

            is ProfileIntent.Action.OnMenuMyDataClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenMyData)
                )
            }

            is ProfileIntent.Action.OnMenuMyOrdersClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenMyOrders)
                )
            }

            is ProfileIntent.Action.OnMenuShoppingMallsClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenShoppingMalls)
                )
            }

            is ProfileIntent.Action.OnMenuSettingsClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenSettings)
                )
            }

            is ProfileIntent.Action.OnMenuShoppingListClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenShoppingList)
                )
            }

            //region Support Message Actions

            is ProfileIntent.Action.OnMessageToSupportClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenFeedbackMessage)
                )
            }

            //endregion

            //region Credit Card Actions

            is ProfileIntent.Action.OnCardMyDataClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenProfileInfoDetail)
                )
            }

            is ProfileIntent.Action.OnCardBarcodeClicked -> {
                // Quietly ignored if cards are not loaded or no card has this cardholderId.
                val cards = creditCards.getSuccessValue() ?: return ReducerResult()
                val card = cards.find {
                    it.cardholderId == action.cardholderId
                } ?: return ReducerResult()
                ReducerResult(
                    screenActions = listOf(
                        ProfileScreenAction.OpenCardBarcode(
                            qr = qrMapper.toCardQr(card),
                        )
                    )
                )
            }

            is ProfileIntent.Action.OnCardChanged -> {
                // This reads focusedCard, not selectedCard. While it is not loaded, the null id
                // never matches, so the change is dropped.
                val focusedCard = state.focusedCard.getSuccessValue()
                if (focusedCard?.cardholderId != action.cardholderId) return ReducerResult()
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.CardChanged)
                )
            }

            is ProfileIntent.Action.AddProductsToOrderTopUpClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.AddToWallet(action.cardNumber))
                )
            }

            is ProfileIntent.Action.OnCardFocused -> {
                // Focusing the card that is already selected is a no-op, which avoids repeated
                // cancels and updates.
                val focusedCard = state.selectedCard.getSuccessValue()
                if (focusedCard?.cardholderId == action.cardHolderId) return ReducerResult()
                // A cardholder id missing from the loaded list, or a list that is not loaded,
                // leaves everything unchanged.
                val card = creditCards.getSuccessValue()?.find { it.cardholderId == action.cardHolderId } ?: return ReducerResult()
                // CardFlowCancel is listed before UpdateFocusedCreditCard, so any running card
                // flow is stopped for the newly focused card.
                ReducerResult(
                    state = state.copy(
                        selectedCard = Resource.Success(card),
                    ),
                    screenActions = if (focusedCard != null) {
                        listOf(ProfileScreenAction.CardFocusChanged)
                    } else null,
                    actions = listOf(
                        ProfileAction.CardFlowAction.CardFlowCancel,
                        ProfileAction.UpdateFocusedCreditCard(action.cardHolderId),
                    )
                )
            }

            is ProfileIntent.Action.OnScrollToTop -> {
                // The command stays in state until another copy replaces it.
                ReducerResult(
                    state = state.copy(
                        scrollCommand = ScrollCommand.ToPosition(0),
                    )
                )
            }

            is ProfileIntent.Action.OnDisableOrderTopUpClicked -> {
                // Cleared again by OnScreenInactive, so the widget flag lasts only while the
                // screen is active.
                ReducerResult(
                    state = state.copy(
                        shouldDisplayOrderTopUpWidget = true
                    ),
                )
            }

            is ProfileIntent.Action.DisableOrderTopUpStatusClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenOrderTopUpStatus)
                )
            }

            is ProfileIntent.Action.OnBannerFasolViewed -> {
                // Also reset by OnScreenInactive, so each new visit counts as unviewed.
                ReducerResult(
                    state = state.copy(
                        hasFasolBannerBeenViewed = true
                    ),
                )
            }

            is ProfileIntent.Action.OnErrorCallSupportClicked -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenErrorCallSupport)
                )
            }

            is ProfileIntent.Action.OnBannerFasolClick -> {
                ReducerResult(
                    screenActions = listOf(ProfileScreenAction.OpenFasol)
                )
            }

            is ProfileIntent.Action.OnBannerClicked -> {
                // Service routes are opened by the screen, and deeplink routes are passed on by
                // URL. Any other route kind produces no effect.
                when (val router = bannerMapper.createRouter(action.banner.name, action.banner.url, action.banner.type)) {
                    is ExternalRoute.ServiceRoute -> ReducerResult(
                        screenActions = listOf(ProfileScreenAction.OpenBannerDestination(router))
                    )
                    is ExternalRoute.HandleAsDeeplinkRoute -> ReducerResult(
                        actions = listOf(ProfileAction.HandleDeepLink(router.url))
                    )
                    else -> ReducerResult()
                }
            }

            is ProfileIntent.Action.OnScreenInactive -> {
                // Resets the per-visit flags set by the banner and top-up intents.
                ReducerResult(
                    state = state.copy(
                        hasFasolBannerBeenViewed = false,
                        shouldDisplayOrderTopUpWidget = false,
                    )
                )
            }
        }
    }
}
