package app.metro.digital.leto.metro_android.models.shop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.rr9
import unnamed.yd3

/**
 * Each service is held as a nullable String rather than a Boolean. All thirteen fields are var and
 * feed equals and hashCode, so changing one alters the hash of a stored instance.
 */
@Parcelize
data class ServicesShopModel(
    @rr9("atm")
    @yd3
    var atm: String?,
    @rr9("cafe")
    @yd3
    var cafe: String?,
    @rr9("car_park")
    @yd3
    var carPark: String?,
    @rr9("credit")
    @yd3
    var credit: String?,
    @rr9("delivery")
    @yd3
    var delivery: String?,
    @rr9("electrocar_charge")
    @yd3
    var electrocarCharge: String?,
    @rr9("nursery")
    @yd3
    var nursery: String?,
    @rr9("payment_by_credit_card")
    @yd3
    var paymentByCreditCard: String?,
    @rr9("pharmacy")
    @yd3
    var pharmacy: String?,
    @rr9("restaurant")
    @yd3
    var restaurant: String?,
    @rr9("storage")
    @yd3
    var storage: String?,
    @rr9("terminal")
    @yd3
    var terminal: String?,
    @rr9("wi_fi")
    @yd3
    var wiFi: String?
) : Parcelable
