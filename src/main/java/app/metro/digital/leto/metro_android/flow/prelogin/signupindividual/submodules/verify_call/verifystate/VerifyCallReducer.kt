/*
 * Drives the call-based phone verification step of individual sign-up as a pure reducer: each
 * incoming data event plus the current CallVerificationState yields a StateUpdate holding an
 * optional new state, a list of UI effects and a list of commands for the runtime to execute.
 * Verification polling starts once a device UUID arrives, is re-armed with a delay after pending
 * replies or up to two consecutive 5xx failures, and is stopped when the timer ends, a final
 * answer arrives or errors pile up. A successful session then chains through commands and their
 * result events: card profile, personal cabinet, cardholder data checks, basket clearing and a B2B
 * availability check, ending in a navigation restart. State fields such as isTimerFinished,
 * consecutive500Errors, deviceUuid and creditCardProfile carry facts between events, so the order
 * in which results arrive matters.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.toText
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.domain.model.OtpHttpException

import java.util.Locale

import retrofit2.HttpException

import unnamed.CallVerificationState
import unnamed.CardholderMapper
import unnamed.CardholderResult
import unnamed.Determinate
import unnamed.LkStatusResult
import unnamed.ProfileState
import com.metro.tea.core.reducer.Reducer
import unnamed.RequestResult
import unnamed.Resource
import unnamed.ResendOtpTimerInfo
import com.metro.tea.core.reducer.StateUpdate
import unnamed.getSuccessValue
import unnamed.isBlankOrNull
import unnamed.parseDate
import unnamed.toErrorMessageRes

import www.metro.com.R

/**
 * Reducer for VerifyCall feature.
 */
