/*
 * Wraps each Address it is given in a new AddressUpdatedEvent, so it can be used wherever an
 * (Address) -> AddressUpdatedEvent mapping is expected.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import unnamed.Address
import unnamed.AddressUpdatedEvent

private class AddressUpdatedFactory : (Address) -> AddressUpdatedEvent {

    override fun invoke(state: Address): AddressUpdatedEvent {
        return AddressUpdatedEvent(state)
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every call.
         */
        val instance = AddressUpdatedFactory()
    }
}
