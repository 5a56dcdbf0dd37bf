/*
 * Screen event that carries an updated AddressState; its toString prints the name without the
 * trailing 2.
 */
package unnamed

data class AddressInfoUpdated2(val address: AddressState) : ScreenEvent {
    override fun toString() = "AddressInfoUpdated(address=$address)"
}
