/*
 * Reads typed values out of an untyped string-keyed map whose nested entries are Gson
 * LinkedTreeMap objects, and builds the payment option objects used in requests. Every read uses a
 * safe cast, so a missing key or a value of another type gives an empty Optional or a null field
 * instead of an exception. Saved addresses become DeliveryAddressEntity objects, with the B2B
 * flags always false.
 */
package app.metro.digital.leto.metro_android.user.domain.mapper

import app.metro.digital.leto.metro_android.addresses.data.DeliveryAddressEntity
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationPaymentOption
import com.google.gson.internal.LinkedTreeMap

object CustomInformationMapper {

    fun replacementOption(customInformation: Map<String, Any?>): Optional<String> {
        return customInformation["replacementOption"]
            .let { it as? String }
            .toOptional()
    }

    /**
     * Succeeds only when the "payment" value is already a CustomInformationPaymentOption object; a
     * raw nested map under that key gives an empty Optional.
     */
    fun paymentOption(customInformation: Map<String, Any?>): Optional<CustomInformationPaymentOption> {
        return customInformation["payment"]
            .let { it as? CustomInformationPaymentOption }
            .toOptional()
    }

    fun addresses(customInformation: Map<String, Any?>): List<DeliveryAddressEntity> {
        // When "addresses" is absent or is not a List, orEmpty makes the result an empty list.
        return (customInformation["addresses"] as? List<LinkedTreeMap<String, Any?>>).orEmpty()
            .map { address ->
                val latitude = address["lat"] as? Double
                val longitude = address["lon"] as? Double

                val stringLocation = address["address_string"] as? String

                val city = address["city"] as? String
                val district = address["district"] as? String
                val street = address["street"] as? String
                val house = address["house"] as? String
                val block = address["block"] as? String
                val entrance = address["entrance"] as? String
                val doorPhone = address["door_phone"] as? String
                val floor = address["floor"] as? String
                val flatNumber = address["flat_number"] as? String
                val comments = address["comments"] as? String

                // toLong drops any fractional part, so 1700000000000.9 becomes 1700000000000; a
                // missing or non-Double value stays null.
                val lastUsed = (address["last_used"] as? Double)?.toLong()

                DeliveryAddressEntity(
                    latitude = latitude,
                    longitude = longitude,
                    fullAddress = stringLocation,
                    city = city,
                    district = district,
                    street = street,
                    house = house,
                    block = block,
                    entrance = entrance,
                    doorPhone = doorPhone,
                    floor = floor,
                    flatNumber = flatNumber,
                    comments = comments,
                    lastUsed = lastUsed,
                    // The saved addresses carry no B2B flags.
                    hasB2bSupport = false,
                    isB2bAvailable = false,
                )
            }
    }

    /**
     * Only the option is set; method is left null.
     */
    fun paymentOptionRequest(optionId: String): CustomInformationPaymentOption {
        return CustomInformationPaymentOption(
            option = optionId,
            method = null,
        )
    }

    /**
     * The pair is read as (method, option), so ("card", "online") gives method "card" and option
     * "online".
     */
    fun paymentMethodRequest(params: Pair<String, String>): CustomInformationPaymentOption {
        return CustomInformationPaymentOption(
            option = params.second,
            method = params.first,
        )
    }

}
