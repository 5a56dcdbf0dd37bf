/*
 * Defines the closed set of commands for the profile info details flow. Commands with no input are
 * data object singletons, and commands that need input are data classes that carry it as fields.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import unnamed.OrderDraftCreate
import unnamed.ProfileInfoInput

/**
 * Because the interface is sealed, a when expression over it can be exhaustive without an else
 * branch, so adding a variant stops such expressions from compiling until they handle it.
 */
sealed interface ProfileInfoDetailsCommand {

    data object SubscribeToAddress : ProfileInfoDetailsCommand

    data object SubscribeToUserUpdates : ProfileInfoDetailsCommand

    data object ResendEmail : ProfileInfoDetailsCommand

    data object GetPersonalCabinetStatus : ProfileInfoDetailsCommand

    data object GetNotifyByEmailStatus : ProfileInfoDetailsCommand

    data object GetNotifyByPhoneStatus : ProfileInfoDetailsCommand

    data object GetAccountDeletionState : ProfileInfoDetailsCommand

    data object GetEmailConfirmationInfo : ProfileInfoDetailsCommand

    data object FetchOrderDraft : ProfileInfoDetailsCommand

    data object Logout : ProfileInfoDetailsCommand

    data object ClearAllDbDataAndLogOut : ProfileInfoDetailsCommand

    data class UpdateBirthDate(val birthDate: String) : ProfileInfoDetailsCommand

    data class UpdateContactInBasket(val userContact: Contact) : ProfileInfoDetailsCommand

    data class UpdateName(val input: ProfileInfoInput) : ProfileInfoDetailsCommand

    data class UpdateEmail(val email: String) : ProfileInfoDetailsCommand

    data object GetDefaultB2bCustomerId : ProfileInfoDetailsCommand

    /**
     * Carries the customer id to look up, unlike GetDefaultB2bCustomerId, which takes no input.
     */
    data class GetB2bCustomer(val customerId: String) : ProfileInfoDetailsCommand

    data class CreateBasket(val params: OrderDraftCreate) : ProfileInfoDetailsCommand

    data object GetCardProfile : ProfileInfoDetailsCommand
}
