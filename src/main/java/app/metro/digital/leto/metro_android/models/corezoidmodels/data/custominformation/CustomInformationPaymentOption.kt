/*
 * Holds a payment choice: a required option string and a method that may be null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation

data class CustomInformationPaymentOption(
    val option:String,
    val method:String?
)
