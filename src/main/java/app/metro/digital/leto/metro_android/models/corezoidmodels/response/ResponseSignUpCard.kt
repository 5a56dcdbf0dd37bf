/*
 * Wraps a required, non-null CardInfo with no default, so every construction must supply it.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseSignUpCard (
    val cardInfo: CardInfo
)
