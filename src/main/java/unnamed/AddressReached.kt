/*
 * A profile notification event that carries address state wrapped in Resource2.
 */
package unnamed

data class AddressReached(
    val address: Resource2<AddressState>
) : ProfileInfoNotificationEvent
