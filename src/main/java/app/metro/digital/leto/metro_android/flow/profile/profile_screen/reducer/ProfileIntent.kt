/*
 * Defines the closed set of inputs for the profile screen: one sealed branch for user gestures and
 * screen events, another for the outcomes of data loads and operations, both under ProfileIntent
 * so a single handler can take either kind. Because every level is sealed, a `when` over
 * ProfileIntent, ProfileScreenAction or ProfileScreenResult can be exhaustive without an else
 * branch, and adding a subtype makes each such `when` fail to compile until it handles the new
 * case. Actions carry only the identifiers or models a click needs, while most results wrap their
 * payload in Resource.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import unnamed.AddressState
import unnamed.AlcoguruConfig
import unnamed.B2bServiceConfig
import unnamed.CouponSummary
import unnamed.EmailConfirmationInfo
import unnamed.FasolState
import unnamed.MetropoliaState
import unnamed.MetropolisBalanceNew
import unnamed.NotificationsCount
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.PersonalCabinetInfo
import unnamed.PromoEligibility
import unnamed.Resource

/**
 * Sealed and internal, so every subtype has to be declared in this module and package, and code
 * outside the module cannot see the hierarchy.
 */
internal sealed interface ProfileIntent {

    /**
     * Events with no context are data objects, which makes each one a singleton with a stable
     * toString. Events that need context are data classes whose equality compares their fields:
     * two OnCardBarcodeClicked with the same cardholderId are equal.
     */
    sealed interface ProfileScreenAction : ProfileIntent {
        data object OnScreenInactive : ProfileScreenAction
        data object OnErrorCallSupportClicked : ProfileScreenAction
        data object OnRefreshError : ProfileScreenAction

        data object OnRefreshUserInfoBar : ProfileScreenAction
        data object OnCardChanged : ProfileScreenAction
        data object OnRefreshCards : ProfileScreenAction
        data class OnCardBarcodeClicked(val cardholderId: String) : ProfileScreenAction
        data class OnCardMyDataClicked(val cardholderId: String) : ProfileScreenAction
        data object OnDisableOrderTopUpClicked : ProfileScreenAction
        data class OnCardFocused(val cardHolderId: String) : ProfileScreenAction

        data object OnMenuMyDataClicked : ProfileScreenAction
        data object OnMenuMetropoliaClicked : ProfileScreenAction
        data object OnMenuMyOrdersClicked : ProfileScreenAction
        data object OnMenuShoppingListClicked : ProfileScreenAction
        data object OnMenuShoppingMallsClicked : ProfileScreenAction
        data object OnMenuPreviouslyPurchasedClicked : ProfileScreenAction
        /**
         * The flag is fixed when the click is created, so the handler receives the value the menu
         * held at the moment it was tapped.
         */
        data class OnMenuAlcoguruClicked(val isOnboarding: Boolean) : ProfileScreenAction

        /**
         * Carries the whole PersonalCabinetInfo rather than an id, so the handler gets the cabinet
         * exactly as the screen had it.
         */
        data class OnMenuForBusinessClicked(val cabinet: PersonalCabinetInfo) : ProfileScreenAction

        data object OnMenuMyAddressesClicked : ProfileScreenAction
        data object OnMenuFavoritesClicked : ProfileScreenAction
        data object OnMenuMetroBonusClicked : ProfileScreenAction
        data object OnMessageToSupportClicked : ProfileScreenAction
        data object OnMenuContactSupportClicked : ProfileScreenAction
        data object OnMenuFaqClicked : ProfileScreenAction
        data object OnMenuSettingsClicked : ProfileScreenAction
        data object OnCouponsClicked : ProfileScreenAction

        data object OnBonusesClicked : ProfileScreenAction
        data object OnBannerFasolClick : ProfileScreenAction
        data object OnBannerFasolViewed : ProfileScreenAction
        data object OnBannerBringAFriendClick : ProfileScreenAction
        data object OnBannerBringAFriendViewed : ProfileScreenAction

        data class OnBannerClicked(val banner: Banner) : ProfileScreenAction
        data class OnAddToWalletClicked(val cardNumber: String) : ProfileScreenAction
        data object OnRefresh : ProfileScreenAction
        data object OnNotificationsClick : ProfileScreenAction
    }


    sealed interface ProfileScreenResult : ProfileIntent {
        /**
         * Idle is a plain class, not a data object, so equals falls back to identity and Idle() !=
         * Idle(). As a result, a consumer that skips values equal to the previous one still sees
         * each new Idle.
         */
        class Idle : ProfileScreenResult
        data class UserInfoReceived(val resource: Resource<UserEntity>) : ProfileScreenResult
        data class OnOrderTopUpActiveUpdated(val isActive: Boolean) : ProfileScreenResult
        data object OrderTopUpDisabled : ProfileScreenResult
        data class OnActiveCreditCardUpdated(val resource: Resource<CreditCardBonuses>) :
            ProfileScreenResult

        data class OnFocusedCreditCardUpdated(val resource: Resource<CreditCardBonuses>) :
            ProfileScreenResult

        /**
         * Pairs the card holder id with that card's load outcome, so a result can be matched to
         * its card even when several cards were focused one after another.
         */
        data class CardFocusingReceived(
            val cardHolderId: String,
            val process: Resource<CreditCardBonuses>
        ) : ProfileScreenResult

        data class CreditCardsReceived(val resource: Resource<List<CreditCardBonuses>>) :
            ProfileScreenResult

        /**
         * Resource<Unit> reports only the outcome of binding, so the affected card travels
         * alongside it.
         */
        data class CardBindingReceived(
            val card: CreditCardBonuses,
            val process: Resource<Unit>
        ) :
            ProfileScreenResult

        data class B2BServiceStateReceived(val resource: Resource<B2bServiceConfig>) :
            ProfileScreenResult

        data class MetropolisStateReceived(val resource: Resource<MetropoliaState>) :
            ProfileScreenResult

        data class CouponsCountReached(val resource: Resource<CouponSummary>) :
            ProfileScreenResult

        data class FasolBannerReached(val state: Resource<Banner>) :
            ProfileScreenResult

        data class AlcoguruConfigReached(
            val config: Resource<AlcoguruConfig>
        ) : ProfileScreenResult

        /**
         * The Boolean sits inside an Optional inside a Resource, two layers a handler must unwrap
         * to reach the value.
         */
        data class AlcoguruStatusReached(
            val status: Resource<Optional<Boolean>>
        ) : ProfileScreenResult

        data class FasolActiveStateReceived(val resource: Resource<Boolean>) :
            ProfileScreenResult

        data class FasolStateReached(val state: Resource<FasolState>) :
            ProfileScreenResult

        data class EmailConfirmStateReceived(val resource: Resource<EmailConfirmationInfo>) :
            ProfileScreenResult

        data class BringAFriendStateReceived(val resource: Resource<PromoEligibility>) :
            ProfileScreenResult

        /**
         * Unlike the neighbouring results, the address arrives as an AddressState directly, not
         * wrapped in Resource.
         */
        data class AddressInfoUpdated(val address: AddressState) :
            ProfileScreenResult

        /**
         * Carries no payload, and being a data object, every emission is the same instance.
         */
        data object LogoutCompleted : ProfileScreenResult
        data class MetropoliaBalanceReceived(val resource: Resource<MetropolisBalanceNew>) :
            ProfileScreenResult

        data class NotificationsReceived(val resource: Resource<NotificationsCount>) :
            ProfileScreenResult
    }
}
