package unnamed

/** Whether the customer confirmed the age limit, as the product store's age-limit handler reads it. */
data class OnAgeLimitUpdated(val isAgeConfirmed: Resource<Boolean>)
