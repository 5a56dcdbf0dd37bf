/*
 * Pairs each registration variant with the type name string it reports.
 */
package app.metro.digital.leto.metro_android.appsflayer

enum class RegistrationEventType(val typeName: String) {
    REGISTRATION_BY_CARD("registration_by_card"),
    ADDITIONAL_REGISTRATION("additional_registration")
}
