package unnamed

/**
 * The Boolean is wrapped in OptionalValue and then Resource; consumers unwrap both layers.
 */
data class AlcoguruStatusReached(
    val status: Resource<OptionalValue<Boolean>>,
) : ScreenEvent
