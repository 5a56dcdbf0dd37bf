/*
 * Collects the profile details state into one immutable value, where each separately loaded piece
 * of data is its own Resource and starts as Loading. Changes are made by copying the data class
 * with new field values. The three update resources for name, birth date and email default to
 * null, meaning no such update has begun.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

/**
 * retryCount starts at zero, isInEditMode at false and updatedEmail at null, while logoutResult
 * starts as a Determinate RefreshEvent instead of a Resource.
 */
data class ProfileInfoDetailsState(
    val user: Resource<Optional<UserEntity>> = Resource.Loading(),
    val cardProfile: Resource<CreditCardProfile> = Resource.Loading(),
    val emailConfirmationInfo: Resource<EmailConfirmationInfo> = Resource.Loading(),
    val personalCabinetStatus: Resource<LkStatusResult> = Resource.Loading(),
    val legalEntityInfo: Resource<Any> = Resource.Loading(),
    val customerResponse: Resource<CustomerResponse> = Resource.Loading(),

    val userNameUpdateResource: Resource<ProfileInfoInput>? = null,
    val birthDateUpdateResource: Resource<String>? = null,
    val emailUpdateResource: Resource<String>? = null,
    val address: Resource<AddressState> = Resource.Loading(),

    val notifyByPhoneStatus: Resource<Boolean> = Resource.Loading(),
    val notifyByEmailStatus: Resource<Boolean> = Resource.Loading(),
    val accountDeletionState: Resource<AccountDeletionState> = Resource.Loading(),

    val isInEditMode: Boolean = false,
    val retryCount: Int = 0,
    val updatedEmail: String? = null,
    val logoutResult: Determinate = Determinate.RefreshEvent(),
    val hasOrderDraft: Resource<Boolean> = Resource.Loading(),
)
