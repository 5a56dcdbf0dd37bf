/*
 * Reduces each profile-screen event against the current ProfileInfoDetailsState into a StateUpdate
 * that carries an optional new state, optional UI events and optional commands. Saving the edit
 * form checks the input, compares it with the stored card holder and queues name, birth-date and
 * email update commands. The same save can also queue a basket contact update or basket creation.
 * Later result events store each update's Resource and decide whether edit mode stays on. The
 * email update is held in updatedEmail while another update is in flight, and whichever of the
 * name or birth-date results arrives first sends it. The remaining branches copy loaded data into
 * the state or turn sign-out, deletion and resend requests into dialogs, links or commands.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import android.util.Patterns
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import unnamed.AddressReached
import unnamed.AddressState
import unnamed.AddressStateReached
import unnamed.BirthDateUpdateResultReached
import unnamed.CardProfileReached
import unnamed.CustomerReached
import unnamed.DefaultCustomerIdReached
import unnamed.DeleteAccountRequested
import unnamed.EditModeDisabled
import unnamed.EditModeEnabled
import unnamed.EmailResendResultReached
import unnamed.LogoutConfirmed
import unnamed.LogoutResult
import unnamed.LogoutResultReached
import unnamed.NameUpdateResult
import unnamed.NetworkErrorMapper
import unnamed.NotifyByEmailStatusReached
import unnamed.NotifyByPhoneStatusReached
import unnamed.NotifyByPushStatusReached
import unnamed.NotifyBySmsStatusReached
import unnamed.OrderDraftCreate
import unnamed.OrderDraftReached
import unnamed.ProfileInfoDetailsState
import unnamed.ProfileInfoInput
import unnamed.ProfileInfoInputSaved
import unnamed.ProfileInfoMapper
import unnamed.ProfileInfoNotificationEvent
import com.metro.tea.core.reducer.Reducer
import unnamed.RefreshRequested
import unnamed.ResendEmailRequested
import unnamed.Resource
import unnamed.ScreenState
import unnamed.ScreenStateReached
import com.metro.tea.core.reducer.StateUpdate
import unnamed.UnitValue
import unnamed.UserUpdated
import unnamed.getSuccessValue
import unnamed.id
import unnamed.mapOrNull
import unnamed.toBoolean
import www.metro.com.R

/**
 * effectUtils is read only through containsType, which decides isInEditMode once a name,
 * birth-date or email result comes back.
 */
