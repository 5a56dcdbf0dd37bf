/*
 * Assembles AddressDetails from separate fields, a marketplace address, an order draft or optional
 * edits, and pairs a Contact with it for drafts. It also copies a stored delivery comment onto an
 * address. Explicit arguments win over values already on the address or draft. Every overload
 * passes fields in the same order: flat, entrance, intercom, floor, comment.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AddressDetails
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.Contact
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceContact
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.orElseNullable
import app.metro.digital.leto.metro_android.helpers.PhoneFormatter
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.user.data.mapper.getDetailsAddress

object EditAddressDetailsFactory {

    private const val DEFAULT_DETAILS_ADDRESS = ""
    private const val EMPTY_COMMENT = ""

    /**
     * Builds details from plain fields only; the comment is always EMPTY_COMMENT.
     */
    fun create(
        apartment: String,
        block: String,
        code: String,
        floor: String
    ): AddressDetails {
        return AddressDetails(apartment, block, code, floor, EMPTY_COMMENT)
    }

    /**
     * A null address gives null for all four address fields. A non-null comment replaces the
     * address's own comment: "ring twice" wins over any stored text.
     */
    fun create(
        address: MarketplaceAddress?,
        comment: String? = null
    ): AddressDetails {
        return AddressDetails(
            address?.flat_number,
            address?.entrance,
            address?.intercom,
            address?.floor,
            comment ?: address?.comment
        )
    }

    /**
     * Converts the draft's address with no comment override. Name and phone fall back to the draft
     * contact only when they are null, so an empty string still overrides the draft.
     */
    fun create(
        orderDraft: OrderDraft,
        name: String?,
        phone: String?
    ): Pair<AddressDetails, Contact> {
        val marketplaceAddress = orderDraft.address
        val addressDetails = create(
            address = marketplaceAddress
        )

        val nameContact = name ?: orderDraft.contact?.name
        val phoneContact = phone ?: orderDraft.contact?.phone

        return addressDetails to updateContact(orderDraft.contact, nameContact, phoneContact)
    }

    /**
     * Email and sendEmail come from the existing contact. The phone, when present, passes through
     * PhoneFormatter.clearPhone.
     */
    private fun updateContact(
        contact: MarketplaceContact?,
        name: String?,
        phone: String?
    ): Contact {
        return Contact(
            name,
            contact?.email,
            phone?.let { PhoneFormatter.clearPhone(it) },
            contact?.sendEmail
        )
    }

    /**
     * Resolves each field through orElseNullable, with the matching initialAddress field as the
     * fallback. The comment always comes from initialAddress unchanged.
     */
    fun create(
        initialAddress: MarketplaceAddress,
        optionalBlock: Optional<String>,
        optionalIntercomCode: Optional<String>,
        optionalFlatNumber: Optional<String>,
        optionalFloor: Optional<String>
    ): AddressDetails {
        val block = optionalBlock.orElseNullable(initialAddress.entrance)
        val intercomCode = optionalIntercomCode.orElseNullable(initialAddress.intercom)
        val flatNumber = optionalFlatNumber.orElseNullable(initialAddress.flat_number)
        val floor = optionalFloor.orElseNullable(initialAddress.floor)
        val comment = initialAddress.comment

        return AddressDetails(
            flatNumber,
            block,
            intercomCode,
            floor,
            comment
        )
    }

    /**
     * Copies the comments of the first stored address whose getDetailsAddress equals the given
     * address's. With no match, the comments become empty.
     */
    fun updateComment(
        addressInfo: Pair<Address, List<DeliveryAddress>>
    ) = addressInfo.first.copy(
        comments = addressInfo.second
            .firstOrNull { it.getDetailsAddress() == addressInfo.first.getDetailsAddress() }
            ?.comments.orEmpty()
    )
}
