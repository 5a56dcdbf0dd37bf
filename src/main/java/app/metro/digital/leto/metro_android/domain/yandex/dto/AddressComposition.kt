/*
 * Enumerates three address parts: locality, street and house, each given a lowercase string.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto

enum class AddressComposition(name: String) {
    LOCALITY("locality"),
    STREET("street"),
    HOUSE("house");
}