class ProfileInfoReducer(
    val effectUtils: ProfileInfoEffectUtils,
    val mapper: ProfileInfoMapper
) : Reducer<ProfileInfoDetailsState, ProfileInfoNotificationEvent, ProfileInfoEvent, ProfileInfoDetailsCommand> {

    /**
     * Every branch returns a fresh StateUpdate built from cs and ce. A branch that changes nothing
     * passes null for the state, the events or the commands, so a branch with no commands and no
     * events may set all three to null.
     */
    override fun reduce(cs: ProfileInfoDetailsState, ce: ProfileInfoNotificationEvent): StateUpdate<ProfileInfoDetailsState, ProfileInfoEvent, ProfileInfoDetailsCommand> {
        // These four values are read from the state before any branch runs. Result branches pass
        // two of the three update resources to containsType and read updatedProfile to send a
        // held-back email.
        val email = cs.emailUpdateResource
        val name = cs.userNameUpdateResource
        val birthDate = cs.birthDateUpdateResource
        val updatedProfile = cs.updatedEmail

        return when (ce) {
            is EditModeEnabled -> {
                StateUpdate(
                    cs.copy(isInEditMode = true), null, null
                )
            }
            is EditModeDisabled -> {
                StateUpdate(
                    cs.copy(isInEditMode = false), null, null
                )
            }
            is ProfileInfoInputSaved -> {
                val profileInfo = ce.input
                val newEmail = profileInfo.email
                val newDate = profileInfo.dateOfBirth

                // An empty email counts as valid, so the user can clear the field. Only a
                // non-empty value has to match the platform email pattern.
                val isValidEmail =
                    newEmail.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(newEmail)
                        .matches()
                // The email check runs before the first-name check, so input with both problems
                // shows only the invalid-email toast. Neither rejection changes the state, so edit
                // mode stays on.
                if (!isValidEmail) {
                    StateUpdate(
                        null,
                        listOf(ProfileInfoEvent.ShowToastMessage(R.string.invalid_email_error)),
                        null
                    )
                } else if (profileInfo.firstName.isBlank()) {
                    StateUpdate(
                        null,
                        listOf(ProfileInfoEvent.ShowValidationError(R.string.empty_first_name_message)),
                        null
                    )
                } else {
                    // The save is compared against the card profile only when it has loaded
                    // successfully. Without a card holder the form leaves edit mode and sends no
                    // command, so the input is dropped.
                    val cardProfile = getSuccessValue(cs.cardProfile)
                    val cardHolder = cardProfile?.cardholder

                    when {
                        cardProfile == null -> {
                            StateUpdate(
                                cs.copy(isInEditMode = false),
                                null,
                                null
                            )
                        }
                        cardHolder == null -> {
                            StateUpdate(
                                cs.copy(isInEditMode = false),
                                null,
                                null
                            )
                        }
                        else -> {
                            val phoneConfig2 = cardHolder.phone2No
                            val phoneConfig = cardHolder.mobilePhoneNo

                            val commands = mutableListOf<ProfileInfoDetailsCommand>()

                            var newName = updatedProfile

                            // Both the full name and the birth date must match the card holder for
                            // the name update to be skipped. A changed birth date alone therefore
                            // also queues UpdateName.
                            val isNameNested =
                                cardHolder.authPersonFirstName == profileInfo.fullName() &&
                                cardHolder.birthDate == newDate

                            // A null resource means no name update was started. Loading(0) marks
                            // one as pending until RefreshRequested brings its result.
                            val nameUpdateNew: Resource<ProfileInfoInput>? = when {
                                isNameNested -> {
                                    null
                                }
                                else -> {
                                    // UpdateName carries the whole input, not only the name
                                    // fields.
                                    commands += ProfileInfoDetailsCommand.UpdateName(profileInfo)
                                    Resource.Loading(0)
                                }
                            }

                            // Compares the stored birthDate with the entered dateOfBirth. When they
                            // differ, UpdateBirthDate is sent with that date and
                            // birthDateUpdateResource becomes Loading.
                            val isNewDate =
                                cardHolder.birthDate != newDate
                            val birthDateUpdateNew: Resource<String>? = when {
                                isNewDate -> {
                                    commands += ProfileInfoDetailsCommand.UpdateBirthDate(
                                        newDate
                                    )
                                    Resource.Loading(0)
                                }
                                else -> {
                                    null
                                }
                            }

                            // A null emailAddress on the card holder differs from any entered
                            // string, including an empty one.
                            val isNewEmail = cardHolder.emailAddress != newEmail

                            val emailUpdateNew: Resource<String>? = when {
                                isNewEmail -> {
                                    // Only email changed, so UpdateEmail goes out now. If the name
                                    // also changed, commands already holds UpdateName, and the new
                                    // email is kept in updatedEmail and sent after that result
                                    // arrives. In both cases emailUpdateResource becomes Loading.
                                    if (commands.isEmpty()) {
                                        commands += ProfileInfoDetailsCommand.UpdateEmail(newEmail)
                                    } else {
                                        // The email is sent once the other pending updates have finished
                                        newName = newEmail
                                    }
                                    Resource.Loading(0)
                                }
                                else -> {
                                    null
                                }
                            }

                            // The basket contact is touched only when at least one profile update
                            // starts. Each non-null resource here matches a command already added
                            // above.
                            if (nameUpdateNew != null || birthDateUpdateNew != null || emailUpdateNew != null
                            ) {
                                // With a known basket, its contact is replaced with the new name,
                                // birth date, email and the mobile number, falling back to
                                // phone2No.
                                when (getSuccessValue(cs.hasBasket).toBoolean()) {
                                    true -> {
                                        ProfileInfoDetailsCommand.UpdateContactInBasket(
                                            Contact(
                                                profileInfo.fullName(),
                                                newDate,
                                                profileInfo.email,
                                                phoneConfig ?: phoneConfig2,
                                                true
                                            )
                                        )
                                    }
                                    else -> {
                                        // Without a basket, one is created only when addressState
                                        // holds an AddressInBasket. Any other address state adds
                                        // no basket command.
                                        when (val address = getSuccessValue(cs.addressState)) {
                                            is AddressState.AddressInBasket -> {
                                                val order = address.orderDraftAddress
                                                // An AddressInBasket with a null id yields null, so
                                                // no CreateBasket is queued.
                                                address.id?.let {
                                                    ProfileInfoDetailsCommand.CreateBasket(
                                                        OrderDraftCreate(
                                                            order.orderType,
                                                            order.address?.fullAddress,
                                                            it,
                                                            Contact(
                                                                profileInfo.fullName(),
                                                                newDate,
                                                                profileInfo.email,
                                                                phoneConfig ?: phoneConfig2,
                                                                true
                                                            )
                                                        )
                                                    )
                                                }
                                            }
                                            else -> {
                                                null
                                            }
                                        }
                                    }
                                }.also {
                                    // The basket command is appended after the update commands, so
                                    // it is sent last.
                                    if (it != null) {
                                        commands += it
                                    }
                                }
                            }
                            // Edit mode stays on only while commands were queued. Saving unchanged
                            // input leaves edit mode at once. updatedEmail holds the deferred
                            // email, or keeps its previous value when no deferral was needed.
                            StateUpdate(
                                cs.copy(
                                    userNameUpdateResource = nameUpdateNew,
                                    birthDateUpdateResource = birthDateUpdateNew,
                                    emailUpdateResource = emailUpdateNew,
                                    isInEditMode = commands.isNotEmpty(),
                                    updatedEmail = newName
                                ),
                                null,
                                commands
                            )
                        }
                    }
                }
            }
            is UnitValue -> {
                // This event only asks for the sign-out confirmation dialog. The Logout command
                // waits for LogoutConfirmed.
                StateUpdate(
                    null,
                    listOf(ProfileInfoEvent.ShowConfirmSignOutDialog),
                    null
                )
            }
            is LogoutConfirmed -> {
                // Logout is sent without any state change. Its outcome comes back as
                // LogoutResultReached.
                StateUpdate(
                    null,
                    null,
                    listOf(
                        ProfileInfoDetailsCommand.Logout
                    )
                )
            }
            is DeleteAccountRequested -> {
                // The URL comes from accountDeletionState, which this reducer fills from
                // NotifyByPhoneStatusReached. Until that has loaded successfully, the request does
                // nothing.
                when (val deletionState = getSuccessValue(cs.accountDeletionState)) {
                    null -> {
                        StateUpdate(null, null, null)
                    }
                    else -> {
                        StateUpdate(
                            null, listOf(ProfileInfoEvent.OpenUrl(deletionState.url)), null
                        )
                    }
                }
            }
            is ResendEmailRequested -> {
                StateUpdate(
                    null,
                    null,
                    listOf(
                        ProfileInfoDetailsCommand.ResendEmail
                    )
                )
            }
            is CardProfileReached -> {
                // isCompany is false when the profile did not load or has no card holder.
                val cardHolder =
                    getSuccessValue(ce.cardHolder)?.cardholder?.isCompany.toBoolean()
                StateUpdate(
                    cs.copy(cardProfile = ce.cardHolder),
                    null,
                    buildList {
                        // The default B2B customer id is fetched only for company card holders,
                        // and only while no successful id is already stored.
                        if (cs.defaultB2bCustomerId !is Resource.Data && cardHolder) {
                            this += ProfileInfoDetailsCommand.GetDefaultB2bCustomerId
                        }
                    }
                )
            }
            is UserUpdated -> {
                StateUpdate(
                    cs.copy(user = ce.user),
                    null,
                    null
                )
            }
            is DefaultCustomerIdReached -> {
                // A successful id chains straight into GetB2bCustomer. A loading or failed id is
                // ignored, and the customer arrives later as CustomerReached.
                val customerId = getSuccessValue(ce.id)

                if (customerId != null) {
                    StateUpdate(
                        null,
                        null,
                        listOf(
                            ProfileInfoDetailsCommand.GetB2bCustomer(
                                customerId
                            )
                        )
                    )
                } else {
                    StateUpdate(null, null, null)
                }
            }
            is AddressReached -> {
                StateUpdate(
                    cs.copy(address = ce.address),
                    null,
                    null
                )
            }
            is CustomerReached -> {
                StateUpdate(
                    cs.copy(customerResponse = ce.customerResponse),
                    null,
                    null
                )
            }
            is NotifyByEmailStatusReached -> {
                StateUpdate(
                    cs.copy(notifyByEmailStatus = ce.status),
                    null,
                    null
                )
            }
            is ScreenStateReached -> {
                val raw = ce.resource
                // The stored email resource keeps the raw timestamp but carries ce.state as its
                // data. If building the Data throws, the exception becomes an Error with that same
                // timestamp, and Loading and Error pass through unchanged.
                val safe: Resource<String> = when (raw) {
                    is Resource.Loading -> raw
                    is Resource.Data -> {
                        runCatching {
                            Resource.Data(raw.timestamp, ce.state)
                        }.getOrElse { e ->
                            val timestamp = (raw as Resource.Data<*>).timestamp
                            Resource.Error(timestamp, e)
                        }
                    }
                    is Resource.Error -> raw
                }
                // The events are chosen from the raw ScreenState, not from the mapped string.
                when (raw) {
                    is Resource.Data -> {
                        val events = mutableListOf<ProfileInfoEvent>()
                        val commands = mutableListOf<ProfileInfoDetailsCommand>()
                        // A ThirdState result refreshes the cards and reloads the card profile.
                        // The sign-up success screen opens only when ce.state is not blank, and
                        // any other ScreenState opens the hotline error.
                        if (raw.data is ScreenState.ThirdState) {
                            events += ProfileInfoEvent.UpdateCards
                            commands += ProfileInfoDetailsCommand.GetCardProfile
                            if (!ce.state.isBlank()) {
                                events += ProfileInfoEvent.OpenSignUpSuccess
                            }
                        } else {
                            events += ProfileInfoEvent.OpenHotLineUnknownError
                        }
                        // Edit mode now depends on this email result and on the birth-date and
                        // name resources captured before the branch.
                        StateUpdate(
                            cs.copy(
                                emailUpdateResource = safe,
                                isInEditMode = effectUtils.containsType(
                                    raw,
                                    birthDate,
                                    name
                                )
                            ),
                            events,
                            commands
                        )
                    }
                    is Resource.Error -> {
                        // A failed email update passes its error to the sign-up error screen and
                        // leaves isInEditMode as it was.
                        StateUpdate(
                            cs.copy(
                                emailUpdateResource = safe
                            ),
                            listOf(
                                ProfileInfoEvent.OpenSignUpError(
                                    raw.error
                                )
                            ),
                            null
                        )
                    }
                    is Resource.Loading -> {
                        StateUpdate(
                            cs.copy(
                                emailUpdateResource = safe
                            ),
                            null,
                            null
                        )
                    }
                }
            }
            is BirthDateUpdateResultReached -> {
                val raw = ce.resource
                val safe: Resource<String> = when (raw) {
                    is Resource.Loading -> raw
                    is Resource.Data -> {
                        runCatching {
                            Resource.Data(raw.timestamp, ce.birthDate)
                        }.getOrElse { e ->
                            val timestamp = (raw as Resource.Data<*>).timestamp
                            Resource.Error(timestamp, e)
                        }
                    }
                    is Resource.Error -> raw
                }

                // getSuccessValue gives null for Loading or Error. In that case only the resource
                // is stored, with no events or commands.
                val updateResponse = getSuccessValue(raw)

                when (updateResponse) {
                    null -> {
                        StateUpdate(
                            cs.copy(birthDateUpdateResource = safe),
                            null,
                            null
                        )
                    }
                    else -> {
                        // Only status "success" counts as success. The codes 208, 227 and 229 get
                        // their own ScreenState, but every non-success state leads to the same
                        // hotline error event below.
                        val updateResult = if (updateResponse.status == "success") {
                            ScreenState.ThirdState
                        } else {
                            when (updateResponse.code) {
                                208 -> ScreenState.Error208
                                227 -> ScreenState.Error227
                                229 -> ScreenState.Error229
                                else -> ScreenState.GenericError
                            }
                        }
                        val events = mutableListOf<ProfileInfoEvent>()
                        val commands = mutableListOf<ProfileInfoDetailsCommand>()
                        when (updateResult) {
                            is ScreenState.ThirdState -> {
                                events += ProfileInfoEvent.UpdateCards
                                events += ProfileInfoEvent.OpenSignUpSuccess
                                commands += ProfileInfoDetailsCommand.GetCardProfile
                            }
                            is ScreenState.Error208,
                            is ScreenState.Error227,
                            is ScreenState.Error229,
                            is ScreenState.GenericError -> {
                                events += ProfileInfoEvent.OpenHotLineUnknownError
                            }
                        }
                        // If an email was held back during the save, it is sent now. Because
                        // updatedEmail is then cleared, a later name result finds null and does
                        // not send it again.
                        updatedProfile?.let {
                            commands += ProfileInfoDetailsCommand.UpdateEmail(it)
                        }
                        StateUpdate(
                            cs.copy(
                                birthDateUpdateResource = safe,
                                isInEditMode = effectUtils.containsType(
                                    raw, email, name
                                ),
                                updatedEmail = null
                            ),
                            events,
                            commands
                        )
                    }
                }
            }
            is RefreshRequested -> {
                val raw = ce.resource
                val safe: Resource<ProfileInfoInput> = when (raw) {
                    is Resource.Loading -> raw
                    is Resource.Data -> {
                        runCatching {
                            Resource.Data(raw.timestamp, ce.message)
                        }.getOrElse { e ->
                            val timestamp = (raw as Resource.Data<*>).timestamp
                            Resource.Error(timestamp, e)
                        }
                    }
                    is Resource.Error -> raw
                }

                // As with the birth-date result, a loading or failed name response only updates
                // userNameUpdateResource.
                val updateResponse = getSuccessValue(raw)

                when (updateResponse) {
                    null -> {
                        StateUpdate(
                            cs.copy(userNameUpdateResource = safe),
                            null,
                            null
                        )
                    }
                    else -> {
                        val updateResult = if (updateResponse.status == "success") {
                            NameUpdateResult.Success
                        } else {
                            when (updateResponse.code) {
                                // Code 200 with a status other than "success" still counts as a
                                // failure. Its message comes from data.error.message and may be
                                // null.
                                200 -> NameUpdateResult.MessageError(updateResponse.data?.error?.message)
                                242 -> NameUpdateResult.ValidationError
                                230 -> NameUpdateResult.Error230
                                227 -> NameUpdateResult.Error227
                                208 -> NameUpdateResult.Error208
                                243 -> NameUpdateResult.Error243
                                else -> NameUpdateResult.GenericError
                            }
                        }
                        val commands = mutableListOf<ProfileInfoDetailsCommand>()
                        val events = mutableListOf<ProfileInfoEvent>()
                        var state = cs.copy(
                            userNameUpdateResource = safe,
                            isInEditMode = effectUtils.containsType(
                                raw, email, birthDate
                            )
                        )
                        when (updateResult) {
                            NameUpdateResult.Success -> {
                                commands += ProfileInfoDetailsCommand.GetCardProfile
                                events += ProfileInfoEvent.UpdateCards
                            }
                            is NameUpdateResult.MessageError -> {
                                // A null message yields a ShowToastMessage whose text is null.
                                val text = updateResult.message?.let { Text.StringText(it) }
                                events += ProfileInfoEvent.ShowToastMessage(text)
                            }
                            NameUpdateResult.ValidationError -> {
                                events += ProfileInfoEvent.ShowValidationError(R.string.validate_message)
                            }
                            NameUpdateResult.Error230 -> {
                                // After more than 3 attempts the hotline error is shown instead
                                val retryCount = state.retryCount + 1
                                // For example, retryCount 0 becomes 1 and shows ShowRetryError,
                                // while retryCount 3 becomes 4 and opens the hotline error. The
                                // new count is stored either way.
                                events += if (retryCount > 3) {
                                    ProfileInfoEvent.OpenHotLineUnknownError
                                } else {
                                    ProfileInfoEvent.ShowRetryError
                                }
                                state = state.copy(retryCount = retryCount)
                            }
                            else -> {
                                events += ProfileInfoEvent.OpenHotLineUnknownError
                            }
                        }
                        // The deferred email goes out after the name result whatever that result
                        // was. updatedEmail is cleared only here, when one was pending.
                        updatedProfile?.let {
                            commands += ProfileInfoDetailsCommand.UpdateEmail(it)
                            state = state.copy(updatedEmail = null)
                        }
                        StateUpdate(
                            state,
                            events,
                            commands
                        )
                    }
                }
            }
            is LogoutResultReached -> {
                val result = ce.result
                // A failed logout is kept in the state. A successful one only queues FinishLogout
                // and leaves the state as it was.
                if (result !is LogoutResult.Success) {
                    StateUpdate(
                        cs.copy(logoutResult = result),
                        null,
                        null
                    )
                } else {
                    StateUpdate(
                        null,
                        null,
                        listOf(ProfileInfoDetailsCommand.FinishLogout)
                    )
                }
            }
            is EmailResendResultReached -> {
                when (val result = ce.result) {
                    is Resource.Data -> {
                        // A resend response with any status other than "success" shows the generic
                        // unknown-error toast.
                        val message = if (result.data.status == "success") {
                            R.string.email_send_retry
                        } else {
                            R.string.unknown_error
                        }
                        StateUpdate(
                            null,
                            listOf(ProfileInfoEvent.ShowToastMessage(message)),
                            null
                        )
                    }
                    is Resource.Error -> {
                        // The network error is turned into a string resource through
                        // NetworkErrorMapper. An error it does not map shows no toast.
                        val message = mapOrNull(NetworkErrorMapper, result.error) as Int?
                        if (message != null) {
                            StateUpdate(
                                null,
                                listOf(ProfileInfoEvent.ShowToastMessage(message)),
                                null
                            )
                        } else {
                            StateUpdate(null, null, null)
                        }
                    }
                    is Resource.Loading -> {
                        StateUpdate(null, null, null)
                    }
                }
            }
            is AddressStateReached -> {
                StateUpdate(
                    cs.copy(addressState = ce.addressState),
                    null,
                    null
                )
            }
            is NotifyByPushStatusReached -> {
                StateUpdate(
                    cs.copy(notifyByPushStatus = ce.status),
                    null,
                    null
                )
            }
            is NotifyBySmsStatusReached -> {
                StateUpdate(
                    cs.copy(notifyBySmsStatus = ce.status),
                    null,
                    null
                )
            }
            is NotifyByPhoneStatusReached -> {
                // The phone-notification status is stored as accountDeletionState, the field
                // DeleteAccountRequested reads its deletion URL from.
                StateUpdate(
                    cs.copy(
                        accountDeletionState = ce.status
                    ),
                    null,
                    null
                )
            }
            is OrderDraftReached -> {
                val resource = ce.resource
                // A basket counts as present when the loaded draft has a non-null orderId. For
                // example, a null draft value gives Data(false). Any exception while reading it
                // becomes an Error with the same timestamp.
                val hasBasket: Resource<Boolean> = when (resource) {
                    is Resource.Loading -> resource
                    is Resource.Data -> {
                        runCatching {
                            val orderDraft = resource.data.value
                            Resource.Data(resource.timestamp, orderDraft?.orderId != null)
                        }.getOrElse { e ->
                            Resource.Error(resource.timestamp, e)
                        }
                    }
                    is Resource.Error -> resource
                }
                StateUpdate(
                    cs.copy(hasBasket = hasBasket),
                    null,
                    null
                )
            }
        }
    }
}
