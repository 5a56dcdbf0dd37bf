/*
 * Lists the error kinds the sign-up error screen can show; the fragment tracks each constant's
 * name in an event and picks the screen's content by constant.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view

enum class SignUpErrorFragmentType {
    loginBlocked,
    codeInvalid,
    emailInvalid,
    genderInvalid,
    noCard,
    emailNotUnique,
    smsError,
    phoneLoginInvalid,
    emailLoginInvalid,
    cardLoginInvalid,
    errorLabel,
    networkError,
    unknownError,
    phoneNotSignUp,
    emailNotSignUp,
    cardNotSignUp,
    loginSignIn,
    deleteCardGuest,
    sendEmailConfirm,
    emailNotConfirm,
    cardExists,
    phoneNotUnique
}
