package unnamed

import app.metro.digital.leto.metro_android.core.rx.Resource

/** The age limit feature's state: whether the customer has confirmed the age limit, once known. */
data class AgeLimitState(val confirmationStatus: Resource<Boolean> = Resource.Loading())
