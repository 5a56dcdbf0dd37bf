/*
 * Holds intent and bundle keys, a wallet request code, phone prefix strings and a default shop id,
 * all as compile-time constants.
 */
package app.metro.digital.leto.metro_android.general

@Deprecated("Need remove godlike object")
object Constant {
    const val walletRequestCode = 888
    const val catalogObject = "catalogObject"
    const val filterObject = "filterObject"
    const val filterNestedConfig = "filterNestedConfig"
    const val sectionCategoryObject = "sectionCategoryObject"

    const val REPLACE_PLUS_SEVEN_NUMBER = "+7"
    const val REPLACE_PLUS_EIGHT_NUMBER = "8"

    const val DEFAULT_SHOP_ID = 0
}
