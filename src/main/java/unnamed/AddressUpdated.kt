package unnamed

/**
 * Carries the changed address as one kind of B2bAvailabilityInfo value.
 */
public data class AddressUpdated(
    public val address: Address
) : B2bAvailabilityInfo
