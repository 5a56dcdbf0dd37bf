package app.metro.digital.leto.metro_android.user.data.model.b2b

/**
 * Availability of b2b functionality
 */
enum class B2bAvailability {
    AVAILABLE,
    UNAVAILABLE,
    /**
     * Kept apart from UNAVAILABLE, so an unknown state never reads as no.
     */
    NOT_DETERMINED
}
