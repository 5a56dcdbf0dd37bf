/*
 * Turns a customer response and B2B record info into a B2bCustomer, formatting addresses as
 * comma-separated text. toB2bCustomer looks up the matching customer record and builds a company
 * name from the person's names. It calls formatRegistrationAddress both for the registration
 * address and as the legal-address fallback. Neither function keeps any state.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

object B2bCustomerMapper {

    fun toB2bCustomer(response: CustomerResponse, b2bInfo: B2BInfo): B2bCustomer {
        val customerId =  response.customer.customerId.toIntOrZero()

        // The lookup compares each record against the string form of the converted id, so a record
        // is found only when its customerId text matches exactly. With no match, deliveryAddress
        // is null and idRecord is derived from a null id.
        val customer = b2bInfo.customerRecords
            .firstOrNull {it.customerId == customerId.toString()}
        val customerIdRecord = customer?.name
        val idRecord = customer?.id.toIntOrZero()

        val firstName = response.customer.custFirstName
        val lastName = response.customer.custLastName

        // Only non-blank name parts are appended, with no separator between them, so both parts
        // blank gives an empty name.
        val companyName = buildString {
            if (!firstName.isNullOrBlank()) { append(firstName) }
            if (!lastName.isNullOrBlank()) { append(lastName) }
        }

        return B2bCustomer(
            id = customerId.toString(),
            idRecord = idRecord.toString(),
            companyName = companyName,
            vatNumber = response.customer.specVatNo,
            idNumber = response.customer.legalIdNo,
            registrationAddress = formatRegistrationAddress(response),
            legalAddress = if (
                response.addressLiving?.zipCd.isNullOrBlank() &&
                response.addressLiving?.state.isNullOrBlank() &&
                response.addressLiving?.town.isNullOrBlank() &&
                response.addressLiving?.street.isNullOrBlank() &&
                response.addressLiving?.houseNo.isNullOrBlank()
            ) {
                // The legal address reuses the registration text only when every living-address
                // field, zip included, is null or blank. Otherwise it lists state, town, street
                // and house number, and the zip is left out.
                formatRegistrationAddress(response)
            } else {
                "${response.addressLiving?.state}, " +
                        "${response.addressLiving?.town}, " +
                        "${response.addressLiving?.street}, " +
                        "${response.addressLiving?.houseNo}"
            },
            deliveryAddress = customerIdRecord
        )
    }

    fun formatRegistrationAddress(response: CustomerResponse): String {
        return if (response.addressRegistration?.zipCd.isNullOrBlank() &&
            response.addressRegistration?.state.isNullOrBlank() &&
            response.addressRegistration?.town.isNullOrBlank() &&
            response.addressRegistration?.street.isNullOrBlank() &&
            response.addressRegistration?.houseNo.isNullOrBlank())
                "${null}"
            else {
            // Equal state and town are printed once: with state "A" and town "A" the result starts
            // "A, " rather than "A, A, ".
            if (response.addressRegistration?.state == response.addressRegistration?.town) {
                "${response.addressRegistration?.town}, " +
                        "${response.addressRegistration?.street}, " +
                        "${response.addressRegistration?.houseNo}"
            } else {

            "${response.addressRegistration?.state}, " +
                    "${response.addressRegistration?.town}, " +
                    "${response.addressRegistration?.street}, " +
                    "${response.addressRegistration?.houseNo}"
            }
        }
    }

}
