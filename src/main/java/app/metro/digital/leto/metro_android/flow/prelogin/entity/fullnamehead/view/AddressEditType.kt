/*
 * Selects which screen EntityFullNameHeadFragment opens after the name is entered.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view

enum class AddressEditType {
    NOT_FOUND,
    MATCH,
    NOT_MATCH
}
