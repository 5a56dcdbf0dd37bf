package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

/**
 * The Boolean is wrapped in Optional and then Resource; consumers unwrap both layers.
 */
data class AlcoguruStatusReached(
    val status: Resource<Optional<Boolean>>,
) : ScreenEvent
