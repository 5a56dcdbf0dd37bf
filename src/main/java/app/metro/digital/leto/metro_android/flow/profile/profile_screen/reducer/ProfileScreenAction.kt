/*
 * Defines the closed set of actions for the profile screen. Most of them are cases named Open...;
 * the rest cover toasts, error display, wallet, card changes and focus, and app restart. Cases
 * that carry nothing are data objects. Cases that need input are data classes, and their equality
 * rests on their single property.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import unnamed.ExternalRoute
import unnamed.PersonalCabinetInfo

/**
 * Sealed, so a when over an action can be exhaustive with no else branch, and adding a case forces
 * each such when to handle it.
 */
sealed interface ProfileScreenAction {
    data class AddToWallet(val cardNumber: String) : ProfileScreenAction

    /**
     * A data object is a single instance with equals by type and a readable toString.
     */
    data object CardChanged : ProfileScreenAction

    data class OpenCardBarcode(val card: CardQR) : ProfileScreenAction

    data class ShowToast(val text: Text) : ProfileScreenAction

    data object OpenErrorCallSupport : ProfileScreenAction

    /**
     * Two DisplayError values are equal only when their Throwables are equal, which is identity
     * unless the subclass overrides equals.
     */
    data class DisplayError(val throwable: Throwable) : ProfileScreenAction

    /**
     * The Boolean is the only state this case carries, so true and false give unequal actions.
     */
    data class OpenAlcoguru(val isOnboarding: Boolean) : ProfileScreenAction

    data object OpenMyData : ProfileScreenAction

    data object OpenContactSupportDialog : ProfileScreenAction

    data object OpenUserDoesNotHaveEmailDialog : ProfileScreenAction

    data object OpenProfileInfoDetail : ProfileScreenAction

    data object OpenMetropolia : ProfileScreenAction

    data object OpenMyAddresses : ProfileScreenAction

    data object OpenMetroBonus : ProfileScreenAction

    data class OpenBannerDestination(val destination: ExternalRoute) : ProfileScreenAction

    data object OpenMyOrders : ProfileScreenAction

    data object OpenBringAFriend : ProfileScreenAction

    data object OpenCoupons : ProfileScreenAction

    data object OpenFavorites : ProfileScreenAction

    data object OpenFasol : ProfileScreenAction

    data class OpenForBusiness(val cabinet: PersonalCabinetInfo) : ProfileScreenAction

    data object OpenPreviouslyPurchasedProducts : ProfileScreenAction

    data object OpenOrderTopUpDisabledMessage : ProfileScreenAction

    data object OpenBonuses : ProfileScreenAction

    data object RestartApp : ProfileScreenAction

    data object OpenSettings : ProfileScreenAction

    data object OpenNotifications : ProfileScreenAction

    data object OpenFeedbackMessage : ProfileScreenAction

    data object OpenShoppingMalls : ProfileScreenAction

    data object OpenFaq : ProfileScreenAction

    data object OpenShoppingList : ProfileScreenAction

    data class FocusCard(val card: CreditCardBonuses) : ProfileScreenAction
}
