/*
 * Mutable holder for an address split into city, street and house.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto

class AddressNameModel {
    var city: String = ""
    var street: String = ""
    var house: String = ""
}