internal class VerifyCallReducer(
    private val deps: CallVerificationDependencies,
    cardholderMapper: CardholderMapper,
) : Reducer<CallVerificationState, VerifyCallMessage, VerifyCallEffect, VerifyCallCommand> {
    /**
     * The message is cast to VerifyCallMessage.DataEvent before branching, so this reducer handles
     * only data events and any other message type fails the cast with a ClassCastException. Each
     * branch returns StateUpdate(state, effects, commands), where a null slot means nothing is
     * produced for that part.
     */
    override fun reduce(
        state: CallVerificationState,
        message: VerifyCallMessage,
    ): StateUpdate<CallVerificationState, VerifyCallEffect, VerifyCallCommand> = when (val event = message as VerifyCallMessage.DataEvent) {
        is VerifyCallMessage.DataEvent.TextDataReached -> {
            // Only a successful payload is stored; a missing value yields an update with no state,
            // effects or commands, so earlier textData stays as it was.
            val text = event.data.getSuccessValue()
            if (text == null) {
                StateUpdate(null, null, null)
            } else {
                StateUpdate(state.copy(textData = Resource.Data(text)), null, null)
            }
        }

        is VerifyCallMessage.DataEvent.OnOtpInfoReached -> {
            val phoneNumber = state.phoneNumber
            // Branches on the OTP request resource; Loading produces nothing, so the loading flag
            // is cleared only by Data or Error.
            when (val res = event.otpInfo) {
                is Resource.Data -> state.copy(isLoading = false, isTimerFinished = false).let {
                    // The method info carried by the event wins; the one already in state is used
                    // only when the event has none.
                    val otpMethodInfo = event.otpMethodInfo ?: state.otpMethodInfo
                    StateUpdate(
                        state = it,
                        effects = listOf(VerifyCallEffect.OpenOtpVerification(phoneNumber, otpMethodInfo)),
                        commands = null,
                    )
                }

                is Resource.Error -> {
                    // The error is mapped to a string resource id and shown as a toast, and
                    // loading is switched off so the user can retry.
                    val errorMessage = res.error.toErrorMessageRes()
                    StateUpdate(
                        state.copy(isLoading = false),
                        listOf(VerifyCallEffect.ShowToast(Text.StringResourceText(errorMessage))),
                        null
                    )
                }

                is Resource.Loading -> StateUpdate(null, null, null)
            }
        }

        is VerifyCallMessage.DataEvent.OnResendOtpTimerChanged -> {
            // A timer event without a success value produces an empty update. The timer counts as
            // finished when seconds reach zero or below, or whenever the call button is disabled,
            // regardless of seconds.
            event.seconds.getSuccessValue()?.let { seconds ->
                val isTimerFinished = seconds <= 0 || !state.isCallButtonEnabled

                // With the call button disabled the timer is forced to zero and inactive. For
                // example seconds = 12 with the button disabled still gives ResendOtpTimerInfo(0,
                // false) and isTimerFinished = true.
                val newState = if (!state.isCallButtonEnabled) {
                    state.copy(
                        resendOtpTimerInfo = ResendOtpTimerInfo(0, false),
                        isTimerFinished = true
                    )
                } else {
                    // With the button enabled the seconds are stored as given and the timer is
                    // active only while seconds > 0; seconds = 5 gives active and not finished,
                    // seconds = 0 gives inactive and finished.
                    state.copy(
                        resendOtpTimerInfo = ResendOtpTimerInfo(
                            seconds = seconds,
                            isActive = seconds > 0
                        ),
                        isTimerFinished = isTimerFinished
                    )
                }

                // Stop polling only when timer finishes
                val commands = if (isTimerFinished) {
                    // Sent on every tick that counts as finished, so it can be emitted repeatedly;
                    // no command is sent while the countdown is still running.
                    listOf(VerifyCallCommand.StopVerifyOtpPolling)
                } else {
                    null
                }

                StateUpdate(newState, null, commands)
            } ?: StateUpdate(null, null, null)
        }

        is VerifyCallMessage.DataEvent.OnDeviceUuidReached -> {
            // A failed or missing UUID becomes an empty string, which blocks the polling start
            // below but is still written into state.
            val deviceUuid = event.deviceUuid.getSuccessValue() ?: ""

            val newState = state.copy(
                deviceUuid = deviceUuid
            )

            // Start polling immediately after deviceUuid is received if not finished
            val commands = if (!state.isTimerFinished && deviceUuid.isNotEmpty()) {
                // Polling is started only here and in the retry paths below; no delay is passed,
                // unlike the retries that pass 2L. A null authSessionId is sent as an empty
                // string.
                listOf(
                    VerifyCallCommand.StartVerifyOtpPolling(
                        phoneNumber = newState.phoneNumber,
                        authSessionId = newState.authSessionId.orEmpty(),
                        deviceUuid = deviceUuid
                    )
                )
            } else null

            StateUpdate(newState, null, commands)
        }

        is VerifyCallMessage.DataEvent.OtpVerificationReached -> {
            // Loading and Idle results are ignored; Success is split into final, pending and
            // rejected answers, and Failure into 5xx and other errors.
            when (val result = event.result) {
                is RequestResult.Success -> {
                    val otpResult = result.data
                    // Success needs no error code and a result that is neither "pending" nor
                    // "error". For example errorCode = null with result "pending" is not a success
                    // and goes to the pending branch, and a non-null errorCode with any other
                    // result falls through to the generic error branch.
                    val isSuccess = otpResult.errorCode == null &&
                        otpResult.result != "pending" &&
                        otpResult.result != "error"
                    // Pending is judged on the result text alone, so a reply with an error code
                    // and result "pending" still keeps polling.
                    val isPending = otpResult.result == "pending"

                    if (isSuccess) {
                        // Any successful reply breaks a run of 5xx failures, so the counter
                        // restarts at zero.
                        val newState = state.copy(
                            consecutive500Errors = 0
                        )
                        // The verification result is turned into a ProfileState, and the when
                        // below picks commands and effects from it.
                        val handleSessionResult = deps.profileStateMapper.map(otpResult)
                        // Holds the error flag from the previous state; every branch other than
                        // WrongPassword and NoActiveSessionFound writes it back as the new
                        // isOtpError, so it is carried over unchanged.
                        val doNeedResetPassword = newState.isOtpError
                        val phoneNumber = newState.phoneNumber

                        val commands = mutableListOf<VerifyCallCommand>()
                        val effects = mutableListOf<VerifyCallEffect>()

                        // Loading is turned on for both profile success kinds, because further
                        // requests or screens follow; for all other outcomes the previous loading
                        // flag is kept.
                        val isLoading = handleSessionResult is ProfileState.Success ||
                            handleSessionResult is ProfileState.SuccessNoCards ||
                            newState.isLoading

                        // Evaluated for its side effects on commands and effects as well as for
                        // the flag it returns. Every listed profile state except WrongPassword and
                        // NoActiveSessionFound stops polling.
                        val isOtpError = when (handleSessionResult) {
                            is ProfileState.WrongPassword,
                            is ProfileState.NoActiveSessionFound -> {
                                // A wrong password or missing session marks an OTP error but sends
                                // no stop command, so the existing polling is not cancelled here.
                                true
                            }

                            is ProfileState.Success -> {
                                commands.add(VerifyCallCommand.StopVerifyOtpPolling)
                                // Starts the chain that continues in CreditCardProfileReached,
                                // then PersonalCabinetReached.
                                commands.add(VerifyCallCommand.GetCardProfile)
                                doNeedResetPassword
                            }

                            is ProfileState.SuccessNoCards -> {
                                // A user without cards is sent to the sign-up variant screen for
                                // the same phone number.
                                commands.add(VerifyCallCommand.StopVerifyOtpPolling)
                                effects.add(
                                    VerifyCallEffect.OpenSignUpVariant(
                                        phoneNumber = phoneNumber
                                    )
                                )
                                doNeedResetPassword
                            }

                            is ProfileState.EmptyProfile -> {
                                commands.add(VerifyCallCommand.StopVerifyOtpPolling)
                                // An empty profile and an unknown error both lead to hotline
                                // screens, with different hotline options.
                                effects.add(VerifyCallEffect.OpenHotLineScreen(HotLineOption.HotLineSix))
                                doNeedResetPassword
                            }

                            is ProfileState.Error404 -> {
                                // A 404 from the profile lookup is shown as a "temporarily
                                // unavailable" popup instead of a toast.
                                commands.add(VerifyCallCommand.StopVerifyOtpPolling)
                                effects.add(
                                    VerifyCallEffect.ShowErrorInfoPopup(
                                        Text.StringResourceText(R.string.service_is_temporarily_unavailable_try_again_later)
                                    )
                                )
                                doNeedResetPassword
                            }

                            is ProfileState.UnknownError -> {
                                commands.add(VerifyCallCommand.StopVerifyOtpPolling)
                                effects.add(VerifyCallEffect.OpenHotLineScreen(HotLineOption.HotLineSeven))
                                doNeedResetPassword
                            }
                        }

                        // Added after the when, so the authorization phone is set for every
                        // profile state, including wrong password, and always as the last command.
                        commands.add(VerifyCallCommand.SetAuthorizationPhone(phoneNumber))

                        val updatedState = newState.copy(
                            isLoading = isLoading,
                            isOtpError = isOtpError
                        )

                        StateUpdate(updatedState, effects, commands)
                    } else if (isPending) {
                        val newState = state.copy(
                            consecutive500Errors = 0
                        )

                        // If the timer already ended, a pending answer does not re-arm polling and
                        // the flow simply stops waiting.
                        if (newState.isTimerFinished) {
                            StateUpdate(newState, null, null)
                        } else {
                            // Polling is requested again with delay 2L, reusing the phone, session
                            // id and device UUID kept in state.
                            val commands = listOf(
                                VerifyCallCommand.StartVerifyOtpPolling(
                                    phoneNumber = newState.phoneNumber,
                                    authSessionId = newState.authSessionId.orEmpty(),
                                    deviceUuid = newState.deviceUuid,
                                    delay = 2L
                                )
                            )
                            StateUpdate(newState, null, commands)
                        }
                    } else {
                        // A non-pending answer that is not a success ends verification: loading
                        // off, counter reset, polling stopped and a generic error toast.
                        val errorMessage =
                            Text.StringResourceText(R.string.verify_call_error_generic)
                        val newState = state.copy(
                            isLoading = false,
                            consecutive500Errors = 0
                        )
                        val commands = listOf(VerifyCallCommand.StopVerifyOtpPolling)
                        val effects = listOf(VerifyCallEffect.ShowToast(errorMessage))
                        StateUpdate(newState, effects, commands)
                    }
                }

                is RequestResult.Failure -> {
                    val throwable = result.throwable
                    // Only OtpHttpException is used later to read a server message; a retrofit
                    // HttpException contributes only its status code.
                    val isHttpException = throwable is OtpHttpException
                    // Status code comes from OtpHttpException.code or HttpException.code(); any
                    // other throwable, such as a network error, gets 0 and so takes the non-5xx
                    // path.
                    val statusCode = when {
                        throwable is OtpHttpException -> throwable.code
                        throwable is HttpException -> throwable.code()
                        else -> 0
                    }
                    // Any status from 500 to 599 inclusive counts toward the consecutive server
                    // error limit.
                    val is500Error = statusCode in 500..599

                    if (is500Error) {
                        val newConsecutive500Errors = state.consecutive500Errors + 1

                        // The third consecutive 5xx stops everything: with a previous count of 2
                        // the new count is 3, polling stops, the resend timer pauses, the timer is
                        // marked finished and the call button is disabled.
                        if (newConsecutive500Errors >= 3) {
                            val errorMessage =
                                Text.StringResourceText(R.string.verify_call_error_generic)
                            val newState = state.copy(
                                isLoading = false,
                                consecutive500Errors = newConsecutive500Errors,
                                isTimerFinished = true,
                                resendOtpTimerInfo = ResendOtpTimerInfo(0, false),
                                isCallButtonEnabled = false
                            )
                            // Pausing the resend timer keeps it from ticking on; because the
                            // button is now disabled, any later tick is also forced to a finished,
                            // zero state.
                            val commands = listOf(
                                VerifyCallCommand.StopVerifyOtpPolling,
                                VerifyCallCommand.PauseResendOtpTimer
                            )
                            val effects = listOf(VerifyCallEffect.ShowToast(errorMessage))
                            StateUpdate(newState, effects, commands)
                        } else {
                            // Below the limit the failure is only counted, for example 0 becomes
                            // 1, and polling is retried after delay 2L unless the timer already
                            // finished.
                            val newState = state.copy(
                                consecutive500Errors = newConsecutive500Errors
                            )
                            if (newState.isTimerFinished) {
                                StateUpdate(newState, null, null)
                            } else {
                                val commands = listOf(
                                    VerifyCallCommand.StartVerifyOtpPolling(
                                        phoneNumber = newState.phoneNumber,
                                        authSessionId = newState.authSessionId.orEmpty(),
                                        deviceUuid = newState.deviceUuid,
                                        delay = 2L
                                    )
                                )
                                StateUpdate(newState, null, commands)
                            }
                        }
                    } else {
                        // Only an OtpHttpException message with at least one character is shown as
                        // typed text; a null or empty message, or any other exception type, falls
                        // back to the generic string resource.
                        val otpException = if (isHttpException) throwable as OtpHttpException else null
                        val errorText = otpException?.message
                        val errorMessage = if (errorText != null && errorText.isNotEmpty()) {
                            Text.StringText(errorText)
                        } else {
                            Text.StringResourceText(R.string.verify_call_error_generic)
                        }
                        // Non-5xx failures reset the counter, so 5xx errors count toward the limit
                        // only when they come one after another.
                        val newState = state.copy(
                            isLoading = false,
                            consecutive500Errors = 0
                        )
                        val commands = listOf(VerifyCallCommand.StopVerifyOtpPolling)
                        val effects = listOf(VerifyCallEffect.ShowToast(errorMessage))
                        StateUpdate(newState, effects, commands)
                    }
                }

                is RequestResult.Loading, is RequestResult.Idle -> StateUpdate(null, null, null)
            }
        }

        is VerifyCallMessage.DataEvent.UserInfoUpdated -> {
            // A ClearEvent result only turns on loading; every other result asks to clear the
            // basket, whose outcome arrives as BasketClearedResult.
            when (event.result) {
                is Determinate.ClearEvent -> StateUpdate(
                    state = state.copy(isLoading = true),
                    effects = null,
                    commands = null
                )

                else -> {
                    StateUpdate(
                        state = null,
                        effects = null,
                        commands = listOf(
                            VerifyCallCommand.ClearBasket,
                        )
                    )
                }
            }
        }

        is VerifyCallMessage.DataEvent.BasketClearedResult -> {
            // A cleared basket result other than ClearEvent leads to the B2B availability check;
            // ClearEvent produces nothing.
            when (event.result) {
                is Determinate.ClearEvent -> {
                    StateUpdate(
                        state = null,
                        effects = null,
                        commands = null
                    )
                }

                else -> {
                    StateUpdate(
                        state = null,
                        effects = null,
                        commands = listOf(
                            VerifyCallCommand.CheckB2bAvailability,
                        )
                    )
                }

            }
        }

        is VerifyCallMessage.DataEvent.B2bAvailabilityReached -> {
            // Any non-loading B2B answer, data or error alike, ends loading and restarts
            // navigation, so the availability value itself is not read here.
            when (event.isAvailable) {
                is Resource.Loading -> {
                    StateUpdate(null, null, null)
                }

                else -> {
                    StateUpdate(
                        state = state.copy(isLoading = false),
                        effects = listOf(VerifyCallEffect.RestartNavigation),
                        commands = null
                    )
                }
            }

        }

        is VerifyCallMessage.DataEvent.AddressInfoUpdated -> {
            // The address is stored as given; no effects or commands follow.
            StateUpdate(state.copy(address = event.address), null, null)
        }

        is VerifyCallMessage.DataEvent.PersonalCabinetReached -> {
            // Loading, data and error of the personal cabinet are handled separately; data is
            // where the cardholder checks happen.
            when (val personalCabinet = event.personalCabinet) {
                is Resource.Loading -> {
                    StateUpdate(
                        state.copy(
                            personalCabinet = Resource.Loading(),
                        ),
                        null,
                        null
                    )
                }

                is Resource.Data -> {
                    // The HotLineSeven effect is shared by the empty cabinet case and every
                    // cardholder mapping failure below.
                    val effect = listOf(VerifyCallEffect.OpenHotLineScreen(HotLineOption.HotLineSeven))
                    // updatedState stores the fetched cabinet and clears loading; it becomes the
                    // new state only in the empty-cabinet path and the cardholder-success path.
                    state
                        .copy(
                            isLoading = false,
                            personalCabinet = personalCabinet,
                        ).let { updatedState ->
                            if (personalCabinet.data == LkStatusResult.Empty) {
                                StateUpdate(
                                    state = updatedState,
                                    effects = effect,
                                    commands = null
                                )
                            } else {
                                val lkStatus = personalCabinet.data
                                // The credit card profile must already be in state as a success
                                // value, which CreditCardProfileReached provides before it asks
                                // for the personal cabinet.
                                val creditCardProfile = state.creditCardProfile.getSuccessValue()

                                // If either value is missing, the cabinet data is not stored and
                                // no state change, effect or command is produced.
                                if (lkStatus == null || creditCardProfile == null) {
                                    StateUpdate(null, null, null)
                                } else {
                                    when (lkStatus) {
                                        is LkStatusResult.Empty -> {
                                            // This path builds the new state from the previous
                                            // state, not from updatedState, so the fetched cabinet
                                            // is not stored here.
                                            StateUpdate(
                                                state = state.copy(isLoading = false),
                                                effects = effect,
                                                commands = null
                                            )
                                        }

                                        is LkStatusResult.Success -> {
                                            // The cardholder mapper from deps turns the credit
                                            // card profile into either a usable cardholder or one
                                            // of several failure kinds.
                                            val cardHolder = deps.cardholderMapper.map(creditCardProfile)
                                            when (cardHolder) {
                                                // All listed failure kinds are treated alike:
                                                // loading off and the HotLineSeven screen, without
                                                // storing the cabinet.
                                                CardholderResult.CannotGetCardHolderById,
                                                CardholderResult.CardHolderIdNotFound,
                                                CardholderResult.EmptyCardHolder,
                                                CardholderResult.UnknownError,
                                                CardholderResult.WrongUserId,
                                                -> {
                                                    state.copy(isLoading = false)
                                                        .let { newState ->
                                                            StateUpdate(
                                                                state = newState,
                                                                effects = effect,
                                                                commands = null
                                                            )
                                                        }
                                                }

                                                is CardholderResult.Success -> {
                                                    val cardholder = cardHolder.cardholder
                                                    val isIdpIntegration = lkStatus.isIdpIntegration
                                                    // The first name is lowercased with the device
                                                    // locale and cut at the first space, so "ANNA MARIA"
                                                    // becomes "anna"; the last name is only lowercased.
                                                    val firstName =
                                                        cardholder.authPersonFirstName.lowercase(Locale.getDefault()).split(" ")[0]
                                                    val lastname = cardholder.authPersonLastName.lowercase(Locale.getDefault())
                                                    val isNotExistMobilePhoneNo = cardholder.mobilePhoneNo.isBlankOrNull()
                                                    val isNotExistName = firstName.isBlankOrNull() || lastname.isBlankOrNull()
                                                    // A blank birth date, one that parseDate cannot read
                                                    // in dd.MM.yyyy form, or one whose year is 0 or
                                                    // less, all count as missing.
                                                    val isNotExistBirthDate = if (cardholder.birthDate.isBlankOrNull()) {
                                                        true
                                                    } else {
                                                        val date = parseDate(cardholder.birthDate, "dd.MM.yyyy", Locale.getDefault())
                                                        (date?.year ?: 0) <= 0
                                                    }
                                                    // An email is required only for a company cardholder
                                                    // whose email address is blank or null.
                                                    val isRequiredChangeEmail = cardholder.isCompany && cardholder.emailAddress.isBlankOrNull()

                                                    val effectsBuilder = mutableListOf<VerifyCallEffect>()
                                                    val commandsBuilder = mutableListOf<VerifyCallCommand>()

                                                    // The first matching case wins and adds exactly one
                                                    // effect or command. For example a cardholder with
                                                    // no mobile phone and no birth date gets only the
                                                    // HotLineEight screen.
                                                    when {
                                                        isNotExistMobilePhoneNo -> {
                                                            effectsBuilder.add(VerifyCallEffect.OpenHotLineScreen(HotLineOption.HotLineEight))
                                                        }

                                                        // With IDP integration a missing birth date is asked
                                                        // for no matter the branch.
                                                        isIdpIntegration && isNotExistBirthDate -> {
                                                            effectsBuilder.add(VerifyCallEffect.OpenBirthDateEnterScreen(cardholder))
                                                        }

                                                        // For any branch other than 981, a missing birth
                                                        // date and then a required email are asked for
                                                        // before the name check is reached.
                                                        cardholder.branchId != 981 && isNotExistBirthDate -> {
                                                            effectsBuilder.add(VerifyCallEffect.OpenBirthDateEnterScreen(cardholder))
                                                        }

                                                        cardholder.branchId != 981 && isRequiredChangeEmail -> {
                                                            effectsBuilder.add(VerifyCallEffect.OpenEmailEnterScreen(cardholder))
                                                        }

                                                        // A missing name is asked for on a screen only when
                                                        // there is no IDP integration and the branch is 981;
                                                        // in all other cases the cardholder is saved as is.
                                                        isNotExistName -> {
                                                            if (isIdpIntegration || cardholder.branchId != 981) {
                                                                commandsBuilder.add(VerifyCallCommand.SaveCardholderInfo(cardholder))
                                                            } else {
                                                                effectsBuilder.add(VerifyCallEffect.OpenNameEnterScreen(cardholder))
                                                            }
                                                        }

                                                        // Only branch 981 without IDP integration reaches
                                                        // these two checks, since other branches were
                                                        // handled above.
                                                        isNotExistBirthDate -> {
                                                            effectsBuilder.add(VerifyCallEffect.OpenBirthDateEnterScreen(cardholder))
                                                        }

                                                        isRequiredChangeEmail -> {
                                                            effectsBuilder.add(VerifyCallEffect.OpenEmailEnterScreen(cardholder))
                                                        }

                                                        else -> {
                                                            // With no missing data the cardholder info is saved
                                                            // directly.
                                                            commandsBuilder.add(VerifyCallCommand.SaveCardholderInfo(cardholder))
                                                        }
                                                    }

                                                    // The mapped cardholder is kept in state alongside
                                                    // the fetched cabinet for the screens or save
                                                    // command chosen above.
                                                    updatedState.copy(
                                                        isLoading = false,
                                                        cardHolder = cardholder,
                                                    ).let { newState ->
                                                        StateUpdate(
                                                            state = newState,
                                                            effects = effectsBuilder,
                                                            commands = commandsBuilder,
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }

                is Resource.Error -> {
                    // On error the cabinet is stored back as Loading rather than as the error,
                    // loading is turned off and the error message is shown as a toast.
                    state
                        .copy(
                            isLoading = false,
                            personalCabinet = Resource.Loading(),
                        ).let { newState ->
                            StateUpdate(
                                state = newState,
                                effects = listOf(
                                    VerifyCallEffect.ShowToast(
                                        personalCabinet.error.message.toText(),
                                    ),
                                ),
                                commands = null
                            )
                        }
                }
            }
        }

        is VerifyCallMessage.DataEvent.CreditCardProfileReached -> {
            // Credit card profile loading turns the loading flag on; this is the step right after
            // ProfileState.Success requested the card profile.
            when (val creditProfile = event.creditCardProfile) {
                is Resource.Loading -> {
                    StateUpdate(
                        state.copy(
                            isLoading = true,
                            creditCardProfile = Resource.Loading(),
                        ),
                        null,
                        null
                    )
                }

                is Resource.Data -> {
                    // The profile is stored first because PersonalCabinetReached reads it from
                    // state; only then is the personal cabinet requested.
                    state
                        .copy(
                            creditCardProfile = creditProfile,
                        ).let { newState ->
                            StateUpdate(
                                state = newState,
                                effects = null,
                                commands = listOf(VerifyCallCommand.GetPersonalCabinet),
                            )
                        }
                }

                is Resource.Error -> {
                    // As with the cabinet, a failed profile is stored as Loading, loading is
                    // turned off and the error message is shown as a toast.
                    state
                        .copy(
                            isLoading = false,
                            creditCardProfile = Resource.Loading(),
                        ).let { newState ->
                            StateUpdate(
                                state = newState,
                                effects = listOf(VerifyCallEffect.ShowToast(creditProfile.error.message.toText())),
                                commands = null,
                            )
                        }
                }
            }
        }
    }
}
