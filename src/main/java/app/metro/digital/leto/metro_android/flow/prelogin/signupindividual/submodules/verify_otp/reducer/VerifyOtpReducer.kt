/*
 * Turns each result event of the sign-up OTP verification flow into a StateUpdate holding an
 * optional new OtpVerificationState, UI effects and domain commands. reduce branches on the
 * OtpEvent.Result2 type, then on its Resource, Resource2, Determinate or UiEffect payload.
 * Commands chain the steps: a successful profile issues GetB2bServiceState, B2B data is stored in
 * creditCardProfile and issues GetPersonalCabinet, and the cabinet result is combined with that
 * stored profile to choose the next screen. The B2B data must therefore be in state before the
 * cabinet data arrives. Cases with nothing to do return a StateUpdate whose state, effects and
 * commands are all null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException
import app.metro.digital.leto.metro_android.core.toText
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption

import java.util.Locale

import unnamed.CardholderMapper
import unnamed.CardholderResult
import unnamed.Determinate
import unnamed.LkStatusResult
import unnamed.OtpVerificationState
import unnamed.ProfileState
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.ResendOtpTimerInfo
import unnamed.Resource
import unnamed.Resource2
import unnamed.SubmitResult
import unnamed.UiEffect
import unnamed.getSuccessValue
import unnamed.isBlankOrNull
import unnamed.successValueOf
import unnamed.toDate
import unnamed.toErrorMessageRes

import www.metro.com.R

/**
 * Turns events into a new state, a list of effects (UI side actions)
 * and a list of commands (domain side actions).
 */
