/*
 * Function object that maps an Address into an AddressUpdated product-details result, passing the
 * address through unchanged.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Address

internal object AddressUpdatedMapper :
    (Address) -> ProductDetailsMessage.ProductDetailsResult.AddressUpdated {
    override fun invoke(address: Address) =
        ProductDetailsMessage.ProductDetailsResult.AddressUpdated(address)
}
