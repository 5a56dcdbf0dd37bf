package unnamed

/**
 * phone is the only field and is non-null, so it must be supplied.
 */
data class CorezoidCheckParticipation(
    @rr9("phone")
    val phone: String,
)
