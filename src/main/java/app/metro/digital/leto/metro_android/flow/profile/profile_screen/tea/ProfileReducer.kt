/*
 * Maps each profile-screen intent to a StateUpdate that can carry a new ProfileState, one-off
 * screen effects (ProfileScreenAction, such as opening a screen or dialog) and commands
 * (ProfileAction, such as loading data). The reducer itself does no loading. Refresh intents only
 * emit load commands, most clicks emit a single effect, and only a few branches copy state. The
 * two injected mappers are used only by the card barcode branch and the banner branch. Data in
 * state is wrapped in Resource values read through getSuccessValue, which can give null, so the
 * card-related branches return an empty StateUpdate until cards are available.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.BannerRouterFactory
import unnamed.CreditCardMappers
import unnamed.ExternalRoute
import unnamed.ProfileState
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import com.metro.tea.core.reducer.StateUpdate
import unnamed.ScrollCommand
import unnamed.getSuccessValue

/**
 * qrMapper turns a found card into the barcode payload, and bannerMapper decides which kind of
 * route a clicked banner becomes.
 */
class ProfileReducer(
    val qrMapper: CreditCardMappers,
    val bannerMapper: BannerRouterFactory,
) : Reducer<ProfileState, ProfileIntent.Action, ProfileScreenAction, ProfileAction> {

    /**
     * The when is used as an expression with no else, so it must cover every ProfileIntent.Action
     * subtype, and a new subtype needs its own branch here.
     */
    override fun reduce(
        state: ProfileState,
        action: ProfileIntent.Action,
    ): StateUpdate<ProfileState, ProfileScreenAction, ProfileAction> {
        // Read once up front and shared by the barcode and card-focus branches.
        val creditCards = state.creditCards
        return when (action) {
            is ProfileIntent.Action.OnRefresh -> {
                // A full refresh leaves state untouched and emits six load commands. Notifications
                // and coupons are not among them; they reload only through OnRefreshUserInfoBar.
                StateUpdate(
                    commands = listOf(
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
                StateUpdate(commands = listOf(ProfileAction.LoadCreditCards))
            }

            is ProfileIntent.Action.OnRefreshUserInfoBar -> {
                StateUpdate(
                    commands = listOf(
                        ProfileAction.LoadNotifications,
                        ProfileAction.LoadCoupons,
                        ProfileAction.LoadCreditCards
                    )
                )
            }

            is ProfileIntent.Action.OnRefreshError -> {
                // The counter is bumped on every retry, for example from 2 to 3, so each repeated
                // error still yields a state that differs from the previous one, even when retry
                // was already true.
                StateUpdate(
                    state = state.copy(
                        retry = true,
                        restartAnimationCount = state.restartAnimationCount + 1,
                    ),
                    commands = listOf(ProfileAction.LoadCreditCards)
                )
            }

            is ProfileIntent.Action.OnAddProductsToBasketClicked -> {
                // This click produces a command rather than a screen effect, and state is left as
                // is.
                StateUpdate(commands = listOf(ProfileAction.DisableOrderTopUp))
            }

            is ProfileIntent.Action.OnBonusesClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenBonuses)
                )
            }

            is ProfileIntent.Action.OnCouponsClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenCoupons)
                )
            }

            is ProfileIntent.Action.OnNotificationsClick -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenNotifications)
                )
            }

            is ProfileIntent.Action.OnMenuPreviouslyPurchasedClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenPreviouslyPurchasedProducts)
                )
            }

            is ProfileIntent.Action.OnMenuMyAddressesClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenMyAddresses)
                )
            }

            is ProfileIntent.Action.OnMenuContactSupportClicked -> {
                // If the user isn't loaded, or the email is null, empty or only spaces (for
                // example "  "), the no-email dialog opens instead of the support dialog.
                if (state.userEntity.getSuccessValue()?.email.isNullOrBlank()) {
                    StateUpdate(
                        effects = listOf(ProfileScreenAction.OpenUserDoesNotHaveEmailDialog)
                    )
                } else {
                    StateUpdate(
                        effects = listOf(ProfileScreenAction.OpenContactSupportDialog)
                    )
                }
            }

            is ProfileIntent.Action.OnMenuFaqClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenFaq)
                )
            }

            is ProfileIntent.Action.OnMenuAlcoguruClicked -> {
                // The isOnboarding flag from the intent is passed through unchanged to the effect.
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenAlcoguru(action.isOnboarding))
                )
            }

            is ProfileIntent.Action.OnMenuFavoritesClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenFavorites)
                )
            }

            is ProfileIntent.Action.OnMenuForBusinessClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenForBusiness(action.cabinet))
                )
            }

            is ProfileIntent.Action.OnMenuMetroBonusClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenMetroBonus)
                )
            }

            is ProfileIntent.Action.OnMenuMetropoliaClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenMetropolia)
                )
            }

            is ProfileIntent.Action.OnMenuMyDataClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenMyData)
                )
            }

            is ProfileIntent.Action.OnMenuMyOrdersClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenMyOrders)
                )
            }

            is ProfileIntent.Action.OnMenuShoppingMallsClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenShoppingMalls)
                )
            }

            is ProfileIntent.Action.OnMenuSettingsClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenSettings)
                )
            }

            is ProfileIntent.Action.OnMenuShoppingListClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenShoppingList)
                )
            }

            //region Support Message Actions

            is ProfileIntent.Action.OnMessageToSupportClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenFeedbackMessage)
                )
            }

            //endregion

            //region Credit Card Actions

            is ProfileIntent.Action.OnCardMyDataClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenProfileInfoDetail)
                )
            }

            is ProfileIntent.Action.OnCardBarcodeClicked -> {
                // There are two silent exits. If cards are not loaded, or no card has the clicked
                // cardholderId, no effect is emitted.
                val cards = creditCards.getSuccessValue() ?: return StateUpdate()
                val card = cards.find {
                    it.cardholderId == action.cardholderId
                } ?: return StateUpdate()
                StateUpdate(
                    effects = listOf(
                        ProfileScreenAction.OpenCardBarcode(
                            qr = qrMapper.toCardQr(card),
                        )
                    )
                )
            }

            is ProfileIntent.Action.OnCardChanged -> {
                // CardChanged is emitted only when the intent's cardholderId equals that of the
                // currently focused card. Any other card, or an unloaded focused card, gives an
                // empty update.
                val focusedCard = state.focusedCard.getSuccessValue()
                if (focusedCard?.cardholderId != action.cardholderId) return StateUpdate()
                StateUpdate(
                    effects = listOf(ProfileScreenAction.CardChanged)
                )
            }

            is ProfileIntent.Action.AddProductsToOrderTopUpClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.AddToWallet(action.cardNumber))
                )
            }

            is ProfileIntent.Action.OnCardFocused -> {
                // This branch compares against selectedCard. Focusing the card that is already
                // selected is a no-op, and so is focusing an id that is not in the loaded cards.
                val focusedCard = state.selectedCard.getSuccessValue()
                if (focusedCard?.cardholderId == action.cardHolderId) return StateUpdate()
                val card = creditCards.getSuccessValue()?.find { it.cardholderId == action.cardHolderId } ?: return StateUpdate()
                // The chosen card is stored as selectedCard. CardFocusChanged is emitted only when
                // some card was selected before, so the first focus after loading produces no
                // effect. The card-flow cancel command is listed before the focus update.
                StateUpdate(
                    state = state.copy(
                        selectedCard = Resource.Success(card),
                    ),
                    effects = if (focusedCard != null) {
                        listOf(ProfileScreenAction.CardFocusChanged)
                    } else null,
                    commands = listOf(
                        ProfileAction.CardFlowAction.CardFlowCancel,
                        ProfileAction.UpdateFocusedCreditCard(action.cardHolderId),
                    )
                )
            }

            is ProfileIntent.Action.OnScrollToTop -> {
                // The scroll request lives in state as ToPosition(0) and is not cleared by this
                // reducer.
                StateUpdate(
                    state = state.copy(
                        scrollCommand = ScrollCommand.ToPosition(0),
                    )
                )
            }

            is ProfileIntent.Action.OnDisableOrderTopUpClicked -> {
                // This flag is set to true here and set back to false only by OnScreenInactive.
                StateUpdate(
                    state = state.copy(
                        shouldDisplayOrderTopUpWidget = true
                    ),
                )
            }

            is ProfileIntent.Action.DisableOrderTopUpStatusClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenOrderTopUpStatus)
                )
            }

            is ProfileIntent.Action.OnBannerFasolViewed -> {
                // This flag is cleared again by OnScreenInactive.
                StateUpdate(
                    state = state.copy(
                        hasFasolBannerBeenViewed = true
                    ),
                )
            }

            is ProfileIntent.Action.OnErrorCallSupportClicked -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenErrorCallSupport)
                )
            }

            is ProfileIntent.Action.OnBannerFasolClick -> {
                StateUpdate(
                    effects = listOf(ProfileScreenAction.OpenFasol)
                )
            }

            is ProfileIntent.Action.OnBannerClicked -> {
                // A ServiceRoute becomes a screen effect carrying the route itself. A
                // HandleAsDeeplinkRoute becomes a command carrying only its url. Any other route
                // type produces nothing.
                when (val router = bannerMapper.createRouter(action.banner.name, action.banner.url, action.banner.type)) {
                    is ExternalRoute.ServiceRoute -> StateUpdate(
                        effects = listOf(ProfileScreenAction.OpenBannerDestination(router))
                    )
                    is ExternalRoute.HandleAsDeeplinkRoute -> StateUpdate(
                        commands = listOf(ProfileAction.HandleDeepLink(router.url))
                    )
                    else -> StateUpdate()
                }
            }

            is ProfileIntent.Action.OnScreenInactive -> {
                // Leaving the screen resets both flags, so each time the screen is active again
                // they start from false.
                StateUpdate(
                    state = state.copy(
                        hasFasolBannerBeenViewed = false,
                        shouldDisplayOrderTopUpWidget = false,
                    )
                )
            }
        }
    }
}