class VerifyOtpReducer(
    private val deps: OtpVerificationDependencies,
    cardholderMapper: CardholderMapper,
) : Reducer<OtpVerificationState, OtpEvent.Result2, OtpEffect, OtpVerificationCommand> {

    /**
     * Every branch either returns null for state or builds the new state with state.copy, so the
     * incoming state object is never modified. Mappers come from deps. Each branch decides on its
     * own which of the three StateUpdate parts to fill.
     */
    override fun reduce(
        state: OtpVerificationState,
        event: OtpEvent.Result2
    ): StateUpdate<OtpVerificationState, OtpEffect, OtpVerificationCommand> {
        return when (event) {

            is OtpEvent.Result2.CreditCardsReceived -> {
                // successValueOf reads a String success value out of event.a. With no success
                // value, the branch returns an all-null update, so silentToken gets no new value.
                val silentToken = successValueOf<String>(event.a) ?: return StateUpdate(
                    state = null,
                    effects = null,
                    commands = null
                )
                // The token is wrapped as Resource2.Data in silentToken and no other field
                // changes. No effect or command follows from it.
                StateUpdate(
                    state = state.copy(silentToken = Resource2.Data(silentToken)),
                    effects = null,
                    commands = null
                )
            }

            is OtpEvent.Result2.CardFocusingReceived -> {
                // The profile Resource has four cases. Idle, not Loading, is the case that turns
                // the loading flag on.
                when (val result = event.a) {
                    is Resource.Loading -> {
                        // Loading changes nothing. The spinner was already raised when the Idle
                        // case arrived.
                        StateUpdate(
                            state = null,
                            effects = null,
                            commands = null
                        )
                    }
                    is Resource.Failure -> {
                        // A failed profile load stops the spinner and shows the throwable's
                        // message as a toast. The stored profile field is left as it was.
                        StateUpdate(
                            state = state.copy(isLoading = false),
                            effects = listOf(
                                OtpEffect.ShowToast(
                                    message = result.throwable.message.toText()
                                )
                            ),
                            commands = null
                        )
                    }
                    is Resource.Idle -> {
                        // Idle raises isLoading and resets profile to Resource.Idle(0) before the
                        // request runs.
                        StateUpdate(
                            state = state.copy(isLoading = true, profile = Resource.Idle(0)),
                            effects = null,
                            commands = null
                        )
                    }
                    is Resource.Success -> {
                        // The mapper turns the raw profile data into a ProfileState. Each
                        // ProfileState case below adds at most one command or one effect.
                        val profileState = deps.profileStateMapper.toProfileState(result.data)
                        // Commands and effects are collected in mutable lists and passed as they
                        // are into the StateUpdate.
                        val commands = arrayListOf<OtpVerificationCommand>()
                        val effects = arrayListOf<OtpEffect>()
                        val phoneNumber = state.phoneNumber
                        // isOtpError starts from the stored flag. Only WrongPassword sets it to
                        // true, and no case here sets it back to false.
                        var isOtpError = state.isOtpError
                        when (profileState) {
                            is ProfileState.WrongPassword -> {
                                isOtpError = true
                            }
                            is ProfileState.Success -> {
                                // A successful profile starts the next step. Its result comes back
                                // as B2BServiceStateReceived.
                                commands += OtpVerificationCommand.GetB2bServiceState
                            }
                            is ProfileState.SuccessNoCards -> {
                                // A profile without cards opens the sign-up variant screen,
                                // passing the phone number already in state.
                                effects += OtpEffect.OpenSignUpVariant(
                                    phoneNumber = phoneNumber
                                )
                            }
                            is ProfileState.EmptyProfile -> {
                                // An empty profile leads to HotLineSix. UnknownError below uses
                                // HotLineSeven instead.
                                effects += OtpEffect.OpenHotLineScreen(
                                    option = HotLineOption.HotLineSix
                                )
                            }
                            is ProfileState.Error404 -> {
                                effects += OtpEffect.ShowErrorInfoPopup(
                                    message = Text.StringResourceText(
                                        R.string.service_is_temporarily_unavailable_try_again_later
                                    )
                                )
                            }
                            is ProfileState.NoActiveSessionFound -> {
                                // NoActiveSessionFound is shown as an expired verification code.
                                effects += OtpEffect.ShowOtpVerificationCodeTimeExpired

                            }
                            is ProfileState.UnknownError -> {
                                // An unmapped profile error opens HotLineSeven, the same fallback
                                // used by the cardholder and cabinet branches.
                                effects += OtpEffect.OpenHotLineScreen(
                                    option = HotLineOption.HotLineSeven
                                )
                            }
                        }
                        // This command is appended after the ProfileState switch, so every outcome
                        // sets the authorization phone. For Success the commands become
                        // [GetB2bServiceState, SetAuthorizationPhone(phone)] in that order.
                        commands += OtpVerificationCommand.SetAuthorizationPhone(phoneNumber)
                        // Every Success outcome clears isLoading and writes back the possibly
                        // updated isOtpError.
                        StateUpdate(
                            state = state.copy(
                                isLoading = false,
                                isOtpError = isOtpError
                            ),
                            effects = effects,
                            commands = commands
                        )
                    }
                }
            }

            is OtpEvent.Result2.B2BServiceStateReceived -> {
                // Handles the result of GetB2bServiceState.
                when (val result = event.a) {
                    is Resource2.Data -> {
                        // The whole Data result is stored in creditCardProfile and isLoading is
                        // left untouched. GetPersonalCabinet follows, and the CouponsCountReached
                        // branch later reads this stored value back.
                        StateUpdate(
                            state = state.copy(creditCardProfile = result),
                            effects = null,
                            commands = listOf(OtpVerificationCommand.GetPersonalCabinet)
                        )
                    }

                    is Resource2.Error -> {
                        // On error, creditCardProfile is reset to Loading(0), so a later
                        // CouponsCountReached finds no success value in it and returns an all-null
                        // update.
                        StateUpdate(
                            state =
                                state.copy(
                                    isLoading = false,
                                    creditCardProfile = Resource2.Loading(0)
                                ),
                            effects = listOf(
                                OtpEffect.ShowToast(
                                    message = result.error.message.toText()
                                )
                            ),
                            commands = null
                        )
                    }

                    is Resource2.Loading -> {
                        // Raises the spinner and marks the B2B profile as loading.
                        StateUpdate(
                            state = state.copy(isLoading = true, creditCardProfile = Resource2.Loading(0)),
                            effects = null,
                            commands = null
                        )
                    }
                }
            }

            is OtpEvent.Result2.CouponsCountReached -> {
                // Handles the personal-cabinet result, which is stored in personalCabinet. It is
                // combined with the B2B profile kept in state.
                when (val result = event.a) {
                    is Resource2.Data -> {
                        // balanceStatus can be null, which the elvis check below handles.
                        val balanceStatus = result.data

                        // An Empty status is checked before the B2B profile is needed, so it
                        // reaches HotLineSeven even when creditCardProfile holds no data. Only
                        // this early return stores the result in personalCabinet.
                        if (balanceStatus == LkStatusResult.Empty) {
                            return StateUpdate(
                                state = state.copy(isLoading = false, personalCabinet = result),
                                effects = listOf(
                                    OtpEffect.OpenHotLineScreen(
                                        option = HotLineOption.HotLineSeven
                                    )
                                ),
                                commands = null
                            )
                        }

                        // Holds the B2B profile only if the B2BServiceStateReceived branch stored
                        // Data. It is null after an error or while loading.
                        val creditCardResult = state.creditCardProfile.getSuccessValue()

                        // A null cabinet status ends the event with an all-null update.
                        val lkStatusResult = balanceStatus ?: return StateUpdate(
                            state = null,
                            effects = null,
                            commands = null
                        )

                        // Without stored B2B data the cardholder cannot be built, so nothing
                        // changes.
                        val creditCardProfile = creditCardResult ?: return StateUpdate(
                            state = null,
                            effects = null,
                            commands = null
                        )

                        if (lkStatusResult is LkStatusResult.Empty) {
                            return StateUpdate(
                                state = state.copy(isLoading = false),
                                effects = listOf(
                                    OtpEffect.OpenHotLineScreen(
                                        option = HotLineOption.HotLineSeven
                                    )
                                ),
                                commands = null
                            )
                        }

                        // Uses the mapper from deps. Success goes on to pick a screen, and all
                        // five failure kinds share the HotLineSeven outcome below.
                        when (val cardholder = deps.cardholderMapper.toCardholderResult(creditCardProfile)) {
                            is CardholderResult.Success -> {

                                val card = cardholder.cardholder
                                // The cabinet status is read as Success here. Its lkStatus flag is
                                // one of the inputs to the screen choice.
                                val isLkStatus = (lkStatusResult as LkStatusResult.Success).lkStatus

                                // Keeps only the first space-separated word of the first name. For
                                // example, "ANNA MARIA" becomes "anna". An empty name splits into
                                // [""], which still counts as blank.
                                val firstname =
                                    card.authPersonFirstName.lowercase(Locale.getDefault()).split(" ")[0]
                                // firstname and lastname feed only the blank check below, so
                                // lowercasing them does not change the outcome.
                                val lastname = card.authPersonLastName.lowercase(Locale.getDefault())
                                val isPhoneNoBlank = isBlankOrNull(card.mobilePhoneNo)
                                val isNameOrLastnameBlank = isBlankOrNull(firstname) || isBlankOrNull(lastname)
                                // Despite its name, isBirthdayNoBlank is true when the birth date
                                // is blank, and the block below also sets it true when the date is
                                // unusable.
                                var isBirthdayNoBlank = isBlankOrNull(card.birthDate)

                                if (!isBirthdayNoBlank) {
                                    // Parses the date as dd.MM.yyyy with the default locale. A
                                    // date that cannot be parsed gives 0 as its year.
                                    val birthYear = card.birthDate
                                        .toDate("dd.MM.yyyy", Locale.getDefault())
                                        ?.year ?: 0

                                    // Any year above 0 counts as correct. For example, an
                                    // unparseable value becomes 0, so isBirthdayNoBlank ends up
                                    // true.
                                    val isBirthdayCorrect = birthYear > 0
                                    isBirthdayNoBlank = !isBirthdayCorrect
                                }

                                // Email is required only for company cardholders. A private
                                // cardholder never counts as having a blank email.
                                val isEmailBlank = card.isCompany && isBlankOrNull(card.emailAddress)
                                // isNotBasket is true for every branchId other than 981.
                                val isNotBasket = card.branchId != 981

                                val effects = arrayListOf<OtpEffect>()
                                val commands = arrayListOf<OtpVerificationCommand>()

                                // The first matching case wins, so the order of the cases matters.
                                // Example: phone present, lkStatus false, branchId 981, valid
                                // birth date, blank name. The three birthday and email cases
                                // before the name check fail, and the name case issues
                                // CloseScreen.
                                when {
                                    // A missing mobile phone overrides every other check and opens
                                    // HotLineEight.
                                    isPhoneNoBlank -> {
                                        effects += OtpEffect.OpenHotLineScreen(HotLineOption.HotLineEight)
                                    }
                                    // When lkStatus is true, a missing or invalid birth date opens
                                    // the basket before the name or email are checked.
                                    isLkStatus && isBirthdayNoBlank -> {
                                        effects += OtpEffect.OpenBasket(card)
                                    }
                                    // For branches other than 981, a bad birth date opens the
                                    // basket. So does an email gap that the next case catches.
                                    isNotBasket && isBirthdayNoBlank -> {
                                        effects += OtpEffect.OpenBasket(card)
                                    }
                                    // For branches other than 981, a company without email is sent
                                    // to email entry ahead of the name check. For branch 981 the
                                    // email is checked only after name and birthday.
                                    isNotBasket && isEmailBlank -> {
                                        effects += OtpEffect.OpenEmailEnterScreen(card)
                                    }
                                    isNameOrLastnameBlank -> {
                                        // A blank name closes the screen only when lkStatus is
                                        // false and branchId is 981. In every other case the
                                        // cardholder is saved despite the blank name.
                                        if (!isLkStatus && !isNotBasket) {
                                            effects += OtpEffect.CloseScreen(card)
                                        } else { commands += OtpVerificationCommand.SaveCardholderInfo(card) }
                                    }
                                    // Reached only for branch 981 with lkStatus false and a
                                    // complete name. Such a cardholder still goes to the basket
                                    // when the birth date is bad.
                                    isBirthdayNoBlank -> {
                                        effects += OtpEffect.OpenBasket(card)
                                    }
                                    // A company at branch 981 with complete other data but no
                                    // email is sent to email entry.
                                    isEmailBlank -> {
                                        effects += OtpEffect.OpenEmailEnterScreen(card)
                                    }
                                    else -> {
                                        // All checks passed, so the cardholder info is saved.
                                        commands += OtpVerificationCommand.SaveCardholderInfo(card)
                                    }
                                }
                                // Every Success outcome stores the mapped card in cardHolder and
                                // stops the spinner. Exactly one effect or one command is emitted.
                                StateUpdate(
                                    state = state.copy(isLoading = false, cardHolder = card),
                                    effects = effects.toList(),
                                    commands = commands.toList()
                                )
                            }
                            is CardholderResult.CannotGetCardHolderById,
                            is CardholderResult.CardHolderIdNotFound,
                            is CardholderResult.UnknownError,
                            is CardholderResult.EmptyCardHolder,
                            is CardholderResult.WrongUserId -> {
                                // Any cardholder mapping failure opens HotLineSeven and leaves
                                // cardHolder as it was.
                                StateUpdate(
                                    state = state.copy(isLoading = false),
                                    effects = listOf(
                                        OtpEffect.OpenHotLineScreen(
                                            option = HotLineOption.HotLineSeven
                                        )
                                    ),
                                    commands = null
                                )
                            }
                        }
                    }

                    is Resource2.Error -> {
                        // On a cabinet error, personalCabinet is reset to Loading(0) and the error
                        // message is shown as a toast.
                        StateUpdate(
                            state = state.copy(
                                isLoading = false,
                                personalCabinet = Resource2.Loading(0)
                            ),
                            effects = listOf(
                                OtpEffect.ShowToast(
                                    message = result.error.message.toText()
                                )
                            ),
                            commands = null
                        )
                    }

                    is Resource2.Loading -> {
                        // Marks the cabinet as loading without touching isLoading.
                        StateUpdate(
                            state = state.copy(personalCabinet = Resource2.Loading(0)),
                            effects = null,
                            commands = null
                        )
                    }
                }
            }

            is OtpEvent.Result2.AddressInfoUpdated -> {
                // Replaces the stored address with the event value as a whole.
                StateUpdate(
                    state = state.copy(address = event.a),
                    effects = null,
                    commands = null
                )
            }

            is OtpEvent.Result2.AddressInfoUpdated2 -> {
                // Only Loading is ignored here. Any other result, whether success or error, stops
                // the spinner and restarts navigation.
                when (event.a) {
                    is Resource2.Loading -> {
                        StateUpdate(
                            state = null,
                            effects = null,
                            commands = null
                        )
                    }
                    else -> {
                        StateUpdate(
                            state = state.copy(isLoading = false),
                            effects = listOf(OtpEffect.RestartNavigation),
                            commands = null
                        )
                    }
                }
            }

            is OtpEvent.Result2.AlcoguruStatusReached -> {
                // ClearEvent is ignored. Any other value issues CheckingB2bAvailability and leaves
                // state untouched.
                when (event.a) {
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
                                OtpVerificationCommand.CheckingB2bAvailability
                            )
                        )
                    }
                }
            }

            is OtpEvent.Result2.EmailConfirmState -> {
                // ClearEvent raises the spinner without any command. Any other value issues
                // ClearBasket and leaves state unchanged.
                when (event.a) {
                    is Determinate.ClearEvent -> {
                        StateUpdate(
                            state = state.copy(isLoading = true),
                            effects = null,
                            commands = null
                        )
                    }
                    else -> {
                        StateUpdate(
                            state = null,
                            effects = null,
                            commands = listOf(
                                OtpVerificationCommand.ClearBasket
                            )
                        )
                    }
                }
            }

            is OtpEvent.Result2.BringAFriendState -> {
                // Handles the outcome of an OTP send request. Only Data carries a UiEffect to
                // inspect.
                when (val result = event.a) {
                    is Resource2.Data -> {
                        // Starts from the stored method info. Only the Proceed case replaces it
                        // with event.b when event.b is present.
                        var otpMethodInfo: OtpMethodInfo = state.otpMethodInfo
                        when (val otpState = result.data) {
                            is UiEffect.Proceed<SubmitResult> -> {
                                event.b?.let { newOtpMethodInfo ->
                                    otpMethodInfo = newOtpMethodInfo
                                }
                                // The timer is built once from the chosen method info. For
                                // example, retryTimeoutSeconds 30 gives StartResendOtpTimer(30).
                                // Pending, ExceededNumberOfAttempts, Cancelled, Completed and
                                // Confirmed issue it, while Rejected and UnknownError do not.
                                val timer = OtpVerificationCommand.StartResendOtpTimer(otpMethodInfo.retryTimeoutSeconds)
                                when (otpState.data) {
                                    // Pending only starts the resend timer and shows nothing.
                                    SubmitResult.Pending -> {
                                        StateUpdate(
                                            state = state.copy(
                                                isLoading = false,
                                                otpMethodInfo = otpMethodInfo
                                            ),
                                            effects = listOf(),
                                            commands = listOf(timer)
                                        )
                                    }
                                    // Rejected stores the method info and stops the spinner, with
                                    // no timer and no effect.
                                    SubmitResult.Rejected -> {
                                        StateUpdate(
                                            state = state.copy(
                                                isLoading = false,
                                                otpMethodInfo = otpMethodInfo
                                            ),
                                            effects = listOf(),
                                            commands = listOf()
                                        )
                                    }
                                    is SubmitResult.ExceededNumberOfAttempts -> {
                                        // When there is no server message, the code_retry_string
                                        // resource is shown. Otherwise the server text is shown.
                                        val errorMessage = when (val message = otpState.data.errorMessage) {
                                            null -> { Text.StringResourceText(
                                                id = R.string.code_retry_string
                                            ) }
                                            else -> { message.toText() }
                                        }
                                        StateUpdate(
                                            state = state.copy(
                                                isLoading = false,
                                                otpMethodInfo = otpMethodInfo
                                            ),
                                            effects = listOf<OtpEffect>(
                                                OtpEffect.ShowToast(errorMessage)
                                            ),
                                            commands = listOf(timer)
                                        )
                                    }
                                    // Cancelled opens HotLineThree and still starts the resend
                                    // timer.
                                    SubmitResult.Cancelled -> {
                                        StateUpdate(
                                            state = state.copy(
                                                isLoading = false,
                                                otpMethodInfo = otpMethodInfo
                                            ),
                                            effects = listOf(
                                                OtpEffect.OpenHotLineScreen(
                                                    option = HotLineOption.HotLineThree
                                                )
                                            ),
                                            commands = listOf(timer)
                                        )
                                    }
                                    // Completed and Confirmed both show an error popup and start
                                    // the timer, but use different string resources.
                                    SubmitResult.Completed -> {
                                        StateUpdate(
                                            state = state.copy(
                                                isLoading = false,
                                                otpMethodInfo = otpMethodInfo
                                            ),
                                            effects = listOf(
                                                OtpEffect.ShowErrorInfoPopup(
                                                    message = Text.StringResourceText(
                                                        R.string.error_service_send_or_save_SMS_temporarily_unavailable
                                                    )
                                                )
                                            ),
                                            commands = listOf(timer)
                                        )

                                    }
                                    // Confirmed uses the SMS-sending error resource, while
                                    // Completed uses the send-or-save one.
                                    SubmitResult.Confirmed -> {
                                        StateUpdate(
                                            state = state.copy(
                                                isLoading = false,
                                                otpMethodInfo = otpMethodInfo
                                            ),
                                            effects = listOf(
                                                OtpEffect.ShowErrorInfoPopup(
                                                    message = Text.StringResourceText(
                                                        R.string.error_service_send_SMS_temporarily_unavailable
                                                    )
                                                )
                                            ),
                                            commands = listOf(timer)
                                        )
                                    }
                                    is SubmitResult.UnknownError -> {
                                        // UnknownError opens HotLineSeven without starting the
                                        // timer.
                                        StateUpdate(
                                            state = state.copy(
                                                isLoading = false,
                                                otpMethodInfo = otpMethodInfo
                                            ),
                                            effects = listOf(
                                                OtpEffect.OpenHotLineScreen(
                                                    option = HotLineOption.HotLineSeven
                                                )
                                            ),
                                            commands = listOf()
                                        )
                                    }
                                }
                            }
                            is UiEffect.Loading -> {
                                // The timer takes its time from event.b, or from the stored method
                                // info when event.b is absent, as the state does.
                                StateUpdate(
                                    state = state.copy(
                                        isLoading = false,
                                        otpMethodInfo = event.b ?: state.otpMethodInfo
                                    ),
                                    effects = listOf(OtpEffect.UpdateGooglePlayServices),
                                    commands = listOf(
                                        OtpVerificationCommand.StartResendOtpTimer(
                                            time = (event.b ?: state.otpMethodInfo).retryTimeoutSeconds
                                        )
                                    )
                                )
                            }
                            is UiEffect.ShowErrorMessage -> {
                                // Shows the given string resource as a toast, keeping
                                // otpMethodInfo and starting no timer.
                                StateUpdate(
                                    state = state.copy(isLoading = false),
                                    effects = listOf(
                                        OtpEffect.ShowToast(
                                            message = Text.StringResourceText(otpState.messageRes)
                                        )
                                    ),
                                    commands = null
                                )
                            }
                        }
                    }
                    is Resource2.Error -> {
                        // Computed before the type check but used only in the non-forbidden case.
                        val errorStringRes = toErrorMessageRes(result.error)
                        when (result.error) {
                            is ForbiddenException -> {
                                // A forbidden error shows a fixed message and starts a 60-second
                                // timer, whatever retryTimeoutSeconds is stored.
                                StateUpdate(
                                    state = state.copy(isLoading = false),
                                    effects = listOf(
                                        OtpEffect.ShowToast(
                                            message = Text.StringResourceText(
                                                R.string.profile_error_forbidden_message
                                            )
                                        )
                                    ),
                                    commands = listOf(
                                        OtpVerificationCommand.StartResendOtpTimer(
                                            time = 60
                                        )
                                    )
                                )
                            }
                            else -> {
                                // Other errors show the string resource that toErrorMessageRes
                                // picked for the throwable.
                                StateUpdate(
                                    state = state.copy(isLoading = false),
                                    effects = listOf(
                                        OtpEffect.ShowToast(
                                            message = Text.StringResourceText(errorStringRes)
                                        )
                                    ),
                                    commands = null
                                )
                            }
                        }
                    }
                    is Resource2.Loading -> {
                        // A loading send request changes nothing.
                        StateUpdate(
                            state = null,
                            effects = null,
                            commands = null
                        )
                    }
                }
            }

            is OtpEvent.Result2.CardBindingReceived -> {
                // Reads an Int success value. It is null when event.a holds none.
                val cardBindingState = event.a.getSuccessValue()

                if (cardBindingState != null) {
                    val cardBindingState: Int = cardBindingState
                    // Any count above 0 marks the timer info as available. For example, 45 gives
                    // ResendOtpTimerInfo(45, true) and 0 gives ResendOtpTimerInfo(0, false).
                    val isAvailable = cardBindingState > 0
                    StateUpdate(
                        state = state.copy(
                            resendOtpTimerInfo = ResendOtpTimerInfo(
                                cardBindingState,
                                isAvailable
                            )
                        ),
                        effects = null,
                        commands = null
                    )
                } else {
                    // Without a success value, resendOtpTimerInfo gets no new value.
                    StateUpdate(
                        state = null,
                        effects = null,
                        commands = null
                    )
                }
            }
        }
    }
}
