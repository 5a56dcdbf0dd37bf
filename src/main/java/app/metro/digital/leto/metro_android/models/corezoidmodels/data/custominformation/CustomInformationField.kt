/*
 * Groups the string keys for the addresses, payment and replacement-option fields as constants in
 * an annotation's companion object.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation

annotation class CustomInformationField{
    companion object{
        const val KEY_ADDRESSES = "addresses"
        const val KEY_PAYMENT_OPTION = "payment"
        const val KEY_REPLACEMENT_OPTION = "replacementOption"
    }
}
