/*
 * Declares the profile screen's result messages. Each is a data class that wraps one load's
 * Resource, so two results with equal values compare equal and copy() is available.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfo
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import unnamed.AlcoguruConfig
import unnamed.Resource

/**
 * The store-based profile's messages of this package's generation: the results that its mappers
 * build from each load, each carrying the load's value as it came (read as `value` by the reducer
 * of that generation).
 */
internal sealed interface ProfileIntent {

    /**
     * Because Result2 is sealed, a when over it must either name each of these subtypes or have an
     * else branch.
     */
    sealed interface Result2 : ProfileIntent {
        /**
         * The card is nullable inside the Resource, so a load can succeed and still carry no card;
         * FocusedCreditCardState and MetropolisState keep the same rule.
         */
        data class ActiveCreditCardState(val value: Resource<UnifiedCreditCard?>) : Result2
        data class FocusedCreditCardState(val value: Resource<UnifiedCreditCard?>) : Result2
        data class CreditCardsReceived(val value: Resource<PulseItemsList<UnifiedCreditCard>>) : Result2
        data class AlcoguruConfigReached(val value: Resource<AlcoguruConfig>) : Result2
        data class AlcoguruStatusReached(val value: Resource<AlcoguruStatus>) : Result2
        data class B2BServiceStateReceived(val value: Resource<B2bServiceState>) : Result2
        /**
         * The fully qualified name is needed because this message has the same simple name,
         * BringAFriendState, as the value class of this package that it wraps. EmailConfirmState
         * below does the same.
         */
        data class BringAFriendState(val value: Resource<app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea.BringAFriendState>) : Result2
        data class CouponsCountReached(val value: Resource<Int>) : Result2
        data class EmailConfirmState(val value: Resource<app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea.EmailConfirmState>) : Result2
        data class FasolActiveState(val value: Resource<FasolShort>) : Result2
        data class FasolBannerReached(val value: Resource<String>) : Result2
        data class FasolState(val value: Resource<BaseModels.Fasol.Stateful.FasolState>) : Result2
        data class MetropoliaBalanceReceived(val value: Resource<Money>) : Result2
        data class MetropolisState(val value: Resource<MetropolisStateful?>) : Result2
        data class NotificationsReceived(val value: Resource<PulseItemsList<Notification>>) : Result2
        /**
         * This is the only result that holds a plain Boolean and no Resource.
         */
        data class OnOrderTopUpActiveUpdated(val value: Boolean) : Result2
        data class UserInfoReceived(val value: Resource<UserInfo>) : Result2
    }
}
