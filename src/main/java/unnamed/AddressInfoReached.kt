/*
 * An AddressInfoState variant holding the address as a Resource2.
 */
package unnamed

data class AddressInfoReached(
    val address: Resource2<AddressState>,
) : AddressInfoState
