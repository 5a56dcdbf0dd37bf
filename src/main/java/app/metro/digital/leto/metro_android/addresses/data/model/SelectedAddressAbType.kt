/*
 * Lists three address variants, each carrying a fixed string in type.
 */
package app.metro.digital.leto.metro_android.addresses.data.model

enum class SelectedAddressAbType(val type: String) {
    NEW_VARIANT("hideAddress_1"),
    OLD_VARIANT("hideAddress_0"),
    NOT_DEFINED("NOT_DEFINED")
}
